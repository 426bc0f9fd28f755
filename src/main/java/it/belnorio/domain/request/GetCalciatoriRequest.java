/*
 * Search parameters for a filtered, paged list: a filter string plus a page size and a page
 * number, which default to 10 and 1 and are stored unchecked.
 */
package it.belnorio.domain.request;

public class GetCalciatoriRequest extends GenericRequest {
	private static final long serialVersionUID = 5357263806009648051L;
	private String filtro;
	private int pagSize = 10;
	private int pagN = 1;
	public String getFiltro() {
		return filtro;
	}
	public void setFiltro(String filtro) {
		this.filtro = filtro;
	}
	
	public int getPagSize() {
		return pagSize;
	}
	public void setPagSize(int pagSize) {
		this.pagSize = pagSize;
	}
	public int getPagN() {
		return pagN;
	}
	public void setPagN(int pagN) {
		this.pagN = pagN;
	}
}
