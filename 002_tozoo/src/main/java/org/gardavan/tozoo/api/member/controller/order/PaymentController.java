package org.gardavan.tozoo.api.member.controller.order;

/*
 * 付款
 */
public class PaymentController {
}
