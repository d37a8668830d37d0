/*
 * Serves as a commodity's response shape and, through CommodityMapper.toDto, as its search filter.
 */
package org.gardavan.tozoo.api.common.vo.commodity;

import lombok.Data;

@Data
public class CommodityVo {

    private String id;

    private String name;

    private Double price;

    private String categoryId;

    private String storeId;
}
