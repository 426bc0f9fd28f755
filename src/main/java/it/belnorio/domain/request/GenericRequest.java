/*
 * Empty serializable base type that the request parameter classes extend.
 */
package it.belnorio.domain.request;

import java.io.Serializable;

public class GenericRequest implements Serializable {
	private static final long serialVersionUID = 6266932004545060872L;
}
