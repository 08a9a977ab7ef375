/*
 * On creation, requests an interstitial and shows it from the load callback, so the ad appears
 * only once loading has finished.
 */
package com.jalritor.bestwhatsppsstatus;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * A plain screen that requests an interstitial and shows it once it is loaded.
 */
public class GiftActivity extends Activity
{
	InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(Global.INTRESTITIAL_AD_PUB_ID);
		interstitial.loadAd(new AdRequest.Builder().build());
		// The listener is set after loadAd, so it hears onAdLoaded only when the load completes
		// after onCreate returns, as happens when the result is posted to the main looper.
		interstitial.setAdListener(new AdListener()
		{
			public void onAdLoaded()
			{
				if (interstitial.isLoaded())
				{
					interstitial.show();
				}
			}
		});
	}
}
