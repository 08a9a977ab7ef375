package com.jalritor.bestwhatsppsstatus;

/**
 * Ad settings read by statueslist and singlestatues. The ad unit ids are placeholders, not real ones.
 */
public class Global
{
	public static boolean isAdVisible = true;
	public static final String BANNER_AD_PUB_ID = "YOUR_BANNER_AD_UNIT_ID";
	public static final String INTRESTITIAL_AD_PUB_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
}
