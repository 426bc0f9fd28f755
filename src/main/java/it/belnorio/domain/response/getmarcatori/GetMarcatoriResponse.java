/*
 * Wraps a GetMarcatoriDataResponse as the data field of a GenericResponse subclass; it holds no
 * logic of its own.
 */
package it.belnorio.domain.response.getmarcatori;

import it.belnorio.domain.response.GenericResponse;

public class GetMarcatoriResponse extends GenericResponse {

	private static final long serialVersionUID = -1355201624504676653L;

	private GetMarcatoriDataResponse data;

	public GetMarcatoriDataResponse getData() {
		return data;
	}

	public void setData(GetMarcatoriDataResponse data) {
		this.data = data;
	}

	

}
