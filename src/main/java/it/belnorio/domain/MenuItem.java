/*
 * A serializable row of a menu list: each item carries an id, a title, an optional subtitle and
 * section, and an image given either as a URL or as a resource id. Every constructor marks the
 * item as ALTRO_ROW, so HEADER and TORNEO_ROW rows exist only after a later setType call. The
 * selection and detail flags are plain mutable fields with no logic tied to them.
 */
package it.belnorio.domain;

import java.io.Serializable;

public class MenuItem implements Serializable {
	private static final long serialVersionUID = 4321385252968553522L;
	
	//Tipi di voce menu
	public static final String HEADER = "HEADER";
	/**
	 * These are the expected values of type, but the field accepts any string, so nothing enforces
	 * this set.
	 */
	public static final String TORNEO_ROW = "TORNEO_ROW";
	public static final String ALTRO_ROW = "ALTRO_ROW";
	
	private boolean isSelected = false;		// Per evidenziare la riga selezionata
	
	private String id;
	private String title;
	private String subtitle;
	private String imageUrl;
	/**
	 * Stays 0 for items built without this argument, which cannot be told apart from a real id of
	 * 0.
	 */
	private int resourceImageId;
	/**
	 * True after every constructor; only setDetailEnabled(false) turns it off.
	 */
	private boolean detailEnabled = true;
	private String type;
	private String section;
	
	public MenuItem(String id, String title) {
		this.id = id;
		this.title = title;
		this.type = ALTRO_ROW;
	}
	
	public MenuItem(String id, String section, String title, String subtitle) {
		this.id = id;
		setSection(section);
		this.title = title;
		this.subtitle = subtitle;
		this.type = ALTRO_ROW;
	}
	
	/**
	 * The image comes from a resource id, so imageUrl stays null here.
	 */
	public MenuItem(String id, String section, String title, String subtitle, int resourceImageId) {
		this.id = id;
		setSection(section);
		this.title = title;
		this.subtitle = subtitle;
		this.resourceImageId = resourceImageId;
		this.type = ALTRO_ROW;
	}
	
	/**
	 * The image comes from a URL, so resourceImageId stays 0 here.
	 */
	public MenuItem(String id, String section, String title, String subtitle, String imageUrl) {
		this.id = id;
		setSection(section);
		this.title = title;
		this.subtitle = subtitle;
		this.imageUrl = imageUrl;
		this.type = ALTRO_ROW;
	}
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getSubtitle() {
		return subtitle;
	}
	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public int getResourceImageId() {
		return resourceImageId;
	}
	public void setResourceImageId(int resourceImageId) {
		this.resourceImageId = resourceImageId;
	}

	public boolean isDetailEnabled() {
		return detailEnabled;
	}

	public void setDetailEnabled(boolean detailEnabled) {
		this.detailEnabled = detailEnabled;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getSection() {
		return section;
	}

	public void setSection(String section) {
		this.section = section;
	}
	
	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
}
