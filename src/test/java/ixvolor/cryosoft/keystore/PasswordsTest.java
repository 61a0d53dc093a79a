/*
 * Exercises the password screens against the passwords table. Passwords_Home lists entries and
 * navigates, Passwords_store adds and deletes them, and Modify_password changes one. Each test
 * checks the exact toast or dialog text a screen shows, then counts rows with SQL to confirm what
 * was written. Within a test the same store activity is reused, so its fields keep whatever was
 * last typed until they are overwritten.
 */
package ixvolor.cryosoft.keystore;

import static ixvolor.cryosoft.keystore.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import galnono.cryosoft.keystore.R;

/** The passwords list, adding, deleting one or all, and modifying a password. */
@RunWith(RobolectricTestRunner.class)
public class PasswordsTest {

	/**
	 * Adds two entries in this order, which is the order the lists show them in.
	 */
	private static Activity storeTwo() {
		Activity store = open(Passwords_store.class);
		addPassword(store, "mail", "m41l");
		addPassword(store, "bank", "b4nk");
		return store;
	}

	@Test
	public void listsShowNoneYetThenEveryNameAndPasswordAndHomeOpensItsScreens() {
		Activity home = open(Passwords_Home.class);
		click(home, R.id.viewpass);
		// With nothing stored, the list is a dialog whose title says so, rather than a message.
		assertEquals("No Passwords stored yet", title());

		storeTwo();
		// Each entry is a Name line and a Password line followed by a blank line, including after
		// the last entry.
		String all = "Name: mail\nPassword: m41l\n\nName: bank\nPassword: b4nk\n\n";
		click(home, R.id.viewpass);
		assertEquals(all, message());
		// Modify_password's view button produces the same listing.
		click(open(Modify_password.class), R.id.viewbtn);
		assertEquals(all, message());

		click(home, R.id.myp1);
		assertOpened(Passwords_store.class, home);
		click(home, R.id.myp4);
		assertOpened(Modify_password.class, home);
		click(home, R.id.myp5);
		assertOpened(MainActivity.class, home);
	}

	@Test
	public void addRefusesAnEmptyFieldAndAnExistingNameOrPassword() {
		Activity store = open(Passwords_store.class);
		// A lone space is refused like an empty field.
		addPassword(store, "mail", " ");
		assertEquals("Sorry!\n Please completely fill in the fields to add password", toast());
		addPassword(store, "mail", "m41l");
		assertEquals("Success!\nPassword added", toast());
		// A taken name with a new password is refused, and so is a new name with a taken password,
		// so neither column may repeat.
		addPassword(store, "mail", "other");
		assertEquals("Sorry!\n The password or name exists", toast());
		addPassword(store, "bank", "m41l");
		assertEquals("Sorry!\n The password or name exists", toast());
		addPassword(store, "bank", "b4nk");
		// Only the two distinct entries were stored.
		assertEquals(2, count("SELECT * FROM passwords"));
	}

	@Test
	public void deleteOneRefusesAnEmptyFieldAndAnUnknownNameThenDeletesItOnYes() {
		Activity store = storeTwo();
		// The delete box is still empty here.
		click(store, R.id.myp2);
		assertEquals("Fill in the textbox to delete password", toast());
		type(store, R.id.deleteedittext, "shop");
		click(store, R.id.myp2);
		assertEquals("NO PASSWORD BY THAT NAME EXISTS", toast());

		type(store, R.id.deleteedittext, "mail");
		click(store, R.id.myp2);
		// Delete only asks for confirmation, and the row is removed only on Yes.
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(0, count("SELECT * FROM passwords WHERE name='mail'"));
		// The other entry is left untouched.
		assertEquals(1, count("SELECT * FROM passwords WHERE name='bank'"));
	}

	@Test
	public void deleteAllFindsNoRecordsWhenEmptyElseDeletesAllOnYes() {
		Activity store = open(Passwords_store.class);
		click(store, R.id.myp3);
		// With nothing stored, delete-all shows a message instead of asking.
		assertEquals("No records found", message());

		addPassword(store, "mail", "m41l");
		addPassword(store, "bank", "b4nk");
		click(store, R.id.myp3);
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(0, count("SELECT * FROM passwords"));
	}

	@Test
	public void modifyRefusesEmptyFieldsAndAnUnknownNameThenUpdatesOnYesAndGoesHome() {
		storeTwo();
		Activity modify = open(Modify_password.class);
		click(modify, R.id.modbtn);
		// Both fields are still empty.
		assertEquals("Sorry!\n Please completely fill in the fields to modify password", toast());
		type(modify, R.id.modifypass_name, "shop");
		type(modify, R.id.modifypass_pass, "n3w");
		click(modify, R.id.modbtn);
		assertEquals("Sorry!\nNo Such password name exists", toast());

		type(modify, R.id.modifypass_name, "mail");
		type(modify, R.id.modifypass_pass, "n3w");
		click(modify, R.id.modbtn);
		// The confirmation names the entry and both its old and new password, for example mail,
		// m41l and n3w.
		assertEquals("Are you sure you want to modify mail from m41l to n3w ?", message());
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(1, count("SELECT * FROM passwords WHERE name='mail' AND password='n3w'"));
		assertEquals(1, count("SELECT * FROM passwords WHERE name='bank' AND password='b4nk'"));

		click(modify, R.id.homee);
		assertOpened(Passwords_Home.class, modify);
		// Home both starts Passwords_Home and finishes this screen.
		assertTrue(modify.isFinishing());
	}
}
