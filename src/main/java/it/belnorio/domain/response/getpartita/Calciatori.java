/*
 * Holds one player's match line as eleven String fields, set either all at once through the full
 * constructor or one by one through setters. The no-arg constructor lets the CalciatoriCasa and
 * CalciatoriTrasferta subclasses call super() and leaves every field null. Values such as gol and
 * voto are kept as text, so any counting or averaging must parse them first.
 */
package it.belnorio.domain.response.getpartita;

import java.io.Serializable;

public class Calciatori implements Serializable{

	private String ammonizione;
	private String cognome;
	private String espulsione;
	private String foto;
	private String gol;
	private String idCalciatore;
	private String miglioreInCampo;
	private String nome;
	private String posizione;
	private String ruolo;
	private String voto;
	
	public Calciatori() {}
	
	/**
	 * Arguments are positional and all String, in the same alphabetical order as the fields;
	 * swapping two, such as nome and cognome, still compiles but stores each value in the other
	 * field, and both subclasses forward their arguments in this order.
	 */
	public Calciatori(String ammonizione, String cognome, String espulsione, String foto, String gol,
			String idCalciatore, String miglioreInCampo, String nome, String posizione, String ruolo, String voto) {
		this.ammonizione = ammonizione;
		this.cognome = cognome;
		this.espulsione = espulsione;
		this.foto = foto;
		this.gol = gol;
		this.idCalciatore = idCalciatore;
		this.miglioreInCampo = miglioreInCampo;
		this.nome = nome;
		this.posizione = posizione;
		this.ruolo = ruolo;
		this.voto = voto;
	}
	public String getAmmonizione() {
		return ammonizione;
	}
	public void setAmmonizione(String ammonizione) {
		this.ammonizione = ammonizione;
	}
	public String getCognome() {
		return cognome;
	}
	public void setCognome(String cognome) {
		this.cognome = cognome;
	}
	public String getEspulsione() {
		return espulsione;
	}
	public void setEspulsione(String espulsione) {
		this.espulsione = espulsione;
	}
	public String getFoto() {
		return foto;
	}
	public void setFoto(String foto) {
		this.foto = foto;
	}
	public String getGol() {
		return gol;
	}
	public void setGol(String gol) {
		this.gol = gol;
	}
	public String getIdCalciatore() {
		return idCalciatore;
	}
	public void setIdCalciatore(String idCalciatore) {
		this.idCalciatore = idCalciatore;
	}
	public String getMiglioreInCampo() {
		return miglioreInCampo;
	}
	public void setMiglioreInCampo(String miglioreInCampo) {
		this.miglioreInCampo = miglioreInCampo;
	}
	public String getNome() {
		return nome;
	}
	public void setNome(String nome) {
		this.nome = nome;
	}
	public String getPosizione() {
		return posizione;
	}
	public void setPosizione(String posizione) {
		this.posizione = posizione;
	}
	public String getRuolo() {
		return ruolo;
	}
	public void setRuolo(String ruolo) {
		this.ruolo = ruolo;
	}
	public String getVoto() {
		return voto;
	}
	public void setVoto(String voto) {
		this.voto = voto;
	}
	
	
}
