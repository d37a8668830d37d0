package org.gardavan.tozoo.api.member.controller.member;

/*
 * 消息通知
 */
public class MessageController {
}
