package it.belnorio.domain.response.getcalciatori;

import java.util.List;

/**
 * The type Get calciatori data response.
 */
public class GetCalciatoriDataResponse {

    /**
     * The list reference is stored and returned as it is. Changes made through the getter's result
     * show up in this object.
     */
    private List<CalciatoreItem> items;
    /**
     * The paging fields are boxed Integers and may be null. Unboxing a null one to int throws
     * NullPointerException.
     */
    private Integer pagN;
    private Integer pageMax;
    private Integer pageSize;
    /**
     * Nothing here checks that totalItems, pageSize and pageMax agree, or that items has pageSize
     * entries.
     */
    private Integer totalItems;

    /**
     * Gets items.
     *
     * @return the items
     */
    public List<CalciatoreItem> getItems() {
        return items;
    }

    /**
     * Sets items.
     *
     * @param items the items
     */
    public void setItems(List<CalciatoreItem> items) {
        this.items = items;
    }

    /**
     * Gets pag n.
     *
     * @return the pag n
     */
    public Integer getPagN() {
        return pagN;
    }

    /**
     * Sets pag n.
     *
     * @param pagN the pag n
     */
    public void setPagN(Integer pagN) {
        this.pagN = pagN;
    }

    /**
     * Gets page max.
     *
     * @return the page max
     */
    public Integer getPageMax() {
        return pageMax;
    }

    /**
     * Sets page max.
     *
     * @param pageMax the page max
     */
    public void setPageMax(Integer pageMax) {
        this.pageMax = pageMax;
    }

    /**
     * Gets page size.
     *
     * @return the page size
     */
    public Integer getPageSize() {
        return pageSize;
    }

    /**
     * Sets page size.
     *
     * @param pageSize the page size
     */
    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Gets total items.
     *
     * @return the total items
     */
    public Integer getTotalItems() {
        return totalItems;
    }

    /**
     * Sets total items.
     *
     * @param totalItems the total items
     */
    public void setTotalItems(Integer totalItems) {
        this.totalItems = totalItems;
    }
}
