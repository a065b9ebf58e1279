/*
 * Serves as the app's main screen. Its buttons open the settings screen, the system live wallpaper
 * chooser, a developer page in the Play Store and this app's own store listing, while a banner ad
 * and a privacy-policy link are shown. Pressing Back opens a dialog with a grid of other apps,
 * built from the titles and iconIds arrays, plus exit, cancel and rate buttons handled by shared
 * listener classes. The banner follows the activity's pause, resume and destroy steps.
 */
package com.lanletec.livewall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import app.common.ui.AppGridAdapter;
import app.common.ui.AppGridClickListener;
import app.common.ui.CancelClickListener;
import app.common.ui.ExitClickListener;
import app.common.ui.RateClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.internal.AdLog;
import com.google.android.gms.internal.ads.AdClient;
import com.google.android.gms.internal.ads.RemoteAd;

public class Simple extends Activity {
	public Button setAsButton;
	public Button moreButton;
	public Button rateButton;
	public Button settingsButton;
	public AdView adView;
	public TextView privacyText;
	public AdRequest adRequest;
	
	/**
	 * Index i of titles, iconIds and packageNames describes the same app. Each array holds six
	 * entries, so adding an app means adding to all three at the same position.
	 */
	public String[] titles = new String[] {
		      "Garden Photo Frames",
		      "Ayyappan Live Wallpaper",
		      "Hanuman Live Wallpaper",
		      "Shiva Live Wallpaper",
		      "Lord Krishna Live Wallpaper",
		      "Lord Murugan Live Wallpaper",
		      
			      
		  };
	public int[] iconIds={
		     R.drawable.ic1,
		     R.drawable.ic2,
		     R.drawable.ic3,
			 R.drawable.ic4,
		     R.drawable.ic5,
		     R.drawable.ic6
			 };
	public String[] packageNames={
		     "com.samplestudio.garden.photoframes",
		     "com.ayyappan.livewall",
		     "com.jai.hanuman.livewall",
		     "com.shiva.livewall",
		     "com.chinnikrishna.livewall",
		     "com.lordmurugan.livewall",
			 
			 };
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		setAsButton = this.findViewById(R.id.setas);
		moreButton = this.findViewById(R.id.more);
		settingsButton = this.findViewById(R.id.settings);
		rateButton = this.findViewById(R.id.rate);
		adView = this.findViewById(R.id.ad_view);
			
		// Initiate a generic request to load it with an ad.
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        builder.addTestDevice("54481C6F254B5056393AFBCDB7F89F04");
        builder.addTestDevice("");
        builder.addTestDevice("");
        adRequest = builder.build();
        adView.loadAd(adRequest);
        privacyText = findViewById(R.id.sampleText);
		privacyText.setMovementMethod(LinkMovementMethod.getInstance());
		// Html.fromHtml turns the anchor into a link span, and the LinkMovementMethod set above
		// makes that span open when tapped.
		privacyText.setText(Html.fromHtml("<a href='http://samplestudio.example/'> Privacy Policy</a>"));	
		privacyText.setLinkTextColor(Color.parseColor("#000000"));		
		getApplicationContext().getPackageName();
		settingsButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
		    Intent myIntent = new Intent(Simple.this, SettingsActivity.class);
             Simple.this.startActivity(myIntent);
			}
		});

		setAsButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The chooser is started by its action string. Any exception is caught and
				// printed, so a device with no handler for it does not crash.
				Intent intent= null;
				try {
					intent= new Intent();
					intent.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
					Simple.this.startActivity(intent);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		moreButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Uri marketUri = Uri.parse("https://play.google.com/store/apps/developer?id=samplestudio");

				Intent marketIntent = new Intent(Intent.ACTION_VIEW);

				marketIntent.setData(marketUri);

				startActivity(marketIntent);

			}
		});
		
		rateButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Rate points at this app's own package name, using the same market-then-web
				// fallback as openStoreListing.
				openStoreListing(Simple.this.getPackageName());
				
			}
		});
	}
	@Override
    public void onDestroy() {
         if(adView != null) {
            // Reaches into the banner's client to destroy its remote ad. A RemoteException is only
            // logged, so super.onDestroy still runs.
            AdClient adClient = adView.adClient;
            try {
                RemoteAd remoteAd = adClient.remoteAd;
                if (remoteAd != null) {
                    remoteAd.destroy();
                }
            } catch (RemoteException ex) {
                AdLog.error("#007 Could not call remote method.", ex);
            }
         }
        super.onDestroy();
    }
	
	   @Override
	    public boolean onKeyDown(int keyCode, KeyEvent event) {
	        if (keyCode == KeyEvent.KEYCODE_BACK) {
	            // A new dialog is built on every Back press.
	            final Dialog dialog = new Dialog(Simple.this);
	            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	            dialog.setContentView(R.layout.pop_up);
	            GridView gridView = dialog.findViewById(R.id.grid);
	             
	            AppGridAdapter adapter = new AppGridAdapter(Simple.this, titles,iconIds);
	            gridView.setOnItemClickListener(new AppGridClickListener(Simple.this));
	            gridView.setAdapter(adapter);
	            Button exitBtn = dialog.findViewById(R.id.exitBtn);
	            exitBtn.setOnClickListener(
	                    new ExitClickListener(this, dialog));
	            Button cancelBtn = dialog.findViewById(R.id.cancelBtn);
	            cancelBtn.setOnClickListener(
	                    new CancelClickListener(this, dialog));
	            Button rateBtn = dialog.findViewById(R.id.rateme);
	            rateBtn.setOnClickListener(
	                    new RateClickListener(this, dialog));

	            dialog.show();
	        }
	        // Returns false for every key and never calls super.onKeyDown, so here Back only opens
	        // the dialog.
	        return false;
	    }
	   
	   public void openStoreListing(String pkgname) {
	       try {
	   String url = "market://details?id=" + pkgname;
	   Intent i = new Intent(Intent.ACTION_VIEW);
	   i.setData(Uri.parse(url));   
	   startActivity(i);
	   } catch (Exception anfe) {            
	   String url = "https://play.google.com/store/apps/details?id=" + pkgname;     
	   Intent i = new Intent(Intent.ACTION_VIEW);
	   i.setData(Uri.parse(url));
	   startActivity(i);
	   }        
	     }
	   
	   
	    /** Called when the activity is paused. */
	    @Override
	    public void onPause() {
	    	// The banner is paused before super.onPause and resumed only after super.onResume.
	    	if(adView!=null){
	     adView.pause();}
	      super.onPause();
	    }
	    
	    /** Called when returning to the activity */
	    @Override
	    public void onResume() {
	     super.onResume();
	     if(adView!=null){
	      adView.resume();}
	    }
}
