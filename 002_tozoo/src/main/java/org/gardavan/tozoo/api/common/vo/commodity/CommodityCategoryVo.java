/*
 * Response shape of a category; a null storeId marks a system default.
 */
package org.gardavan.tozoo.api.common.vo.commodity;

import lombok.Data;

@Data
public class CommodityCategoryVo {

    private String id;

    private String name;

    private String parentId;

    private String storeId;
}
