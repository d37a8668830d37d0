/*
 * Replacement for the maker's library org.gardavan.footstone.auth (common.CustomerVo), which can't be had.
 */
package org.gardavan.footstone.auth.common;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CustomerVo {

    private String userName;

    private String mobile;
}
