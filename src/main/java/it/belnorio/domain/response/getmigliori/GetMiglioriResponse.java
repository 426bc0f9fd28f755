/*
 * Puts a GetMiglioriDataResponse in the data field of a GenericResponse subclass; its
 * serialVersionUID value matches the other wrappers shown.
 */
package it.belnorio.domain.response.getmigliori;

import it.belnorio.domain.response.GenericResponse;

public class GetMiglioriResponse extends GenericResponse {

	private static final long serialVersionUID = -1355201624504676653L;

	private GetMiglioriDataResponse data;

	public GetMiglioriDataResponse getData() {
		return data;
	}

	public void setData(GetMiglioriDataResponse data) {
		this.data = data;
	}

	

}
