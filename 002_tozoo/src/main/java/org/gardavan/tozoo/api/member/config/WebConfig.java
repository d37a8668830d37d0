/*
 * Hooks an authentication interceptor into Spring MVC with no path patterns, so it applies to
 * every request the dispatcher handles.
 */
package org.gardavan.tozoo.api.member.config;

import org.gardavan.tozoo.api.member.security.AuthenticationInterceptor;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
public class WebConfig implements WebMvcConfigurer {

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // Built with new rather than taken from the context, so Spring injects nothing into it.
        registry.addInterceptor(new AuthenticationInterceptor());
    }
}
