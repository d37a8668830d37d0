package org.gardavan.tozoo.api.member.security;

/**
 * <h1>鉴权过滤器</h1>
 */
public class AuthenticationFilter {
}
