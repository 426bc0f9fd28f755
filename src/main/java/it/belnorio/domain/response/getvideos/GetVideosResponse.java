package it.belnorio.domain.response.getvideos;

import it.belnorio.domain.response.GenericResponse;

public class GetVideosResponse extends GenericResponse {

	/**
	 * Fixed so that serialized instances stay readable while the fields remain compatible.
	 */
	private static final long serialVersionUID = -1355201624504676653L;
	
	private GetVideosDataResponse data;

	/**
	 * @return the data
	 */
	public GetVideosDataResponse getData() {
		return data;
	}

	/**
	 * @param data the data to set
	 */
	public void setData(GetVideosDataResponse data) {
		this.data = data;
	}

}
