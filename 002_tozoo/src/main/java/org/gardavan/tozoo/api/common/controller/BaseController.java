/*
 * Gives each controller subclass the injected PageMapper, for turning a PageVo request into a
 * PageDto.
 */
package org.gardavan.tozoo.api.common.controller;

import javax.annotation.Resource;

import org.gardavan.tozoo.api.common.convert.PageMapper;

public abstract class BaseController {

    @Resource
    protected PageMapper pageMapper;
}
