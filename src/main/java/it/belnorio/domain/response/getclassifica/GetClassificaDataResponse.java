package it.belnorio.domain.response.getclassifica;

import java.util.List;

/**
 * The type Get classifica data response.
 */
public class GetClassificaDataResponse {

    /**
     * The entries keep the order they were set in. No sorting by punti or priorita happens here.
     */
    private List<SquadraClassificaItem> classifica;
    /**
     * idGirone and nomeGirone are independent strings. Nothing checks that they match each entry's
     * girone field.
     */
    private String idGirone;
    private String nomeGirone;

    /**
     * Gets classifica.
     *
     * @return the classifica
     */
    public List<SquadraClassificaItem> getClassifica() {
        return classifica;
    }

    /**
     * Sets classifica.
     *
     * @param classifica the classifica
     */
    public void setClassifica(List<SquadraClassificaItem> classifica) {
        this.classifica = classifica;
    }

    /**
     * Gets id girone.
     *
     * @return the id girone
     */
    public String getIdGirone() {
        return idGirone;
    }

    /**
     * Sets id girone.
     *
     * @param idGirone the id girone
     */
    public void setIdGirone(String idGirone) {
        this.idGirone = idGirone;
    }

    /**
     * Gets nome girone.
     *
     * @return the nome girone
     */
    public String getNomeGirone() {
        return nomeGirone;
    }

    /**
     * Sets nome girone.
     *
     * @param nomeGirone the nome girone
     */
    public void setNomeGirone(String nomeGirone) {
        this.nomeGirone = nomeGirone;
    }
}
