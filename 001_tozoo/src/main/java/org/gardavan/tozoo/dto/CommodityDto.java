/*
 * Carries the filters of a commodity search; CommodityService.findByPage copies all three into its
 * probe.
 */
package org.gardavan.tozoo.dto;

public class CommodityDto extends BaseDto {

	private static final long serialVersionUID = -3145580861373946502L;

	/**
	 * Matched as a substring, while categoryId and storeId must match exactly; a null field
	 * filters nothing.
	 */
	private String name;

	private String categoryId;

	private String storeId;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public String getStoreId() {
		return storeId;
	}

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}
}
