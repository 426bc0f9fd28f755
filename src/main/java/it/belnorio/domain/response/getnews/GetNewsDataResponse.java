/*
 * One page of news items together with the paging counters that come with it.
 */
package it.belnorio.domain.response.getnews;

import java.util.List;

public class GetNewsDataResponse {
	private List<NewsItem> items;
	/**
	 * The counters are boxed, so any one the answer omits stays null; unboxing it, as in a
	 * comparison with an int, throws NullPointerException.
	 */
	private Integer pagN;
	private Integer pageMax;
	private Integer pageSize;
	private Integer totalItems;

	public List<NewsItem> getItems() {
		return items;
	}

	public void setItems(List<NewsItem> items) {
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
