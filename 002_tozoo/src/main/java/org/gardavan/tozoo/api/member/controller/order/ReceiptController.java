package org.gardavan.tozoo.api.member.controller.order;

/*
 * 收货
 */
public class ReceiptController {
}
