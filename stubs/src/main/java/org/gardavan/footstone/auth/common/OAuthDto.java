/*
 * Replacement for the maker's library org.gardavan.footstone.auth (common.OAuthDto), which can't be had.
 */
package org.gardavan.footstone.auth.common;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class OAuthDto {

    private String accessToken;

    private String refreshToken;
}
