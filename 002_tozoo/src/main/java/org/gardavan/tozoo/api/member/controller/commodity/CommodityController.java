/*
 * Read-only REST endpoints under commodity/ for listing goods page by page with filters and for
 * fetching one item. Query parameters are bound into a CommodityVo and a PageVo and mapped to
 * service inputs. The resulting domain objects are then mapped back to CommodityVo before being
 * returned.
 */
package org.gardavan.tozoo.api.member.controller.commodity;

import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.gardavan.tozoo.api.common.controller.BaseController;
import org.gardavan.tozoo.api.common.convert.commodity.CommodityMapper;
import org.gardavan.tozoo.api.common.vo.PageVo;
import org.gardavan.tozoo.api.common.vo.commodity.CommodityVo;
import org.gardavan.tozoo.domain.commodity.Commodity;
import org.gardavan.tozoo.modules.commodity.service.CommodityService;
import org.springframework.data.domain.Page;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/*
 * 商品信息
 */


@Api(tags = "商品分类")
@RestController
@RequestMapping("commodity/")
public class CommodityController extends BaseController {

    private final CommodityService commodityService;

    @Resource
    private CommodityMapper commodityMapper;

    public CommodityController(CommodityService commodityService) {
        this.commodityService = commodityService;
    }

    @ApiOperation("分页查询的商品列表")
    @ApiOperationSupport(ignoreParameters = {"id"})
    @GetMapping
    public Page<CommodityVo> findByPage(@ModelAttribute CommodityVo commodityVO, @ModelAttribute PageVo pageVo) {
        // pageMapper is not declared in this class, so it comes from BaseController. The mapped
        // commodity is the filter and the mapped page is the paging input.
        Page<Commodity> commodities = commodityService.findByPage(commodityMapper.toDto(commodityVO), pageMapper.toDto(pageVo));
        // Page.map converts only the content and keeps the total count, page number and size.
        return commodities.map(e -> commodityMapper.toVo(e));
    }

    @ApiOperation("根据商品id查询详情")
    @GetMapping("{id}")
    public CommodityVo findById(@PathVariable @NotNull String id) {
        Commodity commodity = commodityService.findById(id);
        return commodityMapper.toVo(commodity);
    }

}
