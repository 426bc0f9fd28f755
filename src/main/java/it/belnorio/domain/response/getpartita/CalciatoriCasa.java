/*
 * Gives the calciatoriCasa list of GetPartitaDataResponse its own element type; it adds no fields
 * and only forwards both constructors to Calciatori.
 */
package it.belnorio.domain.response.getpartita;

public class CalciatoriCasa extends Calciatori{
	
	public CalciatoriCasa(){
		super();
	}

	public CalciatoriCasa(String ammonizione, String cognome, String espulsione, String foto, String gol,
			String idCalciatore, String miglioreInCampo, String nome, String posizione, String ruolo, String voto) {
		super(ammonizione, cognome, espulsione, foto, gol, idCalciatore, miglioreInCampo, nome, posizione, ruolo, voto);
	}

	
	

}
