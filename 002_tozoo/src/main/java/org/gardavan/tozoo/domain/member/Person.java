/*
 * JPA entity of a member: user name, mobile and a member type, which register sets to USER and
 * update never changes.
 */
package org.gardavan.tozoo.domain.member;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;

import lombok.Getter;
import lombok.Setter;
import org.gardavan.domain.core.BaseDomain;

@Getter
@Setter
@Entity
public class Person extends BaseDomain {

    private String userName;

    private String mobile;

    /**
     * Stored as the constant's name, so reordering MemberType leaves existing rows valid.
     */
    @Enumerated(EnumType.STRING)
    private MemberType memberType;
}
