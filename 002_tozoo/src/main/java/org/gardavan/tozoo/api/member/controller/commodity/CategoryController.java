/*
 * Read-only REST endpoints under commodityCategory/ that fetch categories from
 * CommodityCategoryService and turn the domain objects into view objects with
 * CommodityCategoryMapper. Each handler makes one service call and one mapper call, with lists
 * going through toVos and single results through toVo. The service arrives through the
 * constructor, while the mapper is field-injected.
 */
package org.gardavan.tozoo.api.member.controller.commodity;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.gardavan.tozoo.api.common.controller.BaseController;
import org.gardavan.tozoo.api.common.convert.commodity.CommodityCategoryMapper;
import org.gardavan.tozoo.api.common.vo.commodity.CommodityCategoryVo;
import org.gardavan.tozoo.domain.commodity.CommodityCategory;
import org.gardavan.tozoo.modules.commodity.service.CommodityCategoryService;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/*
 * 商品品类
 */

@Api(tags = "商品分类")
@Validated
@RestController
@RequestMapping("commodityCategory/")
public class CategoryController extends BaseController {

    private final CommodityCategoryService commodityCategoryService;

    /**
     * Field injection means this stays null when the controller is built by calling its
     * constructor outside Spring, and every handler would then fail at its mapper call.
     */
    @Resource
    private CommodityCategoryMapper commodityCategoryMapper;

    public CategoryController(CommodityCategoryService commodityCategoryService) {
        this.commodityCategoryService = commodityCategoryService;
    }

    @ApiOperation("首页商品分类列表")
    @GetMapping("list")
    public List<CommodityCategoryVo> commodityCategoryList() {
        // Passes null as the store id, so what the home-page list contains depends entirely on how
        // findByStoreId treats a missing store.
        List<CommodityCategory> commodityCategories = commodityCategoryService.findByStoreId(null);
        return commodityCategoryMapper.toVos(commodityCategories);
    }

    @ApiOperation("根据商品分类ID查询分类详情")
    @GetMapping("{id}")
    public CommodityCategoryVo findById(@PathVariable String id){
        // Whatever the service returns for an unknown id goes straight to the mapper, with no
        // check made here.
        CommodityCategory commodityCategory = commodityCategoryService.findById(id);
        return commodityCategoryMapper.toVo(commodityCategory);
    }

    @ApiOperation("根据父ID查询下级子节点")
    @GetMapping("children/{parentId}")
    public List<CommodityCategoryVo> findByParentId(@PathVariable String parentId){
        List<CommodityCategory> commodityCategoryList = commodityCategoryService.findByParentId(parentId);
        return commodityCategoryMapper.toVos(commodityCategoryList);
    }


    @ApiOperation("根据商铺ID查询分类，包括系统默认")
    @GetMapping("store/{storeId}")
    public List<CommodityCategoryVo> findByStoreId(@PathVariable String storeId){
        List<CommodityCategory> commodityCategories = commodityCategoryService.findByStoreId(storeId);
        return commodityCategoryMapper.toVos(commodityCategories);
    }
}
