/*
 * Shows the wallpaper settings from a preference XML, keeps each list preference's summary in step
 * with its stored value, and runs a banner ad and an interstitial ad. onCreate inflates the
 * preferences, registers the activity as a shared-preference listener, finds five list preferences
 * by key and fills each summary from the stored value or its default. Later changes arrive in
 * onSharedPreferenceChanged, which sends the key to the matching update method. The listener is
 * unregistered in onDestroy. The interstitial is loaded up front so it can be shown when Back is
 * pressed, and the banner is paused and resumed with the activity.
 */
package com.lanletec.livewall;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SettingsActivity extends PreferenceActivity implements
        SharedPreferences.OnSharedPreferenceChangeListener, Preference.OnPreferenceClickListener {

    /**
     * These five fields are set by key lookup in onCreate. Every update method dereferences one of
     * them, so no update may run before that lookup.
     */
    public ListPreference leafNumberPref;
    public ListPreference leafSpeedPref;
    public ListPreference leafDirectionPref;
    public ListPreference paperBackgroundPref;
    public ListPreference loveColorPref;
    public AdRequest adRequest;
	public AdView adView;
	public static final int resultCode=0;
	public InterstitialAd interstitialAd;
	/**
	 * Requests a new ad into whichever interstitialAd is current, so interstitialAd must be
	 * assigned first. onCreate calls it, and it runs again after an ad is closed so a fresh ad can
	 * be ready.
	 */
	public final void loadAd(){
		 AdRequest.Builder builder = new AdRequest.Builder();
		 builder.addTestDevice("54481C6F254B5056393AFBCDB7F89F04");
		 AdRequest request = builder.build();
		 
		 interstitialAd.loadAd(request);
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The preferences must be inflated before the findPreference calls below, or those calls
        // have nothing to find.
        addPreferencesFromResource(R.xml.wallpaper_setting);
        setContentView(R.layout.preference_main);
        getWindow().setBackgroundDrawableResource(R.drawable.bg_1);
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(this);
        // From here on, every change to the default shared preferences reaches
        // onSharedPreferenceChanged. onDestroy removes the registration.
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);

        leafNumberPref = (ListPreference) findPreference("leaf_number");
        leafSpeedPref = (ListPreference) findPreference("leaf_falling_speed");
        leafDirectionPref = (ListPreference) findPreference("leaf_moving_direction");
        paperBackgroundPref = (ListPreference) findPreference("paper_background");
        loveColorPref = (ListPreference) findPreference("love_color");

        // Each default here should be a value its update method recognises. For example, with no
        // speed stored, "15" is used and the summary shows the medium label.
        updateLeafSpeedSummary(sharedPreferences.getString(
                "leaf_falling_speed", "15"));
        updateLeafNumberSummary(sharedPreferences.getString("leaf_number", "10"));
        updateLeafDirectionSummary(sharedPreferences.getString(
                "leaf_moving_direction", "0"));
        updatePaperBackgroundSummary(sharedPreferences.getString(
                "paper_background", "0"));
        updateLoveColorSummary(sharedPreferences.getString("love_color", "0"));
        
        
        adView = this.findViewById(R.id.ad_view);
     // Initiate a generic request to load it with an ad.
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        builder.addTestDevice("54481C6F254B5056393AFBCDB7F89F04");
        builder.addTestDevice("");
        builder.addTestDevice("");
        adRequest = builder.build();
        adView.loadAd(adRequest);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.app_AD_intrestialid));
        // This second instance replaces the one made just above. loadAd and the Back handler work
        // on this one.
        interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.app_AD_intrestialid));
		loadAd();

    }
    
    

    /**
     * Maps the stored values "0" through "5" to six background labels. Any other string leaves the
     * label empty, so the summary reads only the prefix followed by ": ".
     */
    public final void updatePaperBackgroundSummary(String string) {
        String summary = "";
        if (string.equals("0"))
            summary = getString(R.string.paper_bg_1);
        else if (string.equals("1"))
            summary = getString(R.string.paper_bg_2);
        else if (string.equals("2"))
            summary = getString(R.string.paper_bg_3);
        else if (string.equals("3"))
            summary = getString(R.string.paper_bg_4);
        else if (string.equals("4"))
            summary = getString(R.string.paper_bg_5);
        else if (string.equals("5"))
            summary = getString(R.string.paper_bg_6);
        paperBackgroundPref.setSummary(getString(R.string.paper_bg_summary_prefix)
                + ": " + summary);

    }

    /**
     * Maps "0" through "3" to four colour labels. The first test is a separate if, but because the
     * values are distinct, exactly one label or none is chosen.
     */
    public final void updateLoveColorSummary(String string) {
        String summary = "";
        if (string.equals("0"))
            summary = getString(R.string.love_bg_0);
        if (string.equals("1"))
            summary = getString(R.string.love_bg_1);
        else if (string.equals("2"))
            summary = getString(R.string.love_bg_2);
        else if (string.equals("3"))
            summary = getString(R.string.love_bg_3);
        loveColorPref
                .setSummary(getString(R.string.love_bg_summary_prefix) + ": "
                        + summary);
    }

    /**
     * Speed values are two-character strings: "00" is fast, "15" medium and "20" slow. An
     * unmatched value shows only the prefix and ": ".
     */
    public final void updateLeafSpeedSummary(String string) {
        String summary = "";
        if (string.equals("00"))
            summary = getString(R.string.leaf_speed_fast);
        else if (string.equals("15"))
            summary = getString(R.string.leaf_speed_medium);
        else if (string.equals("20"))
            summary = getString(R.string.leaf_speed_slow);
        leafSpeedPref
                .setSummary(getString(R.string.leaf_falling_speed_summary_prefix)
                        + ": " + summary);
    }

    public final void updateLeafDirectionSummary(String string) {
        String summary = "";
        if (string.equals("0"))
            summary = getString(R.string.leaf_direction_downward);
        else if (string.equals("1"))
            summary = getString(R.string.leaf_direction_upward);
        leafDirectionPref
                .setSummary(getString(R.string.leaf_moving_direction_summary_prefix)
                        + ": " + summary);
    }

    /**
     * Maps "00", "30", "20" and "10" to the none, many, normal and few labels. For example, "00"
     * matches the first test and fails every test of the following chain, so the none label stays.
     */
    public final void updateLeafNumberSummary(String string) {
        String summary = "";
        if (string.equals("00"))
            summary = getString(R.string.leaf_number_no);
        if (string.equals("30"))
            summary = getString(R.string.leaf_number_many);
        else if (string.equals("20"))
            summary = getString(R.string.leaf_number_normal);
        else if (string.equals("10"))
            summary = getString(R.string.leaf_number_few);
        leafNumberPref.setSummary(getString(R.string.leaf_number_summary_prefix)
                + ": " + summary);
    }

    @Override
    public void onDestroy() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(this);
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    /**
     * The new value is read from the matching ListPreference rather than from sharedPreferences.
     * Keys not listed here are ignored.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
            String key) {

        if (key.equals("love_color")) {
            loveColorPref.getValue();
            updateLoveColorSummary(loveColorPref.getValue());
        } else if (key.equals("leaf_number"))
            updateLeafNumberSummary(leafNumberPref.getValue());
        else if (key.equals("leaf_falling_speed"))
            updateLeafSpeedSummary(leafSpeedPref.getValue());
        else if (key.equals("leaf_moving_direction"))
            updateLeafDirectionSummary(leafDirectionPref.getValue());
        else if (key.equals("paper_background"))
            updatePaperBackgroundSummary(paperBackgroundPref.getValue());

    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Returning false means this listener does not claim the click.
        return false;
    }
    /**
     * Back finishes the activity right away, or from the close callback when the first branch is
     * taken; other keys go straight to super. super.onKeyDown still runs afterwards.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event);
    	// The listener is attached before show() so that closing the ad loads the next one and
    	// then ends the activity.
    	interstitialAd.setAdListener(new AdListener() {
	        @Override
	        public void onAdClosed() {
	            // Code to be executed when the interstitial ad is closed.
	        	loadAd();
	        	finish();
	           
	        }

	        @Override
	        public void onAdClicked() {
	        }

	        @Override
	        public void onAdFailedToLoad(int errorCode) {
	        }
	    });
	    if (interstitialAd != null && interstitialAd.isLoaded()) {
	        interstitialAd.show();
	    } else {
	       finish();
	    }
    	return super.onKeyDown(keyCode, event);
    }

   
    
    /** Called when the activity is paused. */
    @Override
    public void onPause() {
    	// The banner is paused before the activity is paused, and onResume resumes it only after
    	// super.onResume.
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
