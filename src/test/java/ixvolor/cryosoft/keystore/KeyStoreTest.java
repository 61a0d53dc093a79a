/*
 * Drives the entry screens through Robolectric the way a user would, using the Screens helpers.
 * Each test opens an activity, types into its fields and clicks its views, then checks the toast,
 * the dialog, the next started intent or the rows in the KeyStore database. Tests that reach the
 * database without going through Credentials_Create call splashTable first, so that login_info
 * exists. Counts such as the zero rows after a refused form assume each test starts with an empty
 * database.
 */
package ixvolor.cryosoft.keystore;

import static ixvolor.cryosoft.keystore.Screens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import galnono.cryosoft.keystore.R;

/** First_Time, Help, creating a KeyStore, signing in, starting over, the secret question and home. */
@RunWith(RobolectricTestRunner.class)
public class KeyStoreTest {

	@Test
	public void firstTimeOpensCreateAndHelpAndExits() {
		Activity first = open(First_Time.class);
		click(first, R.id.sign);
		// assertOpened takes the intent off the started queue, so each click must be checked
		// before the next one. Otherwise the Help check would see the Credentials_Create intent.
		assertOpened(Credentials_Create.class, first);
		click(first, R.id.help_btn);
		assertOpened(Help.class, first);
		click(first, R.id.exit_btn);
		// finish() only marks the activity as finishing, so it can still be inspected afterwards.
		assertTrue(first.isFinishing());
	}

	@Test
	public void everyHelpIconOpensHelpWhichShowsTheHelpText() {
		// These screens are opened directly, not after a splash run, so login_info is made here
		// for any screen that reads it on opening.
		splashTable();
		// Each row pairs a screen class with the id of its help icon. The Object array forces the
		// casts inside the loop.
		Object[][] icons = { { Details.class, R.id.help1 }, { Credentials_Create.class, R.id.help2 },
				{ MainActivity.class, R.id.help3 }, { Modify_password.class, R.id.help4 }, { Modify_pin.class, R.id.help5 },
				{ Passwords_Home.class, R.id.help6 }, { Pins_Home.class, R.id.help7 }, { Pins_store.class, R.id.help8 },
				{ Settings.class, R.id.help9 }, { Passwords_store.class, R.id.help10 } };
		for (Object[] icon : icons) {
			@SuppressWarnings("unchecked")
			Activity screen = open((Class<? extends Activity>) icon[0]);
			click(screen, (Integer) icon[1]);
			assertOpened(Help.class, screen);
		}
		TextView text = (TextView) open(Help.class).findViewById(R.id.Text_appears);
		// Only the start of the help text is checked, so the rest of the text can change without
		// breaking this test.
		assertTrue(text.getText().toString().startsWith("KeyStore keeps your passwords and PINs"));
	}

	@Test
	public void createRefusesAnEmptyFieldAndAMismatchThenStoresTheKeyStoreAndOpensHome() {
		splashTable();
		Activity create = open(Credentials_Create.class);
		type(create, R.id.keystorename_create, "home");
		type(create, R.id.master_pass_create, "secret");
		type(create, R.id.conf_pass_create, "secret");
		type(create, R.id.sec_que_create, "pet?");
		click(create, R.id.create_create);
		// The answer field is still empty, so the fill-in check refuses the form before the
		// passwords are ever compared.
		assertEquals("Completely fill in the form!", toast());

		type(create, R.id.sec_ans_create, "rex");
		// All five fields are now filled, but the confirmation differs by one letter, so the
		// password comparison is what refuses it.
		type(create, R.id.conf_pass_create, "secrets");
		click(create, R.id.create_create);
		assertEquals("The passwords do not match!", toast());
		// Neither refusal wrote a row.
		assertEquals(0, count("SELECT * FROM login_info"));

		type(create, R.id.master_pass_create, "secret");
		type(create, R.id.conf_pass_create, "secret");
		click(create, R.id.create_create);
		// The one row holds all four typed values, plus state 'on'.
		assertEquals(1, count("SELECT * FROM login_info WHERE keystore_name='home' AND password='secret'"
				+ " AND secret_question='pet?' AND secret_answer='rex' AND state='on'"));
		assertOpened(MainActivity.class, create);
	}

	@Test
	public void signInRefusesAWrongPasswordAndOpensTheSecretQuestionOnTheRightOne() {
		createKeyStore("home", "secret", "pet?", "rex");
		Activity signIn = open(Sign_In.class);
		type(signIn, R.id.keystorename, "home");
		type(signIn, R.id.masterpassword, "wrong");
		click(signIn, R.id.sign);
		assertEquals("Sorry the KeyStore name or Password is invalid, Try Again!", toast());
		// A refused sign-in starts no activity at all, so the queue is empty.
		assertNull(shadowOf(signIn).getNextStartedActivity());

		type(signIn, R.id.masterpassword, "secret");
		click(signIn, R.id.sign);
		// The right password leads to the secret question, not straight to home.
		assertOpened(Secret_Question.class, signIn);
	}

	@Test
	public void startingOverKeepsAllOnNoAndWipesTheKeyStoreOnYes() {
		createKeyStore("home", "secret", "pet?", "rex");
		addPassword(open(Passwords_store.class), "mail", "m41l");
		addPin(open(Pins_store.class), "bank", "1234");
		Activity signIn = open(Sign_In.class);
		click(signIn, R.id.create);
		// On No, the keystore, one password and one PIN all remain. rows() counts login_info,
		// passwords and pins, in that order.
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertArrayEquals(new int[] { 1, 1, 1 }, rows());

		click(signIn, R.id.create);
		answer(AlertDialog.BUTTON_POSITIVE);
		// On Yes, all three tables are emptied and the user is sent back to the welcome screen.
		assertArrayEquals(new int[] { 0, 0, 0 }, rows());
		assertOpened(First_Time.class, signIn);
	}

	@Test
	public void secretQuestionShowsTheQuestionAndLetsOnlyTheRightAnswerIn() throws Exception {
		createKeyStore("home", "secret", "pet?", "rex");
		Activity question = open(Secret_Question.class);
		// The question is shown inside brackets, with one space on each side.
		assertEquals("[ pet? ]", ((TextView) question.findViewById(R.id.question_appers_here)).getText().toString());
		type(question, R.id.answer_here, "tom");
		click(question, R.id.button_auth);
		// A wrong answer finishes the question screen and starts another. follow builds that
		// started screen with the intent it was given.
		assertTrue(question.isFinishing());
		Activity signIn = follow(question);
		assertEquals(Sign_In.class, signIn.getClass());

		question = open(Secret_Question.class);
		type(question, R.id.answer_here, "rex");
		click(question, R.id.button_auth);
		// The right answer goes on to home.
		assertOpened(MainActivity.class, question);
	}

	@Test
	public void homeOpensItsScreensTheAboutDialogAndTheSettingsMenuAndSignsOut() {
		splashTable();
		Activity home = open(MainActivity.class);
		click(home, R.id.password_home_button);
		assertOpened(Passwords_Home.class, home);
		click(home, R.id.pin_home_button);
		assertOpened(Pins_Home.class, home);
		click(home, R.id.settings);
		assertOpened(Settings.class, home);

		click(home, R.id.abtthisapp);
		// Only the end of the about text is fixed. Its positive button starts a VIEW intent aimed
		// at a rating page.
		assertTrue(message().endsWith("Like this app? Please Rate it!"));
		answer(AlertDialog.BUTTON_POSITIVE);
		Intent rate = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("play.google.com", rate.getData().getHost());

		// The platform action bar is found by its framework id because it is not part of the app's
		// layout. Finding the item shows that the options menu was inflated.
		int bar = home.getResources().getIdentifier("action_bar", "id", "android");
		Toolbar toolbar = (Toolbar) home.getWindow().getDecorView().findViewById(bar);
		assertNotNull(toolbar.getMenu().findItem(R.id.action_settings));

		click(home, R.id.sign_out_button);
		assertOpened(Sign_In.class, home);
		// Signing out both starts Sign_In and finishes home.
		assertTrue(home.isFinishing());
	}
}
