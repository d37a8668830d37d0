package org.gardavan.tozoo.domain.commodity;

import javax.persistence.Entity;

import lombok.Getter;
import lombok.Setter;
import org.gardavan.domain.core.BaseDomain;

/** A commodity category: a store's own, or one of the system's defaults when it has no storeId. */
@Getter
@Setter
@Entity
public class CommodityCategory extends BaseDomain {

    private String name;

    /**
     * Holds another category's id; findByParentId lists the children of that category.
     */
    private String parentId;

    private String storeId;
}
