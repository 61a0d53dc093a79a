/*
 * Runs the real start-up sequence: the activity the manifest names as launcher, then
 * Splash_Screen. Each moves on from a timer that fires in real time, so the test sleeps rather
 * than advancing the looper. With no keystore the sequence ends at First_Time, and once one exists
 * Splash_Screen goes to Sign_In instead.
 */
package ixvolor.cryosoft.keystore;

import static ixvolor.cryosoft.keystore.Screens.createKeyStore;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: the launcher activity, its two splash timers on real time, and the screen after them. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/** Lets the screen's 5 s timer fire, then opens what it started. */
	private static Activity afterSplash(Activity splash) throws Exception {
		// 5.5 s gives the 5 s timer half a second of margin to fire and start the next screen.
		Thread.sleep(5500);
		Activity next = Screens.follow(splash);
		// Cancelling t ends that timer's thread once its screen has been followed.
		if (splash instanceof Cryosoft_splash) ((Cryosoft_splash) splash).t.cancel();
		else ((Splash_Screen) splash).t.cancel();
		return next;
	}

	@Test
	public void launcherLeadsThroughBothSplashesToFirstTimeThenToSignInOnceAKeyStoreExists() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The launcher is read from the launch intent rather than named here, so the test follows
		// whichever activity is declared.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		@SuppressWarnings("unchecked")
		Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
		Activity cryosoft = Robolectric.buildActivity(launcher, launch).setup().get();

		Activity splash = afterSplash(cryosoft);
		assertEquals(Splash_Screen.class, splash.getClass());
		Activity landed = afterSplash(splash);
		System.out.println("KeyStore started; a new user lands on " + landed.getClass().getSimpleName());
		assertEquals(First_Time.class, landed.getClass());

		createKeyStore("home", "secret", "pet?", "rex");
		// A fresh Splash_Screen now finds the keystore and starts Sign_In.
		assertEquals(Sign_In.class, afterSplash(Robolectric.buildActivity(Splash_Screen.class).setup().get()).getClass());
	}
}
