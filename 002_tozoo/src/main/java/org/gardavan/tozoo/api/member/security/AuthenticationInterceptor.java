/*
 * A Spring MVC handler interceptor that Spring calls before each matched controller method runs.
 */
package org.gardavan.tozoo.api.member.security;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.HandlerInterceptor;

/**
 * <h1>鉴权拦截器</h1>
 */
public class AuthenticationInterceptor implements HandlerInterceptor {
    @Override
    public boolean preHandle(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Object object) throws Exception {

        // Returning true lets Spring continue to the handler, so every request passes unchanged.
        return true;
    }
}
