/*
 * Base of the API tests. Each test class boots the whole application with MockMvc and a replaced
 * test database, and footstone.auth.url points at a FootstoneAuthServer started before the context
 * is built. postJson serialises a body with the context's ObjectMapper, and refusal runs a request
 * that must fail and returns the underlying message.
 */
package org.gardavan.tozoo.api.member;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;
import org.gardavan.footstone.auth.server.FootstoneAuthServer;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.jdbc.AutoConfigureTestDatabase;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;
import org.springframework.web.util.NestedServletException;

/** The member API on H2, its auth client pointed at the footstone auth server's stand-in. */
@SpringBootTest
@AutoConfigureMockMvc
@AutoConfigureTestDatabase
public abstract class ApiTest {

    @Autowired
    protected MockMvc mvc;

    @Autowired
    protected ObjectMapper json;

    @DynamicPropertySource
    static void footstoneAuth(DynamicPropertyRegistry registry) throws IOException {
        // Port 0 lets the operating system pick a free port, so parallel or repeated runs don't
        // collide.
        HttpServer server = FootstoneAuthServer.start(0);
        // A DynamicPropertySource is read before the context starts, so the Feign client's
        // ${footstone.auth.url} resolves to this server.
        registry.add("footstone.auth.url", () -> "http://localhost:" + server.getAddress().getPort());
    }

    protected MockHttpServletRequestBuilder postJson(String path, Object body) throws IOException {
        return MockMvcRequestBuilders.post(path).contentType(MediaType.APPLICATION_JSON).content(json.writeValueAsBytes(body));
    }

    /** The message of the exception that the request is refused with. */
    protected String refusal(MockHttpServletRequestBuilder request) {
        // An exception that escapes a controller reaches MockMvc wrapped in
        // NestedServletException; getCause unwraps it so tests compare the service's own message,
        // and a request that succeeds fails the assertion.
        return assertThrows(NestedServletException.class, () -> mvc.perform(request)).getCause().getMessage();
    }
}
