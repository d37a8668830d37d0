/*
 * Public account endpoints under /client for SMS codes, login, token refresh, user info,
 * registration, a random check image and password reset. Account work is delegated to
 * PersonService, and the code flow keeps per-mobile state in CacheService. The bare mobile key
 * holds the current code for 60 seconds, while hour_ and day_ keys hold send counters.
 * /verification must issue a code before /password/reset can succeed, and the code is dropped once
 * it is used or tried with a wrong value.
 */
package org.gardavan.tozoo.api.member.controller.register;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.Random;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.gardavan.footstone.auth.common.CustomerVo;
import org.gardavan.footstone.auth.common.LoginDto;
import org.gardavan.footstone.auth.common.OAuthDto;
import org.gardavan.footstone.auth.common.RegisterDto;
import org.gardavan.footstone.auth.common.ResetPasswordDto;
import org.gardavan.tozoo.api.common.controller.BaseController;
import org.gardavan.tozoo.api.common.utils.SnowFlakeUtils;
import org.gardavan.tozoo.exception.TozooException;
import org.gardavan.tozoo.modules.person.service.CacheService;
import org.gardavan.tozoo.modules.person.service.PersonService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Slf4j
@Api(tags = "社区版管理")
@RestController
@RequestMapping("/client")
public class CommunityClientController extends BaseController {
    @Autowired
    CacheService cacheService;
    @Autowired
    PersonService personService;

    /**
     * When the property is unset, this defaults to a directory relative to the process working
     * directory.
     */
    @Value("${image.path:./config/image}")
    private String imagePath;

    private final Random random = new SecureRandom();
    private final String HOUR_PREFIX = "hour_";
    private final String DAY_PREFIX = "day_";

    @CrossOrigin(origins = "*")
    @ApiOperation("获取短信验证码")
    @GetMapping("/verification")
    public void smsCode(@RequestParam(name = "mobile", required = true) String mobile,
                        @RequestParam(name = "reset", defaultValue = "false") boolean reset) {
        // Limits are checked before a code is made, so a rejected request neither replaces the
        // pending code nor raises the counters.
        verifyCache(mobile, reset);

        // nextDouble is in [0,1), so the factor is in [1,10), and multiplying by 100000 gives
        // 100000 to just under 1000000. Truncation then yields a six-digit code; for example, 0.5
        // gives 5.5 and so 550000.
        String smscode = String.valueOf((int) ((random.nextDouble() * 9 + 1) * Math.pow(10, 5)));
        // The endpoint returns nothing, so the code is not part of the response.
        setCache(mobile, smscode);
        log.debug("Verification code {} sent to mobile {}", smscode, mobile);
    }

    @ApiOperation("登陆")
    @PostMapping("/login")
    public OAuthDto login(@RequestBody LoginDto loginDto) {
        return personService.login(loginDto);
    }

    @ApiOperation("刷新")
    @PostMapping("/refresh")
    public OAuthDto refresh(@RequestBody OAuthDto oauthDto) {
        return personService.refresh(oauthDto);
    }

    @ApiOperation("获取用户信息")
    @GetMapping("/info")
    public CustomerVo info(@RequestParam(name = "username") String username) {
        return personService.info(username);
    }


    @CrossOrigin(origins = "*")
    @ApiOperation("注册")
    @PostMapping("/register")
    public String register(@RequestBody RegisterDto registerDto) {
        // Both uniqueness checks run before register, so a duplicate username or mobile throws
        // TozooException without writing anything.
        if (personService.exists(registerDto.getUserName())) {
            throw new TozooException(String.format("The username '%s' code has been registered", registerDto.getUserName()));
        }

        if (personService.mobileExists(registerDto.getMobile())) {
            throw new TozooException(String.format("The username '%s' code has been registered", registerDto.getUserName()));
        }

        personService.register(registerDto);

        // The returned id is a new value from SnowFlakeUtils, and register's own result is not
        // used.
        return SnowFlakeUtils.getId();
    }

    @CrossOrigin(origins = "*")
    @ApiOperation("图片验证码")
    @GetMapping("/image")
    public ResponseEntity<byte[]> image() throws IOException {
        getRandomImage();
        // 返回随机选择的图片作为响应
        try {
            byte[] image = getRandomImage();
            HttpHeaders headers = new HttpHeaders();
            headers.setContentType(MediaType.IMAGE_JPEG);
            return new ResponseEntity<>(image, headers, HttpStatus.OK);
        } catch (IOException e) {
            return new ResponseEntity<>(HttpStatus.INTERNAL_SERVER_ERROR);
        }
    }

    /**
     * Lists files in imagePath whose names end in .jpg or .png (case-sensitive) and reads one,
     * picked uniformly at random, fully into memory. A missing path, a non-directory, a failed
     * listing (null) or no matching files all end in the IOException below.
     */
    public byte[] getRandomImage() throws IOException {
        File dir = new File(imagePath);
        if (dir.isDirectory()) {
            File[] files = dir.listFiles((d, name) -> name.endsWith(".jpg") || name.endsWith(".png"));
            if (files != null && files.length > 0) {
                File randomFile = files[random.nextInt(files.length)];
                Path path = Paths.get(randomFile.getAbsolutePath());
                return Files.readAllBytes(path);
            }
        }
        throw new IOException("No images found in the directory");
    }


    @CrossOrigin(origins = "*")
    @ApiOperation("修改密码")
    @PostMapping("/password/reset")
    public void resetPassword(@RequestBody ResetPasswordDto resetPasswordDto) {
        String mobile = resetPasswordDto.getMobile();

        // This is the same key setCache writes with a 60-second lifetime, so null here means no
        // code was issued or it has expired.
        String verificationCode = (String) cacheService.get(mobile);
        if (verificationCode == null) {
            throw new TozooException("The verification code has expired");
        }
        if (!verificationCode.equals(resetPasswordDto.getSmsCode())) {
            // Deleting the code on a mismatch gives each code a single attempt. It also clears the
            // 60-second resend block, so a new code can be requested at once if the hour and day
            // limits allow.
            cacheService.remove(mobile);
            throw new TozooException("The verification is wrong");
        }

        if (StringUtils.isEmpty(resetPasswordDto.getPassword()) || StringUtils.isEmpty(resetPasswordDto.getConfirmPassword())) {
            throw new TozooException("The password & confirmPassword can't be empty");
        }

        if (!resetPasswordDto.getPassword().equals(resetPasswordDto.getConfirmPassword())) {
            throw new TozooException("The password and old confirmPassword are different");
        }

        personService.resetPassword(resetPasswordDto);
        // The code is removed after the service call returns, so a used code cannot be replayed.
        // If the service throws, the code stays valid until it expires.
        cacheService.remove(mobile);
    }

    /**
     * With reset false (registration), an already registered mobile is refused, while reset true
     * skips that check for password recovery. A pending code then blocks resending, and the
     * counters cap sends at 3 per hour and 10 per day. For example, after the third send the hour
     * counter is 3, so the fourth request fails.
     */
    private void verifyCache(String mobile, boolean reset) {
        if (!reset && personService.mobileExists(mobile)) {
            throw new TozooException(String.format("this mobile %s has been register, please try login", mobile));
        }


        // 验证码重复获取，没有超过 1份/min 的限制。
        if (cacheService.get(mobile) != null) {
            throw new TozooException("The verification code has been sent. Please try again in 60 seconds");
        }
        if (cacheService.exists(HOUR_PREFIX + mobile)) {
            // The cast relies on setCache storing these counters as Integer values.
            int count = (int) cacheService.get(HOUR_PREFIX + mobile);
            if (count >= 3) throw new TozooException("The current verification code has reached the upper limit. Please try again later");
        }
        if (cacheService.exists(DAY_PREFIX + mobile)) {
            int count = (int) cacheService.get(DAY_PREFIX + mobile);
            if (count >= 10) throw new TozooException("The verification code sent today has reached the maximum limit. Please try again later");
        }
    }

    private void setCache(String mobile, String code) {
        cacheService.put(mobile, code, 60000L);
        // Lifetimes are passed only when a counter is first created, and increments use the put
        // without one. How long later counts live is therefore up to CacheService.
        if (cacheService.get(HOUR_PREFIX + mobile) != null) {
            int count = (int) cacheService.get(HOUR_PREFIX + mobile);
            cacheService.put(HOUR_PREFIX + mobile, count + 1);
        } else {
            cacheService.put(HOUR_PREFIX + mobile, 1, 60 * 60 * 1000L);
        }

        if (cacheService.get(DAY_PREFIX + mobile) != null) {
            int count = (int) cacheService.get(DAY_PREFIX + mobile);
            cacheService.put(DAY_PREFIX + mobile, count + 1);
        } else {
            cacheService.put(DAY_PREFIX + mobile, 1, 24 * 60 * 60 * 1000L);
        }
    }
}
