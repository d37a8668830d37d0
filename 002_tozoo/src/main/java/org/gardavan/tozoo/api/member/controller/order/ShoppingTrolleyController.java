package org.gardavan.tozoo.api.member.controller.order;

/*
 * 用户购物车
 */
public class ShoppingTrolleyController {
}
