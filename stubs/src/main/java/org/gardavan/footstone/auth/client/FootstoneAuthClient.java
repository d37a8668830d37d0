/*
 * Replacement for the maker's library org.gardavan.footstone.auth (client): the Feign client of the
 * footstone auth server, at the URL of the setting footstone.auth.url.
 */
package org.gardavan.footstone.auth.client;

import org.gardavan.footstone.auth.common.CustomerVo;
import org.gardavan.footstone.auth.common.LoginDto;
import org.gardavan.footstone.auth.common.OAuthDto;
import org.gardavan.footstone.auth.common.RegisterDto;
import org.gardavan.footstone.auth.common.ResetPasswordDto;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "footstone-auth", url = "${footstone.auth.url}")
public interface FootstoneAuthClient {

    @PostMapping("/login")
    OAuthDto login(@RequestBody LoginDto loginDto);

    @PostMapping("/refresh")
    OAuthDto refresh(@RequestBody OAuthDto oauthDto);

    @GetMapping("/info")
    CustomerVo info(@RequestParam("username") String username);

    @PostMapping("/register")
    void register(@RequestBody RegisterDto registerDto);

    @PostMapping("/password/reset")
    void resetPassword(@RequestBody ResetPasswordDto resetPasswordDto);
}
