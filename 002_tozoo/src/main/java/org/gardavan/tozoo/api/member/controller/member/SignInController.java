package org.gardavan.tozoo.api.member.controller.member;

/*
 * 用户签到
 */
public class SignInController {
}
