/*
 * Starts the member-facing Spring Boot application, turning on JPA auditing and scanning Feign
 * clients only in the auth client package so those remote interfaces can be injected.
 */
package org.gardavan.tozoo;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.data.jpa.repository.config.EnableJpaAuditing;

@SpringBootApplication
@EnableJpaAuditing
@EnableFeignClients(basePackages = "org.gardavan.footstone.auth.client")
public class TozooMemberApp {

    public static void main(String[] args) {
        SpringApplication.run(TozooMemberApp.class, args);
    }

}
