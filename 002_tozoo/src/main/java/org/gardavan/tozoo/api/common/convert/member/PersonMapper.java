/*
 * MapStruct generates a bean that copies request fields onto a Person; memberType has no source in
 * PersonVo, so it is not set.
 */
package org.gardavan.tozoo.api.common.convert.member;

import org.gardavan.tozoo.api.common.vo.member.PersonVo;
import org.gardavan.tozoo.domain.member.Person;
import org.mapstruct.Mapper;

@Mapper(componentModel = "spring")
public interface PersonMapper {

    Person toDomain(PersonVo personVo);
}
