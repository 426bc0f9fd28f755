/*
 * Unchecked wrapper for a network failure, so callers of the HTTP client need not declare it.
 */
package org.fensatia.exceptions;

/**
 * Thrown when the web service cannot be reached or read.
 */
public class ConnectException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public ConnectException(String message, Throwable cause) {
		super(message, cause);
	}
}
