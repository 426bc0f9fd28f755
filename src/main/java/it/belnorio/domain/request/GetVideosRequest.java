/*
 * Paged request keyed by idTorneo, with pagSize 10 and pagN 1 as defaults; the setters store any
 * int as given.
 */
package it.belnorio.domain.request;

public class GetVideosRequest extends GenericRequest {
	private static final long serialVersionUID = 5357263806009648051L;
	private String idTorneo;
	
	private int pagSize = 10;
	private int pagN = 1;
	
	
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
	public String getIdTorneo() {
		return idTorneo;
	}
	public void setIdTorneo(String idTorneo) {
		this.idTorneo = idTorneo;
	}
}
