package it.belnorio.domain.response.getcalendariogiornate;

/**
 * The type Giornata item Of the Giornate.
 */
public class GiornataItem {

    private String giornata;
    /**
     * inCorso is a String, not a boolean, so callers must compare its text. It is null when never
     * set.
     */
    private String inCorso;

    /**
     * Gets giornata.
     *
     * @return the giornata
     */
    public String getGiornata() {
        return giornata;
    }

    /**
     * Sets giornata.
     *
     * @param giornata the giornata
     */
    public void setGiornata(String giornata) {
        this.giornata = giornata;
    }

    /**
     * Gets in corso.
     *
     * @return the in corso
     */
    public String getInCorso() {
        return inCorso;
    }

    /**
     * Sets in corso.
     *
     * @param inCorso the in corso
     */
    public void setInCorso(String inCorso) {
        this.inCorso = inCorso;
    }
}
