/*
 * Page number and size for CommodityService.findByPage, which passes them to PageRequest.of, where
 * page 0 is the first.
 */
package org.gardavan.tozoo.dto;

public class PageDto extends BaseDto {

	private static final long serialVersionUID = 5934207167395208326L;

	private int page;

	private int size;

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}
}
