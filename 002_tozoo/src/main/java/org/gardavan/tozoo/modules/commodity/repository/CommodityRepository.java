/*
 * JPA repository keyed by String id; the query-by-example paging used by CommodityService comes
 * from JpaRepository.
 */
package org.gardavan.tozoo.modules.commodity.repository;

import org.gardavan.tozoo.domain.commodity.Commodity;
import org.springframework.data.jpa.repository.JpaRepository;

public interface CommodityRepository extends JpaRepository<Commodity, String> {
}
