package it.belnorio.domain.response.getclassifica;

import it.belnorio.domain.response.GenericResponse;

import java.util.List;

/**
 * The type Get classifica response.
 */
public class GetClassificaResponse extends GenericResponse {

    /**
     * This fixes the serialized form's version for this class alone.
     */
    private static final long serialVersionUID = -1355201624504676653L;
    /**
     * Unlike the other responses here, data is a list. Each element carries its own idGirone and
     * nomeGirone.
     */
    private List<GetClassificaDataResponse> data;

    /**
     * Gets data.
     *
     * @return the data
     */
    public List<GetClassificaDataResponse> getData() {
        return data;
    }

    /**
     * Sets data.
     *
     * @param data the data
     */
    public void setData(List<GetClassificaDataResponse> data) {
        this.data = data;
    }
}
