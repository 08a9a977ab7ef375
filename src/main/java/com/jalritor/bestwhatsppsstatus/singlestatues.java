/*
 * Shows one status at a time from a string array and lets the user step through it, copy it, or
 * send it as plain text. onCreate takes the array and start index from the extras "finalstatues"
 * and "pos" that statueslist sends, then wires the image buttons to onClick. The left and right
 * arrows change the shared position, wrap around at both ends, and call loadAds every sixth step,
 * tracked by lt and rt.
 */
package com.jalritor.bestwhatsppsstatus;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.silverpush.sdk.android.Silverpush;

public class singlestatues extends Activity implements OnClickListener
{
	Button giftButton;
    String [] statues;
	int position;
	TextView tv;
	String text,shayri;
   InterstitialAd interstitial;
	Typeface face;
	ImageView copy,left,right,share,sms,fb,whats;
	/**
	 * lt and rt are the next positions at which a left or right step shows an interstitial; both
	 * start six away from the opening position.
	 */
	int lt,rt;
	private ClipboardManager myClipboard;
	private ClipData myClip;

	/**
	 * Builds a new InterstitialAd on each call, replacing the field, and shows it as soon as it
	 * loads; unlike onCreate, it does not check Global.isAdVisible.
	 */
	public void loadAds()
	{
	    AdRequest adRequest = new AdRequest.Builder().build();
	    interstitial = new InterstitialAd(singlestatues.this);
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
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.single);
		Silverpush.getInstance().init(this, "YOUR_SILVERPUSH_APP_ID");
		tv=findViewById(R.id.textView11);
		Intent i = getIntent();
		// Both extras must be present, and "pos" must be a valid index into statues, or the next
		// lines throw.
		statues = i.getExtras().getStringArray("finalstatues");
		position =i.getExtras().getInt("pos");
		
		// Example: opening at position 10 sets lt to 4 and rt to 16.
		lt=position-6;
		rt=position+6;
		
		tv.setText(statues[position]);
		copy = findViewById(R.id.ib_copy);
		left=findViewById(R.id.al);
		right=findViewById(R.id.ar);
		share=findViewById(R.id.share);
		whats=findViewById(R.id.whatsapp);
		
		copy.setOnClickListener(this);
		left.setOnClickListener(this);
		right.setOnClickListener(this);
		share.setOnClickListener(this);
		whats.setOnClickListener(this);
		giftButton = findViewById(R.id.gift3);
		giftButton.setOnClickListener(this);
	    
	    // A View holds one click listener, so this replaces the one set just above: gift taps open
	    // GiftActivity and never reach onClick.
	    giftButton.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	Intent i = new Intent(singlestatues.this, GiftActivity.class);
				startActivity(i);
	        }
	    });
	    
	    if (Global.isAdVisible)
	    {
	    	// The banner and interstitial are set up only while Global.isAdVisible is true. Any
	    	// exception is swallowed, so the screen still works without ads.
	    	try
	    	{
	    		AdView adView = new AdView(this);
	    		adView.setAdSize(AdSize.SMART_BANNER);
	    		adView.setAdUnitId(Global.BANNER_AD_PUB_ID);
	    		RelativeLayout layout = findViewById(R.id.adView);
	    		layout.addView(adView);
	    		AdRequest adRequest = new AdRequest.Builder().build();
	    		adView.loadAd(adRequest);
	    		interstitial = new InterstitialAd(singlestatues.this);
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
	}
	
	public void onClick(View v) 
	{
		
		switch(v.getId())
		{
		case R.id.share:
			try {
				
			   Intent i = new Intent(Intent.ACTION_SEND);
	           i.setType("text/plain");
	          
	           String sAux ="\n"+ statues[position] +"\n";
	           i.putExtra(Intent.EXTRA_TEXT, sAux);
	           // The chooser offers any app that accepts plain text, and any exception from
	           // starting it is swallowed.
	           startActivity(Intent.createChooser(i, "choose one"));
	      	 	
			} catch (Exception e) {
			}
			break;
			
		case R.id.whatsapp:
				String whatsapp="";
				whatsapp = whatsapp + statues[position];
                Intent whatsappIntent = new Intent(Intent.ACTION_SEND);              
                whatsappIntent.setType("text/plain");
                // Limiting the intent to the com.whatsapp package makes startActivity throw
                // ActivityNotFoundException when that app is absent, which the catch turns into a
                // toast.
                whatsappIntent.setPackage("com.whatsapp");
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, whatsapp);
                try 
                {
                    startActivity(whatsappIntent);
                } 
                catch (ActivityNotFoundException ex) 
                {
                    Toast.makeText(singlestatues.this, 
                            "Whatsapp have not been installed.", 
                            Toast.LENGTH_SHORT).show();
                }
			break;	
			
		case R.id.al:
			// From the first status, position is set to the array length so the decrement below
			// lands on the last status, and lt restarts six below the length. Example: with 20
			// statuses, position becomes 19 and lt becomes 14.
			if(position==0)
			{
				position=statues.length;
				lt=statues.length;
				lt=lt-6;
				
			}
			position--;
			tv.setText(statues[position]);
			
			// Example: opening at 10 with lt 4, the sixth left tap reaches position 4, shows an ad
			// and moves lt to -2.
			if(lt==position)
			{
				if(lt<0)
				{
					lt=0;
				}
				loadAds();
				lt=lt-6;
			}
			
			break;
			
		case R.id.ib_copy:
			ClipboardManager clipboard = (ClipboardManager)
			        getSystemService(Context.CLIPBOARD_SERVICE);
			    // This is android.text.ClipboardManager, whose setText replaces the clipboard
			    // text; every copy also calls loadAds.
			    clipboard.setText(statues[position]);
			     
			    loadAds();
			    Toast.makeText(getApplicationContext(),"Text Copied", Toast.LENGTH_SHORT).show();
			  
		break;
	
		case R.id.ar:
			// At the last status, position becomes -1 so the increment lands on 0, and rt becomes
			// 5, so the next ad comes at position 5, six taps after wrapping.
			if(position==statues.length-1)
			{
				position=-1;
				rt=position+6;
				
			}
			position++;
			tv.setText(statues[position]);
			// Example: opening at 10 with rt 16, the sixth right tap reaches position 16, shows an
			// ad and moves rt to 22.
			if(rt==position)
			{
				loadAds();
				rt=rt+6;
			}
					     
       break;

		}
		
	}
	
	 @ Override
		public void onBackPressed()
		{
		// Both finish() and super.onBackPressed close this activity, so back always leaves this
		// screen.
		finish();
		super.onBackPressed();
		}   
	
	@Override
	protected void onRestart()
	{
		super.onRestart();
	}
	
}
