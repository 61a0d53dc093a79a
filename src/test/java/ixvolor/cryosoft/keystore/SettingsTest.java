/*
 * Checks the account screens against login_info. Settings shows the keystore name and can delete
 * everything, and Details renames the keystore and changes its master password. Each test first
 * creates a keystore through Credentials_Create, so exactly one login row exists before the
 * screens under test open.
 */
package ixvolor.cryosoft.keystore;

import static ixvolor.cryosoft.keystore.Screens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import galnono.cryosoft.keystore.R;

/** Settings and Details. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	@Test
	public void settingsShowsTheKeyStoreNameOpensDetailsAndLogsOut() {
		createKeyStore("home", "secret", "pet?", "rex");
		Activity settings = open(Settings.class);
		// The name shown is the one the keystore was created with.
		assertEquals("home", ((TextView) settings.findViewById(R.id.keystore_name_appears_here)).getText().toString());
		click(settings, R.id.detailschange);
		assertOpened(Details.class, settings);
		// Logging out both starts Sign_In and finishes Settings.
		click(settings, R.id.sout);
		assertOpened(Sign_In.class, settings);
		assertTrue(settings.isFinishing());
	}

	/** No password or PIN screen was opened, so neither of their tables existed before the delete. */
	@Test
	public void deletingTheKeyStoreEmptiesAllThreeTablesAndOpensFirstTime() {
		createKeyStore("home", "secret", "pet?", "rex");
		Activity settings = open(Settings.class);
		click(settings, R.id.delKey);
		answer(AlertDialog.BUTTON_POSITIVE);
		// All three tables are empty afterwards, whether they already existed or not.
		assertArrayEquals(new int[] { 0, 0, 0 }, rows());
		assertOpened(First_Time.class, settings);
	}

	@Test
	public void detailsChangeTheNameAndTheMasterPasswordThatSignInThenTakes() {
		createKeyStore("home", "secret", "pet?", "rex");
		Activity details = open(Details.class);
		// Both rename fields are still empty.
		click(details, R.id.keystore_nameChange);
		assertEquals("Sorry!\n Please completely fill in the fields to modify KeyStore Name", toast());
		type(details, R.id.editText1, "work");
		type(details, R.id.editText2, "vault");
		click(details, R.id.keystore_nameChange);
		// editText1 must hold the current name; 'work' is not one, so nothing changes.
		assertEquals("Sorry!\nNo Such KeyStore name exists", toast());
		type(details, R.id.editText1, "home");
		click(details, R.id.keystore_nameChange);
		answer(AlertDialog.BUTTON_POSITIVE);
		// The rename is written only after Yes is pressed.
		assertEquals("Success!\nKeystore Name successfully modified", toast());

		// Reads editText3 as the name, now 'vault', editText4 as the current password and
		// editText5 as the new one.
		click(details, R.id.master_passwordChange);
		assertEquals("Sorry!\n Please completely fill in the fields to modify KeyStore password", toast());
		type(details, R.id.editText3, "vault");
		type(details, R.id.editText4, "wrong");
		type(details, R.id.editText5, "n3w");
		click(details, R.id.master_passwordChange);
		// A wrong current password gets the same toast as an unknown name.
		assertEquals("Sorry!\nNo Such KeyStore name exists", toast());
		type(details, R.id.editText4, "secret");
		click(details, R.id.master_passwordChange);
		answer(AlertDialog.BUTTON_POSITIVE);
		// Both changes landed on the same row.
		assertEquals(1, count("SELECT * FROM login_info WHERE keystore_name='vault' AND password='n3w'"));

		Activity signIn = open(Sign_In.class);
		type(signIn, R.id.keystorename, "vault");
		type(signIn, R.id.masterpassword, "n3w");
		click(signIn, R.id.sign);
		// Sign_In accepts the new name and password.
		assertOpened(Secret_Question.class, signIn);
	}
}
