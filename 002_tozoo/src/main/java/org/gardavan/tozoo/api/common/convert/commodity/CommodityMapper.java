/*
 * MapStruct generates a Spring bean. toDto fills the filters that CommodityService.findByPage
 * reads, and toVo builds the response for a stored Commodity, price included.
 */
package org.gardavan.tozoo.api.common.convert.commodity;

import org.gardavan.tozoo.api.common.vo.commodity.CommodityVo;
import org.gardavan.tozoo.domain.commodity.Commodity;
import org.gardavan.tozoo.dto.CommodityDto;
import org.mapstruct.Mapper;

@Mapper(componentModel = "spring")
public interface CommodityMapper {

    CommodityDto toDto(CommodityVo commodityVo);

    CommodityVo toVo(Commodity commodity);
}
