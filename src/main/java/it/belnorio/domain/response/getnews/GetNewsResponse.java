/*
 * Wraps a GetNewsDataResponse as the data payload of a GenericResponse subclass, exposed only
 * through a plain getter and setter.
 */
package it.belnorio.domain.response.getnews;

import it.belnorio.domain.response.GenericResponse;

public class GetNewsResponse extends GenericResponse {

	private static final long serialVersionUID = -1355201624504676653L;

	private GetNewsDataResponse data;

	public GetNewsDataResponse getData() {
		return data;
	}

	public void setData(GetNewsDataResponse data) {
		this.data = data;
	}



}
