// Stand-in for Google's mobile ads AdSize: no ad network is here.
package com.google.android.gms.ads;

public class AdSize
{
	public static final AdSize SMART_BANNER = new AdSize();
}
