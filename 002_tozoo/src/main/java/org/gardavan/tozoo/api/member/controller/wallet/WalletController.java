package org.gardavan.tozoo.api.member.controller.wallet;

/**
 * <h1>钱包</h1>
 */
public class WalletController {
}
