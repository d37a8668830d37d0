/*
 * Spring Data derives both queries from their method names.
 */
package org.gardavan.tozoo.modules.commodity.repository;

import java.util.List;

import org.gardavan.tozoo.domain.commodity.CommodityCategory;
import org.springframework.data.jpa.repository.JpaRepository;

public interface CommodityCategoryRepository extends JpaRepository<CommodityCategory, String> {

    /**
     * Rows with no store (the system defaults) plus the given store's rows; a null storeId gives
     * the defaults alone.
     */
    List<CommodityCategory> findByStoreIdIsNullOrStoreId(String storeId);

    List<CommodityCategory> findByParentId(String parentId);
}
