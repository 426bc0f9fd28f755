package it.belnorio.domain.response.getcalendariogiornate;

import java.util.List;

/**
 * The type Get calendario giornate data response.
 */
public class GetCalendarioGiornateDataResponse {

    /**
     * giornataInCorso is held apart from each item's inCorso value. Nothing here keeps the two
     * consistent.
     */
    private String giornataInCorso;
    /**
     * The list is stored and returned by reference, in the order it was set, and may be null.
     */
    private List<GiornataItem> giornate;

    /**
     * Gets giornata in corso.
     *
     * @return the giornata in corso
     */
    public String getGiornataInCorso() {
        return giornataInCorso;
    }

    /**
     * Sets giornata in corso.
     *
     * @param giornataInCorso the giornata in corso
     */
    public void setGiornataInCorso(String giornataInCorso) {
        this.giornataInCorso = giornataInCorso;
    }

    /**
     * Gets giornate.
     *
     * @return the giornate
     */
    public List<GiornataItem> getGiornate() {
        return giornate;
    }

    /**
     * Sets giornate.
     *
     * @param giornate the giornate
     */
    public void setGiornate(List<GiornataItem> giornate) {
        this.giornate = giornate;
    }

}
