/*
 * Robolectric tests for the settings screen. Each list preference's summary is a fixed label
 * followed by the entry for its stored value. The back key finishes the screen, after showing an
 * interstitial when one is ready. The background and heart colour pickers are image lists built
 * with ImageListAdapter, which store the picked value and check its row.
 */
package com.lanletec.livewall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import app.common.ui.ImageListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

	/**
	 * Builds a fresh activity on each call, so stored preferences are read again.
	 */
	private SettingsActivity open() {
		return Robolectric.buildActivity(SettingsActivity.class).setup().get();
	}

	@Test
	public void summariesShowDefaultsThenStoredValues() {
		SettingsActivity settings = open();
		assertEquals("Number of leaves: Few", settings.leafNumberPref.getSummary());
		assertEquals("Falling speed: Medium", settings.leafSpeedPref.getSummary());
		assertEquals("Moving direction: Downward", settings.leafDirectionPref.getSummary());
		assertEquals("Background: Sky", settings.paperBackgroundPref.getSummary());
		assertEquals("Heart colour: Red", settings.loveColorPref.getSummary());

		// Stored values are entry values, not labels: leaf_number "00" shows No leaves, and
		// love_color "3" shows White. The second open must read these instead of the defaults.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("leaf_number", "00").putString("leaf_falling_speed", "20")
				.putString("leaf_moving_direction", "1").putString("paper_background", "5")
				.putString("love_color", "3").commit();
		settings = open();
		assertEquals("Number of leaves: No leaves", settings.leafNumberPref.getSummary());
		assertEquals("Falling speed: Slow", settings.leafSpeedPref.getSummary());
		assertEquals("Moving direction: Upward", settings.leafDirectionPref.getSummary());
		assertEquals("Background: Night", settings.paperBackgroundPref.getSummary());
		assertEquals("Heart colour: White", settings.loveColorPref.getSummary());
	}

	@Test
	public void changedValueUpdatesSummaryAndUnknownValueLeavesPrefix() {
		SettingsActivity settings = open();
		// The summary follows a setValue call at once, not only a pick made in the dialog.
		settings.leafNumberPref.setValue("30");
		assertEquals("Number of leaves: Many", settings.leafNumberPref.getSummary());
		settings.loveColorPref.setValue("1");
		assertEquals("Heart colour: Pink", settings.loveColorPref.getSummary());
		settings.leafSpeedPref.setValue("0");
		// "0" matches no speed entry, so only the label prefix remains, with nothing after it.
		assertEquals("Falling speed: ", settings.leafSpeedPref.getSummary());
	}

	@Test
	public void backKeyFinishesAfterLoadedInterstitialOtherKeysDoNot() {
		SettingsActivity settings = open();
		settings.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertFalse(settings.isFinishing());
		settings.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(settings.isFinishing());

		settings = open();
		// With the stub's flag set, back shows the interstitial, which the stub reports closed at
		// once, and the screen must still finish.
		settings.interstitialAd.loaded = true;
		settings.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(settings.interstitialAd.loaded);
		assertTrue(settings.isFinishing());
	}

	/** Opens the preference's dialog as a tap on its row does. */
	private ListView openImageList(SettingsActivity settings, int position) {
		// Positions count rows of the preference screen's list: the tests use 3 for the background
		// and 4 for the heart colour.
		ListView rows = settings.getListView();
		rows.performItemClick(null, position, position);
		// Drains the main looper so the work queued by the click finishes before the dialog is
		// fetched.
		shadowOf(Looper.getMainLooper()).idle();
		return ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView();
	}

	/**
	 * Checks an image list row by row: imageIds gives the expected drawable resource for each row
	 * in order, and only the row at checked may be checked.
	 */
	private void assertRows(ListView list, int checked, int... imageIds) {
		ListAdapter adapter = list.getAdapter();
		assertTrue(adapter instanceof ImageListAdapter);
		assertEquals(imageIds.length, adapter.getCount());
		for (int i = 0; i < imageIds.length; i++) {
			View row = adapter.getView(i, null, list);
			ImageView image = row.findViewById(R.id.image);
			// getCreatedFromResId gives the resource the shown drawable was loaded from.
			assertEquals(imageIds[i], shadowOf(image.getDrawable()).getCreatedFromResId());
			assertEquals(i == checked, ((CheckedTextView) row.findViewById(R.id.text)).isChecked());
		}
	}

	@Test
	public void imageListsShowImagesAndStorePickedValue() {
		SettingsActivity settings = open();
		// With nothing stored, the default Red is row 0, so that row is the checked one.
		assertRows(openImageList(settings, 4), 0,
				R.drawable.love_0, R.drawable.love_1, R.drawable.love_2, R.drawable.love_3);

		ListView papers = openImageList(settings, 3);
		assertRows(papers, 0, R.drawable.paper_1, R.drawable.paper_2, R.drawable.paper_3,
				R.drawable.paper_4, R.drawable.paper_5, R.drawable.paper_6);
		// Clicking row 2, the third background, must store "2", whose entry is Grass.
		papers.performItemClick(papers.getAdapter().getView(2, null, papers), 2, 2);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("2", PreferenceManager.getDefaultSharedPreferences(settings)
				.getString("paper_background", null));
		assertEquals("Background: Grass", settings.paperBackgroundPref.getSummary());
		// A newly opened dialog reflects the stored value, so row 2 is now the checked one.
		assertRows(openImageList(settings, 3), 2, R.drawable.paper_1, R.drawable.paper_2,
				R.drawable.paper_3, R.drawable.paper_4, R.drawable.paper_5, R.drawable.paper_6);
	}
}
