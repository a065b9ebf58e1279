package com.lanletec.livewall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Splash screen that waits five seconds, then either shows an interstitial or goes straight to
 * Simple.
 */
public class FlashScreen extends Activity {
	public InterstitialAd interstitialAd;
	private final Handler handler = new Handler();
	public static final int initialValue = 0;
	public final void loadAd(){
		AdRequest.Builder builder = new AdRequest.Builder();
		builder.addTestDevice("5454AD1A74621262CCBA7A54D71E0406");
		AdRequest adRequest = builder.build();
		interstitialAd.loadAd(adRequest);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.app_AD_intrestialid));

        interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.app_AD_intrestialid));
		loadAd();
		// The check below runs once, when the 5000 ms delay ends, so an ad that finishes loading
		// after that point is not shown on this screen; leaving before then cancels it.
		handler.postDelayed(new Runnable() {
			 
            /*
             * Showing splash screen with a timer.
             */
 
            @Override
            public void run() {
            	 interstitialAd.setAdListener(new AdListener() {
          	        @Override
          	        public void onAdClosed() {
          	            // Code to be executed when the interstitial ad is closed.
          	        	loadAd();
          	        	Intent myIntent = new Intent(FlashScreen.this, Simple.class);
          	            FlashScreen.this.startActivity(myIntent);
          	            
          	            // Finishing after startActivity keeps the splash off the back stack, so
          	            // back from Simple does not return here.
          	            finish();
          	           
          	        }

          	        @Override
          	        public void onAdClicked() {
          	        }

          	        @Override
          	        public void onAdFailedToLoad(int errorCode) {
          	        }
          	    });
          	    // In the first branch, navigation waits for the onAdClosed() callback set above; the
          	    // else branch navigates at once. Both paths start Simple and finish.
          	    if (interstitialAd != null && interstitialAd.isLoaded()) {
          	        interstitialAd.show();
          	    } else {
          	    	Intent myIntent = new Intent(FlashScreen.this, Simple.class);
          	        FlashScreen.this.startActivity(myIntent);
          	        
          	        finish();
          	    }
                // This method will be executed once the timer is over
                // Start your app main activity
                
          
               
            }
        }, 5000L);
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
	
	

}
