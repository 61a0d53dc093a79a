/*
 * Exercises the PIN screens against the pins table, mirroring the password tests. Pins_Home lists
 * entries and navigates, Pins_store adds and deletes them, and Modify_pin changes one. The screens
 * call the key a title, while the table stores it in the name column beside pin. Every expected
 * string is compared exactly, so wording and spacing in the app's messages matter.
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

/** The PINs list, adding, deleting one or all, and modifying a PIN. */
@RunWith(RobolectricTestRunner.class)
public class PinsTest {

	/**
	 * Adds two PINs in this order, which is the order the lists show them in.
	 */
	private static Activity storeTwo() {
		Activity store = open(Pins_store.class);
		addPin(store, "bank", "1234");
		addPin(store, "door", "5678");
		return store;
	}

	@Test
	public void listsShowNoneYetThenEveryNameAndPasswordAndHomeOpensItsScreens() {
		Activity home = open(Pins_Home.class);
		click(home, R.id.pin3);
		// With no PIN stored, the dialog has only a title saying so.
		assertEquals("No Pin stored yet", title());

		storeTwo();
		// Each entry is a Title line and a Pin line followed by a blank line, including after the
		// last entry.
		String all = "Title: bank\nPin: 1234\n\nTitle: door\nPin: 5678\n\n";
		click(home, R.id.pin3);
		assertEquals(all, message());
		// Modify_pin's view-all button produces the same listing.
		click(open(Modify_pin.class), R.id.viewallpin_btn);
		assertEquals(all, message());

		click(home, R.id.pin1);
		assertOpened(Pins_store.class, home);
		click(home, R.id.pin4);
		assertOpened(Modify_pin.class, home);
		click(home, R.id.pin5);
		assertOpened(MainActivity.class, home);
	}

	@Test
	public void addRefusesAnEmptyFieldAndAnExistingNameOrPassword() {
		Activity store = open(Pins_store.class);
		// A single space is refused like an empty field.
		addPin(store, "bank", " ");
		assertEquals("Sorry!\n Please completely fill in the fields to add pin", toast());
		addPin(store, "bank", "1234");
		assertEquals("Success!\nPin added", toast());
		// A taken title with a new PIN is refused, and so is a new title with a taken PIN.
		addPin(store, "bank", "9999");
		assertEquals("Sorry!\n The pin or pin title exists", toast());
		addPin(store, "door", "1234");
		assertEquals("Sorry!\n The pin or pin title exists", toast());
		addPin(store, "door", "5678");
		// Only the two distinct PINs were stored.
		assertEquals(2, count("SELECT * FROM pins"));
	}

	@Test
	public void deleteOneRefusesAnEmptyFieldAndAnUnknownNameThenDeletesItOnYes() {
		Activity store = storeTwo();
		// The delete box is still empty here.
		click(store, R.id.deletepinbtn);
		assertEquals("Fill in the textbox to delete pin", toast());
		type(store, R.id.deletepinnamebox, "safe");
		click(store, R.id.deletepinbtn);
		// The doubled space is part of the expected text.
		assertEquals("NO PIN  BY THAT TITLE EXISTS", toast());

		type(store, R.id.deletepinnamebox, "bank");
		click(store, R.id.deletepinbtn);
		// The PIN is removed only after Yes is pressed in the confirmation dialog.
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(0, count("SELECT * FROM pins WHERE name='bank'"));
		assertEquals(1, count("SELECT * FROM pins WHERE name='door'"));
	}

	@Test
	public void deleteAllFindsNoRecordsWhenEmptyElseDeletesAllOnYes() {
		Activity store = open(Pins_store.class);
		click(store, R.id.deleteallpinsbtn);
		// With nothing stored, delete-all reports that instead of asking.
		assertEquals("No records found", message());

		addPin(store, "bank", "1234");
		addPin(store, "door", "5678");
		click(store, R.id.deleteallpinsbtn);
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(0, count("SELECT * FROM pins"));
	}

	@Test
	public void modifyRefusesEmptyFieldsAndAnUnknownNameThenUpdatesOnYesAndGoesHome() {
		storeTwo();
		Activity modify = open(Modify_pin.class);
		click(modify, R.id.modpin_btn);
		// Both fields are still empty.
		assertEquals("Sorry!\n Please completely fill in the fields to modify pin", toast());
		type(modify, R.id.pintitle_box, "safe");
		type(modify, R.id.pin_box, "4321");
		click(modify, R.id.modpin_btn);
		// A title that is not stored is refused before any confirmation.
		assertEquals("Sorry!\nNo Such pin title exists", toast());

		type(modify, R.id.pintitle_box, "bank");
		type(modify, R.id.pin_box, "4321");
		click(modify, R.id.modpin_btn);
		// The confirmation names the title and both the old and new PIN.
		assertEquals("Are you sure you want to modify bank from 1234 to 4321 ?", message());
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(1, count("SELECT * FROM pins WHERE name='bank' AND pin='4321'"));
		// The other PIN keeps its value.
		assertEquals(1, count("SELECT * FROM pins WHERE name='door' AND pin='5678'"));

		click(modify, R.id.homebtn_mod);
		assertOpened(Pins_Home.class, modify);
		// The home button both starts Pins_Home and finishes this screen.
		assertTrue(modify.isFinishing());
	}
}
