/*
 * Round-trips members through the /member endpoints: save posts form parameters and returns the
 * new id read from the JSON response, and checks that every new member gets type USER. Update,
 * delete and bulk delete are checked by reading the member back, where absence shows as
 * PersonService.findById's TozooException message.
 */
package org.gardavan.tozoo.api.member;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;
import org.junit.jupiter.api.Test;

class MemberControllerTest extends ApiTest {

    private String save(String userName, String mobile) throws Exception {
        // Sent as request parameters, not a JSON body.
        String person = mvc.perform(post("/member/save").param("userName", userName).param("mobile", mobile))
                .andExpect(jsonPath("$.memberType").value("USER"))
                .andReturn().getResponse().getContentAsString();
        return JsonPath.read(person, "$.id");
    }

    @Test
    void saveThenFind() throws Exception {
        String id = save("mia", "13700000001");
        mvc.perform(get("/member/" + id)).andExpect(jsonPath("$.mobile").value("13700000001"));
        // An unknown id is refused with a message that names it.
        assertEquals("The person 'nobody' doesn't exist", refusal(get("/member/nobody")));
    }

    @Test
    void updateKeepsTheMemberType() throws Exception {
        String id = save("ned", "13700000002");
        // Only mobile is sent; userName arrives null, and PersonService.update leaves it, as the
        // next request confirms.
        mvc.perform(post("/member/update").param("id", id).param("mobile", "13700000022")).andExpect(status().isOk());
        mvc.perform(get("/member/" + id))
                .andExpect(jsonPath("$.userName").value("ned"))
                .andExpect(jsonPath("$.mobile").value("13700000022"))
                .andExpect(jsonPath("$.memberType").value("USER"));
    }

    @Test
    void deleteOne() throws Exception {
        String id = save("oli", "13700000003");
        mvc.perform(post("/member/delete/" + id)).andExpect(status().isOk());
        // After deletion, the lookup by the same id is refused with that id in the message.
        assertEquals("The person '" + id + "' doesn't exist", refusal(get("/member/" + id)));
    }

    @Test
    void deleteSeveral() throws Exception {
        String first = save("pia", "13700000004");
        String second = save("quin", "13700000005");
        // Both ids go in one request as a repeated ids parameter.
        mvc.perform(post("/member/delete").param("ids", first, second)).andExpect(status().isOk());
        // The return values are unused: refusal itself fails the test unless the lookup throws.
        refusal(get("/member/" + first));
        refusal(get("/member/" + second));
    }
}
