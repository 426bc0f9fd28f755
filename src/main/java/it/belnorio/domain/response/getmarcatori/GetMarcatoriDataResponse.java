/*
 * Holds one page of marcatori results: the item list plus four Integer paging counters, filled
 * through setters and read back through getters with no logic or checks.
 */
package it.belnorio.domain.response.getmarcatori;

import java.util.List;

public class GetMarcatoriDataResponse {

	/**
	 * Stored as given by setItems, so the caller's list is shared, not copied.
	 */
	private List<MarcatoriItem> items;
	private Integer pagN;
	private Integer pageMax;
	private Integer pageSize;
	private Integer totalItems;
	
	public List<MarcatoriItem> getItems() {
		return items;
	}
	public void setItems(List<MarcatoriItem> items) {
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
