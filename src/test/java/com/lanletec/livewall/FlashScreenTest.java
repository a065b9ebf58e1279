/*
 * Robolectric tests for the launch screen. Each test launches it through the package's launcher
 * intent and advances the main looper's virtual clock. It then checks that the main screen starts
 * exactly five seconds after creation, with or without a ready interstitial, and never once the
 * splash has been torn down.
 */
package com.lanletec.livewall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FlashScreenTest {

	/**
	 * Uptime taken just before the activity is built, so waits are measured from creation rather
	 * than from when the helper runs.
	 */
	private long createdAt;

	private FlashScreen launch() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Fails early if the manifest's launcher entry is not the splash screen.
		assertEquals(FlashScreen.class.getName(), launcher.getComponent().getClassName());
		createdAt = SystemClock.uptimeMillis();
		return Robolectric.buildActivity(FlashScreen.class, launcher).setup().get();
	}

	private void assertStartsSimpleAfterFiveSeconds(FlashScreen splash) {
		// Idles until 1 ms short of five seconds after createdAt, minus any virtual time that
		// setup used. With createdAt 100 and uptime 130 after setup, it idles 4969 ms to reach
		// 5099, so nothing may have started yet. The following 1 ms reaches 5100, and the start
		// must then be recorded with the splash finishing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(createdAt + 4999 - SystemClock.uptimeMillis()));
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		Intent started = shadowOf(splash).getNextStartedActivity();
		assertEquals(Simple.class.getName(), started.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void launcherStartsSplashThenMainScreen() {
		assertStartsSimpleAfterFiveSeconds(launch());
	}

	@Test
	public void loadedInterstitialIsShownAndMainScreenStartsWhenItCloses() {
		FlashScreen splash = launch();
		// Setting the stub's flag makes the interstitial look ready. Its show clears the flag and
		// reports closed at once, so loaded being false afterwards shows that show was called
		// before the main screen started.
		splash.interstitialAd.loaded = true;
		assertStartsSimpleAfterFiveSeconds(splash);
		assertFalse(splash.interstitialAd.loaded);
	}

	@Test
	public void leavingSplashBeforeFiveSecondsStartsNothing() {
		ActivityController<FlashScreen> controller = Robolectric.buildActivity(FlashScreen.class).setup();
		// The splash is torn down before the delay ends, so five full seconds of idling afterwards
		// must still start nothing.
		controller.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
	}
}
