/*
 * One video entry: tournament, title, summary, date, preview image and the address of the video
 * itself, all kept as strings.
 */
package it.belnorio.domain.response.getvideos;

public class VideoItem {
	private String torneo;
	private String titolo;
	/**
	 * Named abstractText because abstract is a Java keyword; the getter and setter keep the
	 * Abstract name, so JavaBeans naming still sees a property called abstract.
	 */
	private String abstractText;
	private String data;
	private String img;
	private String videoUrl;

	public String getTorneo() {
		return torneo;
	}

	public void setTorneo(String torneo) {
		this.torneo = torneo;
	}

	public String getTitolo() {
		return titolo;
	}

	public void setTitolo(String titolo) {
		this.titolo = titolo;
	}

	public String getAbstract() {
		return abstractText;
	}

	public void setAbstract(String abstractText) {
		this.abstractText = abstractText;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}
}
