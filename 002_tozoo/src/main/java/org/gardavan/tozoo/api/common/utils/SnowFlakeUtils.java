/*
 * Returns Hutool's next snowflake id as a decimal string; the private constructor prevents
 * instances.
 */
package org.gardavan.tozoo.api.common.utils;

import cn.hutool.core.util.IdUtil;

public final class SnowFlakeUtils {

    private SnowFlakeUtils() {
    }

    public static String getId() {
        return IdUtil.getSnowflakeNextIdStr();
    }
}
