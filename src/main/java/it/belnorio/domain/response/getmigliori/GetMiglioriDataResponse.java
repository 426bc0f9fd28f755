/*
 * Carries one page of migliori results: the item list and four Integer paging counters, with plain
 * getters and setters and no validation.
 */
package it.belnorio.domain.response.getmigliori;

import java.util.List;

public class GetMiglioriDataResponse {

	private List<MiglioriItem> items;
	private Integer pagN;
	private Integer pageMax;
	private Integer pageSize;
	/**
	 * The Integer counters stay null, not zero, until set, so unboxing them without a check throws
	 * NullPointerException.
	 */
	private Integer totalItems;
	
	public List<MiglioriItem> getItems() {
		return items;
	}
	public void setItems(List<MiglioriItem> items) {
		this.items = items;
	}
	public Integer getPagN() {
		return pagN;
	}
	public void setPagN(Integer pagN) {
		this.pagN = pagN;
	}
	public Integer getPageMax() {
		return pageMax;
	}
	public void setPageMax(Integer pageMax) {
		this.pageMax = pageMax;
	}
	public Integer getPageSize() {
		return pageSize;
	}
	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
	public Integer getTotalItems() {
		return totalItems;
	}
	public void setTotalItems(Integer totalItems) {
		this.totalItems = totalItems;
	}
	

	
}
