/*
 * Paging request parameters, defaulting to the first page (zero-based) of ten items.
 */
package org.gardavan.tozoo.api.common.vo;

import lombok.Data;

@Data
public class PageVo {

    private int page = 0;

    private int size = 10;
}
