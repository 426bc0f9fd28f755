/*
 * Groups one partita: a PartitaItem plus two player lists typed as CalciatoriCasa and
 * CalciatoriTrasferta, so a list built for one side cannot be passed to the other side's setter.
 * The setters keep the given list references, so later changes made by the caller show through the
 * getters.
 */
package it.belnorio.domain.response.getpartita;

import java.io.Serializable;
import java.util.List;

public class GetPartitaDataResponse implements Serializable {

	private static final long serialVersionUID = -7565411278090673804L;
	
	private List<CalciatoriCasa> calciatoriCasa;
	private List<CalciatoriTrasferta> calciatoriTrasferta;
	private PartitaItem partita;
	
	public List<CalciatoriCasa> getCalciatoriCasa() {
		return calciatoriCasa;
	}

	public void setCalciatoriCasa(List<CalciatoriCasa> calciatoriCasa) {
		this.calciatoriCasa = calciatoriCasa;
	}

	public List<CalciatoriTrasferta> getCalciatoriTrasferta() {
		return calciatoriTrasferta;
	}

	public void setCalciatoriTrasferta(List<CalciatoriTrasferta> calciatoriTrasferta) {
		this.calciatoriTrasferta = calciatoriTrasferta;
	}

	public PartitaItem getPartita() {
		return partita;
	}

	public void setPartita(PartitaItem partita) {
		this.partita = partita;
	}

	
}
