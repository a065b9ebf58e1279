/*
 * Robolectric tests for the main screen. Its buttons start the settings screen, the live wallpaper
 * chooser and store pages, and rate falls back to the web store when nothing handles market:
 * links. The ad banner is paused, resumed and destroyed along with the activity. Back opens a
 * dialog holding a grid of six apps plus cancel, rate and exit buttons.
 */
package com.lanletec.livewall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.google.android.gms.internal.ads.RemoteAd;

@RunWith(RobolectricTestRunner.class)
public class SimpleTest {
	/**
	 * The field initialisers build and resume a new activity for every test, because JUnit creates
	 * a test instance for each method.
	 */
	private final ActivityController<Simple> controller = Robolectric.buildActivity(Simple.class).setup();
	private final Simple simple = controller.get();

	private Intent clickAndGetStarted(int id) {
		simple.findViewById(id).performClick();
		// getNextStartedActivity takes the recorded intent off the queue and returns null when
		// nothing was started.
		return shadowOf(simple).getNextStartedActivity();
	}

	/** Only https: store pages open; market: has no handler. */
	private void onlyWebStoreInstalled() {
		// With checkActivities on, starting an intent that no registered activity resolves fails
		// instead of being recorded.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataScheme("https");
		// An invented activity that handles only VIEW intents with https data.
		ComponentName browser = new ComponentName("browser.app", "browser.app.Main");
		shadowOf(simple.getPackageManager()).addActivityIfNotPresent(browser);
		shadowOf(simple.getPackageManager()).addIntentFilterForActivity(browser, filter);
	}

	@Test
	public void buttonsOpenTheirScreens() {
		assertEquals(SettingsActivity.class.getName(),
				clickAndGetStarted(R.id.settings).getComponent().getClassName());
		assertEquals("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER",
				clickAndGetStarted(R.id.setas).getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=samplestudio",
				clickAndGetStarted(R.id.more).getDataString());
		// By default every intent is recorded, so rate opens the market: link first.
		assertEquals("market://details?id=com.lanletec.livewall",
				clickAndGetStarted(R.id.rate).getDataString());
		// getSpans returns links that overlap the first 20 characters of the text.
		URLSpan[] links = ((Spanned) ((TextView) simple.findViewById(R.id.sampleText)).getText())
				.getSpans(0, 20, URLSpan.class);
		assertEquals("http://samplestudio.example/", links[0].getURL());
	}

	@Test
	public void withoutHandlersSetAsDoesNothingAndRateFallsBackToWebStore() {
		onlyWebStoreInstalled();
		// Once unresolvable intents fail, the set-as click must start nothing.
		assertNull(clickAndGetStarted(R.id.setas));
		assertEquals("https://play.google.com/store/apps/details?id=com.lanletec.livewall",
				clickAndGetStarted(R.id.rate).getDataString());
	}

	@Test
	public void bannerFollowsActivityLifecycle() {
		// Kept before teardown, because the final assertion reads the destroyed flag on this same
		// object.
		RemoteAd remoteAd = simple.adView.adClient.remoteAd;
		controller.pause();
		assertTrue(simple.adView.paused);
		controller.resume();
		assertFalse(simple.adView.paused);
		// Destroying the activity must mark the banner's remote ad destroyed.
		controller.pause().stop().destroy();
		assertTrue(remoteAd.destroyed);
	}

	private Dialog pressBack() {
		// For back, onKeyDown must return false and leave the dialog showing.
		assertFalse(simple.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	@Test
	public void backOpensMoreAppsDialogWhoseAppsOpenTheirListings() {
		GridView grid = pressBack().findViewById(R.id.grid);
		// titles, iconIds and packageNames on the activity are all read by position, so the three
		// arrays must share one order.
		assertEquals(6, grid.getAdapter().getCount());
		for (int i = 0; i < 6; i++) {
			TextView item = (TextView) grid.getAdapter().getView(i, null, grid);
			assertEquals(simple.titles[i], item.getText().toString());
			// Index 1 of the compound drawables is the top one, where AppGridAdapter puts the
			// icon.
			assertEquals(simple.iconIds[i], shadowOf(item.getCompoundDrawables()[1]).getCreatedFromResId());
			grid.performItemClick(item, i, i);
			assertEquals("market://details?id=" + simple.packageNames[i],
					shadowOf(simple).getNextStartedActivity().getDataString());
		}
	}

	@Test
	public void dialogButtons() {
		Dialog dialog = pressBack();
		dialog.findViewById(R.id.cancelBtn).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(simple.isFinishing());
		assertNull(shadowOf(simple).getNextStartedActivity());

		dialog = pressBack();
		dialog.findViewById(R.id.rateme).performClick();
		assertFalse(dialog.isShowing());
		// Rate in the dialog opens the same market: link as the rate button.
		assertEquals("market://details?id=com.lanletec.livewall",
				shadowOf(simple).getNextStartedActivity().getDataString());

		// Each press of back shows a new dialog, so it is fetched again.
		dialog = pressBack();
		dialog.findViewById(R.id.exitBtn).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(simple.isFinishing());
	}
}
