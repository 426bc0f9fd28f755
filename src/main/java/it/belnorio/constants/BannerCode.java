package it.belnorio.constants;

/**
 * Ad unit identifiers kept as constants; INMOBI_FS_ID is the fullscreen one.
 */
public class BannerCode {
	public static final String INMOBI_FS_ID = "YOUR_INMOBI_FULLSCREEN_ID";
	public static final String INMOBI_ID = "YOUR_INMOBI_ID";
}
