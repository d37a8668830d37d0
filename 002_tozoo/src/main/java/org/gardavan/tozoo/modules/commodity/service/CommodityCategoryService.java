/*
 * Read-only service over commodity categories, handing each lookup straight to the repository.
 * findById is the only method that treats absence as an error: it throws TozooException with the
 * id in its message, and the API tests compare that text.
 */
package org.gardavan.tozoo.modules.commodity.service;

import java.util.List;

import org.gardavan.tozoo.domain.commodity.CommodityCategory;
import org.gardavan.tozoo.exception.TozooException;
import org.gardavan.tozoo.modules.commodity.repository.CommodityCategoryRepository;
import org.springframework.stereotype.Service;

@Service
public class CommodityCategoryService {

    private final CommodityCategoryRepository commodityCategoryRepository;

    public CommodityCategoryService(CommodityCategoryRepository commodityCategoryRepository) {
        this.commodityCategoryRepository = commodityCategoryRepository;
    }

    /** The store's categories and the system's defaults; the defaults alone for a null storeId. */
    public List<CommodityCategory> findByStoreId(String storeId) {
        return commodityCategoryRepository.findByStoreIdIsNullOrStoreId(storeId);
    }

    /**
     * Example: id pear with no row throws "The commodity category 'pear' doesn't exist".
     */
    public CommodityCategory findById(String id) {
        return commodityCategoryRepository.findById(id)
                .orElseThrow(() -> new TozooException(String.format("The commodity category '%s' doesn't exist", id)));
    }

    /**
     * Gives direct children only; an unknown or childless parent gives an empty list, not an
     * error.
     */
    public List<CommodityCategory> findByParentId(String parentId) {
        return commodityCategoryRepository.findByParentId(parentId);
    }
}
