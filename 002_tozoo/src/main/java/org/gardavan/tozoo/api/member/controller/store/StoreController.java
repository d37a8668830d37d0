/*
 * Serves a GET endpoint under "store/" that takes a store id from the URL path and returns that
 * store's commodity categories. The service loads the categories, the mapper turns them into view
 * objects, and the controller returns that list as the response body. Spring injects both
 * collaborators through @Resource.
 */
package org.gardavan.tozoo.api.member.controller.store;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.gardavan.tozoo.api.common.controller.BaseController;
import org.gardavan.tozoo.api.common.convert.commodity.CommodityCategoryMapper;
import org.gardavan.tozoo.api.common.vo.commodity.CommodityCategoryVo;
import org.gardavan.tozoo.modules.commodity.service.CommodityCategoryService;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = {"商店"})
@Validated
@RestController
@RequestMapping("store/")
public class StoreController extends BaseController {

    @Resource
    private CommodityCategoryService commodityCategoryService;

    @Resource
    private CommodityCategoryMapper commodityCategoryMapper;

    @ApiOperation(value = "商店详情")
    @GetMapping(value = "{storeId}")
    public List<CommodityCategoryVo> findStoreById(@NotNull @PathVariable(name = "storeId") String storeId) {
        // The service result goes straight into toVos, so the response holds one view object for
        // each category the service finds for the id.
        return commodityCategoryMapper.toVos(commodityCategoryService.findByStoreId(storeId));
    }
}
