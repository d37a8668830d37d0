/*
 * Searches and looks up commodities. findByPage builds a Commodity probe from the DTO's filters
 * and pages through the matches by example, and findById turns absence into a TozooException that
 * names the id.
 */
package org.gardavan.tozoo.modules.commodity.service;

import org.gardavan.tozoo.domain.commodity.Commodity;
import org.gardavan.tozoo.dto.CommodityDto;
import org.gardavan.tozoo.dto.PageDto;
import org.gardavan.tozoo.exception.TozooException;
import org.gardavan.tozoo.modules.commodity.repository.CommodityRepository;
import org.springframework.data.domain.Example;
import org.springframework.data.domain.ExampleMatcher;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.stereotype.Service;

@Service
public class CommodityService {

    private final CommodityRepository commodityRepository;

    public CommodityService(CommodityRepository commodityRepository) {
        this.commodityRepository = commodityRepository;
    }

    /** A page of the commodities whose name contains the name given and whose category and store are those given. */
    public Page<Commodity> findByPage(CommodityDto commodityDto, PageDto pageDto) {
        Commodity probe = new Commodity();
        probe.setName(commodityDto.getName());
        probe.setCategoryId(commodityDto.getCategoryId());
        probe.setStoreId(commodityDto.getStoreId());
        // matching() requires every non-null probe field to match and ignores null ones, so an
        // empty DTO matches every commodity. Name uses substring, and category and store use exact
        // equality.
        ExampleMatcher matcher = ExampleMatcher.matching().withMatcher("name", m -> m.contains());
        // PageRequest.of rejects a negative page or a size below 1 with IllegalArgumentException;
        // with size 2 and three matches, page 0 holds two.
        return commodityRepository.findAll(Example.of(probe, matcher), PageRequest.of(pageDto.getPage(), pageDto.getSize()));
    }

    public Commodity findById(String id) {
        return commodityRepository.findById(id)
                .orElseThrow(() -> new TozooException(String.format("The commodity '%s' doesn't exist", id)));
    }
}
