/*
 * JPA entity of a commodity. The price is a boxed Double, so a search probe that leaves it null
 * ignores it rather than matching on zero.
 */
package org.gardavan.tozoo.domain.commodity;

import javax.persistence.Entity;

import lombok.Getter;
import lombok.Setter;
import org.gardavan.domain.core.BaseDomain;

@Getter
@Setter
@Entity
public class Commodity extends BaseDomain {

    private String name;

    private Double price;

    private String categoryId;

    private String storeId;
}
