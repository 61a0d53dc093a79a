/*
 * Collects a new keystore's name, master password, password confirmation, secret question and
 * secret answer, and stores them as one row in the login_info table of the app-private "KeyStore"
 * database. The create button's listener checks that every field is non-blank after trimming and
 * that both password fields match exactly. It then inserts the row with state 'on' and reads it
 * back to confirm the insert. On success it opens MainActivity and closes this screen; the help
 * icon opens Help.
 */
package ixvolor.cryosoft.keystore;

import android.app.Activity;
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

public class Credentials_Create extends Activity {
	
	ImageView help;
	Button createbtn;
	EditText name;
	EditText mpass;
	EditText conf_pass;
	EditText secque;
	EditText secans;
	/**
	 * Opened in onCreate and used later by the create button's listener; Details opens the same
	 * "KeyStore" database by name.
	 */
	SQLiteDatabase db;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_credentials_create);
		// This creates the database file if it is absent, but it does not create the login_info
		// table; the INSERT below needs that table to exist already.
		db = openOrCreateDatabase("KeyStore", MODE_PRIVATE, null);
		
		
		name = findViewById(R.id.keystorename_create);
		mpass = findViewById(R.id.master_pass_create);
		conf_pass = findViewById(R.id.conf_pass_create);
		secque = findViewById(R.id.sec_que_create);
		secans = findViewById(R.id.sec_ans_create);
		
		
		help = findViewById(R.id.help2);
		help.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				Intent i = new Intent(Credentials_Create.this,
						Help.class);
				startActivity(i);
				
			}
		});

		
		
		createbtn = findViewById(R.id.create_create);
		createbtn.setOnClickListener(new View.OnClickListener() {
			
			// Blankness is tested on trimmed text, so a name of only spaces counts as empty, but
			// everything stored and compared afterwards uses the untrimmed text.
			public void onClick(View arg0) {
				// Empty Check
				if ((name.getText().toString().trim().length() == 0||
						mpass.getText().toString().trim().length() == 0||
						conf_pass.getText().toString().trim().length() == 0||
						secque.getText().toString().trim().length() == 0||
						secans.getText().toString().trim().length() == 0)) {
					Toast.makeText(getApplicationContext(),
							"Completely fill in the form!", Toast.LENGTH_SHORT)
							.show();

				}
				else if ((name.getText().toString().trim().length() != 0||
						mpass.getText().toString().trim().length() != 0||
						conf_pass.getText().toString().trim().length() != 0||
						secque.getText().toString().trim().length() != 0||
						secans.getText().toString().trim().length() != 0)) {
				// equality checking
				if (mpass.getText().toString().contentEquals(conf_pass.getText().toString())){
					// The values are positional: name, password, question, answer, then the
					// literal 'on' as state. This relies on the table's column order matching the
					// column names used in the query below. The confirmation text is stored, which
					// equals the master password at this point.
					db.execSQL("INSERT INTO login_info VALUES(?,?,?,?,'on')",
							new Object[] { name.getText().toString(),
									conf_pass.getText().toString(),
									secque.getText().toString(),
									secans.getText().toString() });
					// Insertion Check
					Cursor conf_insert = db
							.rawQuery(
									"SELECT * FROM login_info WHERE keystore_name=? AND password=?"
											+ " AND secret_question=? AND secret_answer=? AND state='on'",
									new String[] { name.getText().toString(),
											conf_pass.getText().toString(),
											secque.getText().toString(),
											secans.getText().toString() });
					// A count of zero means no row matches all four values with state 'on', so the
					// insert is treated as failed and the form stays open.
					if (conf_insert.getCount() == 0) {
						Toast.makeText(getApplicationContext(),
								"Error! Unable to create KeyStore",
								Toast.LENGTH_LONG).show();
					} else if (conf_insert.getCount() != 0) {
						
						Toast.makeText(getApplicationContext(),
								"SUCCESSFULLY created keystore", Toast.LENGTH_LONG)
								.show();

				//Go to MainActivity
						Intent st = new Intent(Credentials_Create.this, MainActivity.class);
						startActivity(st);
						// Finishing removes the form from the back stack, so Back from
						// MainActivity does not return to it.
						finish();

					}
					// The cursor is closed on both outcomes.
					conf_insert.close();
				}else{//unequal
					// The comparison is exact and untrimmed, so "abc " and "abc" count as a
					// mismatch.
					Toast.makeText(getApplicationContext(),
							"The passwords do not match!", Toast.LENGTH_LONG)
							.show();
					// Both password fields are cleared and focus moves to the first one, so both
					// passwords must be typed again.
					mpass.setText("");
					conf_pass.setText("");
					mpass.requestFocus();
					
				}


			}
			}
		});

		
	}



}
