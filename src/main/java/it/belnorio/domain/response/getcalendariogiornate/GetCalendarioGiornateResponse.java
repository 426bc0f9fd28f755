package it.belnorio.domain.response.getcalendariogiornate;

import it.belnorio.domain.response.GenericResponse;

/**
 * The type Get calendario giornate response.
 */
public class GetCalendarioGiornateResponse extends GenericResponse {

    /**
     * This fixes the serialized form's version for this class alone. Changing it makes older
     * serialized copies fail to load.
     */
    private static final long serialVersionUID = -1355201624504676653L;
    private GetCalendarioGiornateDataResponse data;

    /**
     * Gets data.
     *
     * @return the data
     */
    public GetCalendarioGiornateDataResponse getData() {
        return data;
    }

    /**
     * Sets data.
     *
     * @param data the data
     */
    public void setData(GetCalendarioGiornateDataResponse data) {
        this.data = data;
    }

}
