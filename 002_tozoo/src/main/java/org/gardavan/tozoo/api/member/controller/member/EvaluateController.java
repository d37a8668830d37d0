package org.gardavan.tozoo.api.member.controller.member;

/*
 * 用户评价
 */
public class EvaluateController {
}
