/*
 * Base of every typed service answer: each subclass adds its own data field, while status, error
 * code and raw body are shared by all of them.
 */
package it.belnorio.domain.response;

import java.io.Serializable;

/**
 * Common part of every service answer: status (StatusCode), errorCode when KO, and the raw JSON.
 */
public class GenericResponse implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Boxed, so a status missing from the answer stays null rather than becoming 0.
	 */
	private Integer status;
	private String errorCode;
	private String payload;

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getPayload() {
		return payload;
	}

	public void setPayload(String payload) {
		this.payload = payload;
	}
}
