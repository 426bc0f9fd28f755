/*
 * Wraps a GetPartitaDataResponse as the data field of a GenericResponse subclass, with only a
 * plain getter and setter.
 */
package it.belnorio.domain.response.getpartita;

import it.belnorio.domain.response.GenericResponse;

public class GetPartitaResponse extends GenericResponse {

	private static final long serialVersionUID = -1355201624504676653L;

	private GetPartitaDataResponse data;

	public GetPartitaDataResponse getData() {
		return data;
	}

	public void setData(GetPartitaDataResponse data) {
		this.data = data;
	}

}
