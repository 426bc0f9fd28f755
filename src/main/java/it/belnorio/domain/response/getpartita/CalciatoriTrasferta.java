/*
 * Element type of the calciatoriTrasferta list in GetPartitaDataResponse; it adds no fields and
 * passes both constructors straight to Calciatori.
 */
package it.belnorio.domain.response.getpartita;

public class CalciatoriTrasferta extends Calciatori{

	public CalciatoriTrasferta(){
		super();
	}
	
	public CalciatoriTrasferta(String ammonizione, String cognome, String espulsione, String foto, String gol,
			String idCalciatore, String miglioreInCampo, String nome, String posizione, String ruolo, String voto) {
		super(ammonizione, cognome, espulsione, foto, gol, idCalciatore, miglioreInCampo, nome, posizione, ruolo, voto);
	}

}
