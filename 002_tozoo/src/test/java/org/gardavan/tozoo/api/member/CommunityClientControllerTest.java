package org.gardavan.tozoo.api.member;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.nio.file.Files;
import java.nio.file.Path;

import org.gardavan.footstone.auth.common.LoginDto;
import org.gardavan.footstone.auth.common.OAuthDto;
import org.gardavan.footstone.auth.common.RegisterDto;
import org.gardavan.footstone.auth.common.ResetPasswordDto;
import org.gardavan.tozoo.modules.person.service.CacheService;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

/**
 * Drives the client endpoints (register, login, refresh, info, verification codes, password reset
 * and the image) through MockMvc against the auth server started in ApiTest. It reads the
 * CacheService bean directly to learn the code sent to a mobile, and writes to it to make a code
 * expire at once. Each test uses its own user name and mobile because the cache bean, the database
 * rows and the auth server's registrations outlive a single test.
 */
class CommunityClientControllerTest extends ApiTest {

    /**
     * The same singleton the verification endpoint writes to.
     */
    @Autowired
    private CacheService cacheService;

    private void register(String userName, String mobile, String password) throws Exception {
        // Expects 200, so a failed setup registration fails the calling test before its own check.
        mvc.perform(postJson("/client/register", new RegisterDto(userName, mobile, password))).andExpect(status().isOk());
    }

    private String verificationCode(String mobile) throws Exception {
        mvc.perform(get("/client/verification").param("mobile", mobile).param("reset", "true")).andExpect(status().isOk());
        // The endpoint keeps the code under the mobile number as key, so the test reads it here
        // instead of from a message or log; get gives null once it has expired.
        return (String) cacheService.get(mobile);
    }

    @Test
    void registerRefusesATakenUserName() throws Exception {
        register("amy", "13900000001", "secret");
        // The same name with a different mobile is still refused, so the name alone decides.
        assertEquals("The username 'amy' code has been registered",
                refusal(postJson("/client/register", new RegisterDto("amy", "13900000009", "secret"))));
    }

    @Test
    void loginRefreshAndInfo() throws Exception {
        register("ben", "13900000002", "secret");
        String tokens = mvc.perform(postJson("/client/login", new LoginDto("ben", "secret")))
                .andReturn().getResponse().getContentAsString();
        // The login body is the token pair, parsed back so it can be posted to refresh unchanged.
        OAuthDto oauthDto = json.readValue(tokens, OAuthDto.class);
        mvc.perform(postJson("/client/refresh", oauthDto)).andExpect(jsonPath("$.refreshToken").isString());
        // info is looked up by user name and answers with the mobile given at registration.
        mvc.perform(get("/client/info").param("username", "ben")).andExpect(jsonPath("$.mobile").value("13900000002"));
        assertTrue(refusal(postJson("/client/login", new LoginDto("ben", "wrong"))).contains("wrong password"));
    }

    @Test
    @ExtendWith(OutputCaptureExtension.class)
    void verificationCodeOncePerMinute(CapturedOutput output) throws Exception {
        String code = verificationCode("13900000003");
        // The code is expected to be exactly six digits.
        assertTrue(code.matches("\\d{6}"));
        // Standard output is captured during the request, and the code must not appear in it.
        assertFalse(output.getOut().contains(code));
        // A second request for the same mobile while the first code is live is refused.
        assertEquals("The verification code has been sent. Please try again in 60 seconds",
                refusal(get("/client/verification").param("mobile", "13900000003")));
    }

    @Test
    void verificationCodeThreeTimesAnHour() throws Exception {
        for (int i = 0; i < 3; i++) {
            verificationCode("13900000004");
            // A zero time to live sets the expiry to now, and CacheService.get treats an expiry at
            // or before now as gone, so the next round passes the once-a-minute check.
            cacheService.put("13900000004", "", 0);
        }
        // Three codes were issued for this mobile in the loop, so the fourth request in the hour
        // hits the limit.
        assertEquals("The current verification code has reached the upper limit. Please try again later",
                refusal(get("/client/verification").param("mobile", "13900000004")));
    }

    @Test
    void resetPasswordWithTheCode() throws Exception {
        register("cat", "13900000005", "old");
        String code = verificationCode("13900000005");
        // Both passwords match and the code is the live one, so the reset is accepted.
        mvc.perform(postJson("/client/password/reset", new ResetPasswordDto("13900000005", code, "new", "new")))
                .andExpect(status().isOk());
        mvc.perform(postJson("/client/login", new LoginDto("cat", "new"))).andExpect(status().isOk());
        // The old password no longer works on the auth server after the reset.
        assertTrue(refusal(postJson("/client/login", new LoginDto("cat", "old"))).contains("wrong password"));
        // A successful reset consumes the code, so reusing it reads as expired rather than wrong.
        assertEquals("The verification code has expired",
                refusal(postJson("/client/password/reset", new ResetPasswordDto("13900000005", code, "new", "new"))));
    }

    @Test
    void resetPasswordRefusals() throws Exception {
        // No code was ever requested for this mobile, so any code reads as expired.
        assertEquals("The verification code has expired",
                refusal(postJson("/client/password/reset", new ResetPasswordDto("13900000006", "1", "new", "new"))));
        String code = verificationCode("13900000006");
        // With the live code but passwords that differ, the refusal concerns the passwords, and
        // the next step shows the code survived it.
        assertEquals("The password and old confirmPassword are different",
                refusal(postJson("/client/password/reset", new ResetPasswordDto("13900000006", code, "new", "other"))));
        // A wrong code against a live one is reported as wrong.
        assertEquals("The verification is wrong",
                refusal(postJson("/client/password/reset", new ResetPasswordDto("13900000006", "1", "new", "new"))));
        // After the wrong attempt the correct code reads as expired, so one wrong guess
        // invalidates it.
        assertEquals("The verification code has expired",
                refusal(postJson("/client/password/reset", new ResetPasswordDto("13900000006", code, "new", "new"))));
    }

    @Test
    void imageIsThePlaceholder() throws Exception {
        // A relative path resolves against the working directory, so the test must run from the
        // module root.
        byte[] placeholder = Files.readAllBytes(Path.of("config/image/placeholder.png"));
        mvc.perform(get("/client/image")).andExpect(content().bytes(placeholder));
    }
}
