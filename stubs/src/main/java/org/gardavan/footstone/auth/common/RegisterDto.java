/*
 * Replacement for the maker's library org.gardavan.footstone.auth (common.RegisterDto), which can't be had.
 */
package org.gardavan.footstone.auth.common;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class RegisterDto {

    private String userName;

    private String mobile;

    private String password;
}
