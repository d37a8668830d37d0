/*
 * Replacement for the maker's library org.gardavan.footstone.auth (common.ResetPasswordDto), which can't be had.
 */
package org.gardavan.footstone.auth.common;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ResetPasswordDto {

    private String mobile;

    private String smsCode;

    private String password;

    private String confirmPassword;
}
