/*
 * Test helpers that act on activities as a user's hands would, and read the KeyStore database
 * directly. type sets an EditText's text, while click and answer press a view and then run the
 * main looper until idle, so posted work, toasts and dialogs appear before the caller checks them.
 * Started activities are read from Robolectric's shadow queue, so each started intent can be taken
 * only once. The database helpers open the database named KeyStore in the test application's
 * context.
 */
package ixvolor.cryosoft.keystore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import galnono.cryosoft.keystore.R;

/** Test helpers: a user's hands on the app's screens, and a look into its KeyStore database. */
final class Screens {
	private Screens() {
	}

	static <T extends Activity> T open(Class<T> screen) {
		// setup() takes the activity through create, start, resume and visible, so it is ready for
		// typing and clicks.
		return Robolectric.buildActivity(screen).setup().get();
	}

	/** Opens the screen that the activity started last, with the intent it started it with. */
	@SuppressWarnings("unchecked")
	static Activity follow(Activity from) throws ClassNotFoundException {
		Intent intent = started(from);
		// The class is looked up from the component name in the intent, so it must be an Activity
		// on the test classpath.
		Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		// Passing the intent keeps any extras the first screen put on it.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static void assertOpened(Class<? extends Activity> screen, Activity from) {
		assertEquals(screen.getName(), started(from).getComponent().getClassName());
	}

	private static Intent started(Activity from) {
		// getNextStartedActivity removes the intent it returns, so a later call sees the next
		// started one.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("no screen was started", intent);
		return intent;
	}

	static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		// Idling the main looper runs work posted by the click before the caller asserts on it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String toast() {
		// Returns the latest toast's text, or null if none has been shown.
		return ShadowToast.getTextOfLatestToast();
	}

	static AlertDialog dialog() {
		// If no dialog has been shown this returns null, and title(), message() and answer() then
		// throw NullPointerException.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static String title() {
		return shadowOf(dialog()).getTitle().toString();
	}

	static String message() {
		return shadowOf(dialog()).getMessage().toString();
	}

	static void answer(int button) {
		// The button argument is an AlertDialog.BUTTON_ constant. Idling afterwards lets the
		// button's listener finish its work.
		dialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static SQLiteDatabase db() {
		return RuntimeEnvironment.getApplication().openOrCreateDatabase("KeyStore", Activity.MODE_PRIVATE, null);
	}

	static int count(String sql) {
		// The table must exist, or rawQuery throws SQLiteException.
		Cursor c = db().rawQuery(sql, null);
		try {
			return c.getCount();
		} finally {
			c.close();
		}
	}

	static int[] rows() {
		// Counts in a fixed order: login_info, then passwords, then pins.
		return new int[] { count("SELECT * FROM login_info"), count("SELECT * FROM passwords"), count("SELECT * FROM pins") };
	}

	/** The login_info table, as Splash_Screen makes it before First_Time opens. */
	static void splashTable() {
		// IF NOT EXISTS makes repeat calls harmless, for example createKeyStore after a test has
		// already called this.
		db().execSQL("CREATE TABLE IF NOT EXISTS login_info(keystore_name VARCHAR, password VARCHAR, secret_question VARCHAR, secret_answer VARCHAR, state VARCHAR)");
	}

	/** A keystore, made on Credentials_Create as a new user makes it. */
	static void createKeyStore(String name, String password, String question, String answer) {
		splashTable();
		Activity create = open(Credentials_Create.class);
		type(create, R.id.keystorename_create, name);
		type(create, R.id.master_pass_create, password);
		type(create, R.id.conf_pass_create, password);
		type(create, R.id.sec_que_create, question);
		type(create, R.id.sec_ans_create, answer);
		click(create, R.id.create_create);
		// Asserting here makes a refused form fail at setup rather than later in the test.
		assertOpened(MainActivity.class, create);
	}

	static void addPassword(Activity store, String name, String password) {
		type(store, R.id.addedittextname, name);
		type(store, R.id.addedittextpassword, password);
		click(store, R.id.buttonadd);
	}

	static void addPin(Activity store, String title, String pin) {
		type(store, R.id.pinnamebox, title);
		type(store, R.id.pinboxpin, pin);
		click(store, R.id.addpinButton);
	}
}
