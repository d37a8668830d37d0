/*
 * Exercises the category and commodity endpoints against rows from commodities.sql, which @Sql
 * loads before each test method. From the expectations, fruit and its child apple are system
 * defaults, tea belongs to store s1 and rice to s2, and three commodities have names containing
 * apple, one of them c1 in store s1.
 */
package org.gardavan.tozoo.api.member;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.test.context.jdbc.Sql;

@Sql("/commodities.sql")
class CommodityApiTest extends ApiTest {

    @Test
    void homeListHoldsTheDefaultCategoriesAlone() throws Exception {
        // The home list gives only the categories with a null storeId, so neither tea nor rice
        // appears.
        mvc.perform(get("/commodityCategory/list")).andExpect(jsonPath("$[*].id", containsInAnyOrder("fruit", "apple")));
    }

    @Test
    void categoryById() throws Exception {
        mvc.perform(get("/commodityCategory/apple")).andExpect(jsonPath("$.parentId").value("fruit"));
        // An unknown id comes back as the service's TozooException message.
        assertEquals("The commodity category 'pear' doesn't exist", refusal(get("/commodityCategory/pear")));
    }

    @Test
    void categoryChildren() throws Exception {
        // contains asserts the whole list in order, so any other child of fruit would fail this.
        mvc.perform(get("/commodityCategory/children/fruit")).andExpect(jsonPath("$[*].id", contains("apple")));
    }

    @Test
    void storeCategoriesWithTheDefaults() throws Exception {
        // A store's list adds its own categories to the defaults but not those of other stores.
        mvc.perform(get("/commodityCategory/store/s1")).andExpect(jsonPath("$[*].id", containsInAnyOrder("fruit", "apple", "tea")));
        mvc.perform(get("/store/s2")).andExpect(jsonPath("$[*].id", containsInAnyOrder("fruit", "apple", "rice")));
    }

    @Test
    void commodityPageFilteredByNameCategoryAndStore() throws Exception {
        // All three filters together narrow the three apple-named commodities to c1.
        mvc.perform(get("/commodity/?name=apple&categoryId=apple&storeId=s1")).andExpect(jsonPath("$.content[*].id", contains("c1")));
        // With name alone, all three matches count in totalElements while size 2 limits the first
        // page to two.
        mvc.perform(get("/commodity/?name=apple&size=2"))
                .andExpect(jsonPath("$.totalElements").value(3))
                .andExpect(jsonPath("$.content.length()").value(2));
    }

    @Test
    void commodityById() throws Exception {
        mvc.perform(get("/commodity/c3")).andExpect(jsonPath("$.name").value("green tea")).andExpect(jsonPath("$.price").value(20.0));
        assertEquals("The commodity 'c9' doesn't exist", refusal(get("/commodity/c9")));
    }
}
