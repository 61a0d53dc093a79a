/*
 * Lets the user rename a keystore or change its master password in the login_info table of the
 * "KeyStore" database. Each button first checks that its fields are non-blank after trimming. It
 * then confirms that a matching row exists: by name for a rename, or by name plus current password
 * for a password change. Only after that does it open a Yes/NO dialog. Tapping Yes runs the
 * UPDATE, re-queries with the new value to report success or failure, and clears that form's
 * fields only on success. The dialog handlers read the text fields when Yes is tapped, not when
 * the dialog is shown.
 */
package ixvolor.cryosoft.keystore;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import galnono.cryosoft.keystore.R;

public class Details extends Activity {

	EditText currentKeystoreName;
	EditText newKeystoreName;
	EditText passwordChangeKeystoreName;
	EditText currentPassword;
	EditText newPassword;
	ImageView help;
	
	Button keystoreNameChangeButton;
	Button masterPasswordChangeButton;
	/**
	 * Same database name as Credentials_Create, so both screens work on the same login_info rows.
	 */
	SQLiteDatabase db;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_details);
		db = openOrCreateDatabase("KeyStore", MODE_PRIVATE,
				null);

		currentKeystoreName = findViewById(R.id.editText1);
		newKeystoreName = findViewById(R.id.editText2);
		passwordChangeKeystoreName = findViewById(R.id.editText3);
		currentPassword = findViewById(R.id.editText4);
		newPassword = findViewById(R.id.editText5);


		help = findViewById(R.id.help1);
		help.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				Intent i = new Intent(Details.this,
						Help.class);
				startActivity(i);

			}
		});

		keystoreNameChangeButton = findViewById(R.id.keystore_nameChange);
		keystoreNameChangeButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				// Empty Check
				if ((currentKeystoreName.getText().toString().trim().length() == 0||
						newKeystoreName.getText().toString().trim().length() == 0)) {
					Toast.makeText(getApplicationContext(),
							"Sorry!\n Please completely fill in the fields to modify KeyStore Name"
							,Toast.LENGTH_LONG)
							.show();

				}
				else if((currentKeystoreName.getText().toString().trim().length() != 0||
						newKeystoreName.getText().toString().trim().length() != 0)) {
					// The lookup uses the untrimmed text, so " vault" will not match a stored
					// "vault" even though it passes the blank check.
					Cursor check1=db.rawQuery("SELECT * FROM login_info WHERE keystore_name=?;",
							new String[] { currentKeystoreName.getText().toString() });
					if(check1.getCount()==0){
						Toast.makeText(getApplicationContext(),
								"Sorry!\nNo Such KeyStore name exists",Toast.LENGTH_LONG)
								.show();
						
					}else{
					// No data changes here; the rename happens only in showMessage2's Yes handler.
					showMessage2("Confirm Modifiation", "Are you sure you want to modify KeyStore Name from "+
					 currentKeystoreName.getText()+ " to "+newKeystoreName.getText()+" ?");
					}
					check1.close();
			}
		}
		});

		masterPasswordChangeButton = findViewById(R.id.master_passwordChange);
		masterPasswordChangeButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				// Empty Check
				if ((passwordChangeKeystoreName.getText().toString().trim().length() == 0||
						currentPassword.getText().toString().trim().length() == 0||
						newPassword.getText().toString().trim().length() == 0)) {
					Toast.makeText(getApplicationContext(),
							"Sorry!\n Please completely fill in the fields to modify KeyStore password"
							,Toast.LENGTH_LONG)
							.show();

				}
				else if((passwordChangeKeystoreName.getText().toString().trim().length() != 0||
						currentPassword.getText().toString().trim().length() != 0||
						newPassword.getText().toString().trim().length() != 0)) {
					// Both the keystore name and its current password must match one row before
					// the change is offered.
					Cursor check2=db.rawQuery("SELECT * FROM login_info WHERE keystore_name=? AND password=?;",
							new String[] { passwordChangeKeystoreName.getText().toString(),
									currentPassword.getText().toString() });
				if(check2.getCount()==0){
					Toast.makeText(getApplicationContext(),
							"Sorry!\nNo Such KeyStore name exists",Toast.LENGTH_LONG)
							.show();
				}else{
					// The new password is not checked against anything here; showMessage writes it
					// only when Yes is tapped.
					showMessage("Confirm Modifiation", "Are you sure you want to modify KeyStore Password?");
				}
				check2.close();
					

			}
		}
		});

	}
	
	/**
	 * Builds a cancelable confirm dialog for the rename. Yes renames every row whose keystore_name
	 * equals the current-name field, then counts rows carrying the new name to decide which toast
	 * to show.
	 */
	public void showMessage2(String title, String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setCancelable(true);
		builder.setTitle(title);
		builder.setMessage(message);
		// NO only dismisses the dialog; the database and the fields are left unchanged.
		builder.setNegativeButton("NO",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();

			}
		});
		builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int id) {
				// Both names are read from the fields at this moment, so any edits made while the
				// dialog was open are the values used.
				db.execSQL("UPDATE login_info SET keystore_name=? WHERE keystore_name=?",
						new Object[] { newKeystoreName.getText().toString(),
								currentKeystoreName.getText().toString() });
				Cursor checkadd=db.rawQuery("SELECT * FROM login_info WHERE keystore_name=?;",
						new String[] { newKeystoreName.getText().toString() });
				
				// Zero rows with the new name is reported as failure, and the fields are left as
				// typed so the user can retry.
				if (checkadd.getCount()==0){
					Toast.makeText(getApplicationContext(),
							"Sorry!\n Unable to change Keystore Name",Toast.LENGTH_LONG)
							.show();
				}
				else{
					Toast.makeText(getApplicationContext(),
							"Success!\nKeystore Name successfully modified",Toast.LENGTH_LONG)
							.show();
					// Fields are cleared and focus reset only after a successful rename.
					currentKeystoreName.setText("");
					newKeystoreName.setText("");
					currentKeystoreName.requestFocus();
				}
				checkadd.close();
			}

		});
		builder.show();
	}
	
	/**
	 * Confirm dialog for the password change; the current password was already verified before
	 * this dialog was shown.
	 */
	public void showMessage(String title, String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setCancelable(true);
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setNegativeButton("NO",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();

			}
		});
		builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int id) {
				// The WHERE clause uses only the name, so every row with that keystore name
				// receives the new password.
				db.execSQL("UPDATE login_info SET password=? WHERE keystore_name=?",
						new Object[] { newPassword.getText().toString(),
								passwordChangeKeystoreName.getText().toString() });
					// Success means at least one row now has both this name and the new password.
					Cursor checkadd=db.rawQuery("SELECT * FROM login_info WHERE keystore_name=? AND password=?;",
							new String[] { passwordChangeKeystoreName.getText().toString(),
									newPassword.getText().toString() });
					
					if (checkadd.getCount()==0){
						Toast.makeText(getApplicationContext(),
								"Sorry!\n Unable to change Keystore Password",Toast.LENGTH_LONG)
								.show();
					}
					else{
						Toast.makeText(getApplicationContext(),
								"Success!\nKeystore Password successfully modified",Toast.LENGTH_LONG)
								.show();
						passwordChangeKeystoreName.setText("");
						currentPassword.setText("");
						newPassword.setText("");
						// After success the form is emptied and focus returns to the name field
						// for another change.
						passwordChangeKeystoreName.requestFocus();
					}
					checkadd.close();
			}

		});
		// show returns at once; the update runs later, inside the Yes listener.
		builder.show();
	}

}
