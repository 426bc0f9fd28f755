package it.belnorio.domain.response.getcalciatori;

import it.belnorio.domain.response.GenericResponse;

/**
 * The type Get calciatori response.
 */
public class GetCalciatoriResponse extends GenericResponse {

    /**
     * This fixes the serialized form's version for this class. The value is per class, so the same
     * number in other classes does not link them.
     */
    private static final long serialVersionUID = -1355201624504676653L;
    /**
     * This stays null until setData is called.
     */
    private GetCalciatoriDataResponse data;

    /**
     * Gets data.
     *
     * @return the data
     */
    public GetCalciatoriDataResponse getData() {
        return data;
    }

    /**
     * Sets data.
     *
     * @param data the data
     */
    public void setData(GetCalciatoriDataResponse data) {
        this.data = data;
    }
}
