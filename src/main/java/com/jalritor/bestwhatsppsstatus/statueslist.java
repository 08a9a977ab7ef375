/*
 * Lists the statuses passed in under the "Statues" extra, each cut short for display, and opens
 * singlestatues for the row the user taps. onCreate sets up the optional ads and the gift button.
 * It then builds a shortened copy of every status for SimpleAdapter1 and keeps the full texts in
 * statues. onItemClick sends that full array with the tapped position, so the shortened and full
 * arrays must stay index-aligned.
 */
package com.jalritor.bestwhatsppsstatus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.silverpush.sdk.android.Silverpush;

public class statueslist extends Activity implements OnItemClickListener, OnClickListener
{
	Button giftButton;
    ListView list1;
	SimpleAdapter1 adapter;
	String [] statues;
	String sub;
	int l1;

	InterstitialAd interstitial,interstitialAds;
	/**
	 * Creates a new InterstitialAd on each call, replacing the field, and shows it as soon as it
	 * has loaded.
	 */
	public void loadAds()
	{
	    AdRequest adRequest = new AdRequest.Builder().build();
	    interstitial = new InterstitialAd(statueslist.this);
	    // Insert the Ad Unit ID
	    interstitial.setAdUnitId(Global.INTRESTITIAL_AD_PUB_ID);

	    interstitial.loadAd(adRequest);

	    interstitial.setAdListener(new AdListener()
	    {
	    	public void onAdLoaded()
	    	{
	    		if (interstitial.isLoaded())
	    		{
	    			interstitial.show();
	    		}
	            
	        }
	        public void onAdFailedToLoad(int errorCode)
	        {
	        }
	    });
	}

	@ Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.statueslist);
		Silverpush.getInstance().init(this, "YOUR_SILVERPUSH_APP_ID");
	    if (Global.isAdVisible)
	    {
	    	// This ad setup runs only while Global.isAdVisible is true, and any exception it throws
	    	// is swallowed.
	    	try
	    	{
	    		AdView adView = new AdView(this);
	    		adView.setAdSize(AdSize.SMART_BANNER);
	    		adView.setAdUnitId(Global.BANNER_AD_PUB_ID);
	    		RelativeLayout layout = findViewById(R.id.adView);
	    		layout.addView(adView);
	    		AdRequest adRequest = new AdRequest.Builder().build();
	    		adView.loadAd(adRequest);
	    		interstitial = new InterstitialAd(statueslist.this);
	    		// Insert the Ad Unit ID
	    		interstitial.setAdUnitId(Global.INTRESTITIAL_AD_PUB_ID);
	    		interstitial.loadAd(adRequest);
	    		interstitial.setAdListener(new AdListener()
	    		{
	    			public void onAdLoaded()
	    			{
	    				if (interstitial.isLoaded())
	    				{
	    					interstitial.show();
	    				}

	    			}
	    			public void onAdFailedToLoad(int errorCode) 
	    			{
	    			}

	    		});
	    	} 
	        catch (Exception e) 
	        {
			}
	    }
		giftButton = findViewById(R.id.gift3);
		giftButton.setOnClickListener(this);
		
		// This replaces the listener set just above, since a View keeps only one, so gift taps
		// open GiftActivity.
		giftButton.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	Intent i = new Intent(statueslist.this, GiftActivity.class);
				startActivity(i);
	        }
	    });		
	    Intent i = getIntent();
		// getExtras() must be non-null and hold "Statues"; a missing array makes statues.length
		// below throw.
		statues =i.getExtras().getStringArray("Statues");
		int j=0;
		String [] lstatues =new String [statues.length];
		// list rows show only the first half of each status
		for(String sub :statues )
		{
			// Each full status is also written to the log at error level under the tag
			// "substatues".
			Log.e("substatues",sub);
			// Example: a 9-character status keeps its first 4 characters, because 9/2 is 4 in
			// integer division; an empty status stays empty.
			lstatues [j]=sub.substring(0,sub.length()/2);
			j++;			 
		}
		list1 = findViewById(R.id.list1);
		
		adapter = new SimpleAdapter1(this,lstatues);
		
		list1.setAdapter(adapter);
		
		list1.setOnItemClickListener(this);	
	}

	public void onClick(View v) 
	{

	}
	public OnClickListener listener = new OnClickListener() 
	{
		public void onClick(View v) 
		{
			adapter.notifyDataSetChanged();
		}
	};
	
	@ Override
	public void onDestroy()
	{
		// Detaching the adapter before super.onDestroy makes the list drop its reference to it.
		list1.setAdapter(null);
		super.onDestroy();
	}
	
    public void onItemClick(AdapterView<?> parent, View v, int position, long id)
	{
		        
		// The position counts rows of the shortened list, which share indices with statues, so
		// singlestatues opens on the full text of the tapped row.
		Intent i = new Intent(this, singlestatues.class);
		i.putExtra("finalstatues",statues);
		i.putExtra("pos", position);
		startActivity(i);
	}
	
    
    
	 @ Override
		public void onBackPressed()
		{
		 
			// Starts AndroidTabAndListView, then super.onBackPressed finishes this activity.
			Intent i = new Intent(this, AndroidTabAndListView.class);
			startActivity(i);
			super.onBackPressed();
		} 
	
		@ Override
		protected void onRestart()
		{
			super.onRestart();
		}
	
}
