/*
 * Derived existence queries on an exact userName or mobile, used by PersonService.exists and
 * mobileExists.
 */
package org.gardavan.tozoo.modules.person.repository;

import org.gardavan.tozoo.domain.member.Person;
import org.springframework.data.jpa.repository.JpaRepository;

public interface PersonRepository extends JpaRepository<Person, String> {

    boolean existsByUserName(String userName);

    boolean existsByMobile(String mobile);
}
