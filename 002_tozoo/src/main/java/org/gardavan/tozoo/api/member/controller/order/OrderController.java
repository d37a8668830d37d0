package org.gardavan.tozoo.api.member.controller.order;

/*
 * 订单
 */
public class OrderController {
}
