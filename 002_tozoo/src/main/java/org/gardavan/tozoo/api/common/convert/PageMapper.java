/*
 * MapStruct generates a Spring bean that copies page and size from PageVo to PageDto by matching
 * property names.
 */
package org.gardavan.tozoo.api.common.convert;

import org.gardavan.tozoo.api.common.vo.PageVo;
import org.gardavan.tozoo.dto.PageDto;
import org.mapstruct.Mapper;

@Mapper(componentModel = "spring")
public interface PageMapper {

    PageDto toDto(PageVo pageVo);
}
