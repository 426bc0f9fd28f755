package it.belnorio.constants;

/**
 * Ad unit identifiers kept as constants; INMOBY_FS_ID is the fullscreen one.
 */
public class BannerCode {
	public static final String INMOBY_FS_ID = "YOUR_INMOBI_FULLSCREEN_ID";
	public static final String INMOBY_ID = "YOUR_INMOBI_ID";
}
