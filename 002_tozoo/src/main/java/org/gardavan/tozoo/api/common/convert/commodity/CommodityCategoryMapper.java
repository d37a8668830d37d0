/*
 * MapStruct generates a Spring bean that copies categories into response objects by property name.
 * toVos maps each element with toVo and keeps the list order.
 */
package org.gardavan.tozoo.api.common.convert.commodity;

import java.util.List;

import org.gardavan.tozoo.api.common.vo.commodity.CommodityCategoryVo;
import org.gardavan.tozoo.domain.commodity.CommodityCategory;
import org.mapstruct.Mapper;

@Mapper(componentModel = "spring")
public interface CommodityCategoryMapper {

    CommodityCategoryVo toVo(CommodityCategory commodityCategory);

    List<CommodityCategoryVo> toVos(List<CommodityCategory> commodityCategories);
}
