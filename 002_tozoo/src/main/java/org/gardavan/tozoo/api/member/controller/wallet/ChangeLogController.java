package org.gardavan.tozoo.api.member.controller.wallet;

/**
 * <h1>积分变更</h1>
 */
public class ChangeLogController {
}
