package org.gardavan.tozoo.api.member.controller.wallet;

/**
 * <h1>能量</h1>
 */
public class PointsController {
}
