/*
 * Replacement for the maker's library org.gardavan.footstone.auth (common.LoginDto), which can't be had.
 */
package org.gardavan.footstone.auth.common;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class LoginDto {

    private String userName;

    private String password;
}
