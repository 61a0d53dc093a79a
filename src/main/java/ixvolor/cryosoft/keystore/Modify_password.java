/*
 * Changes the stored password for an existing name in the passwords table of the app's private
 * KeyStore database, and can list every stored entry. The modify button checks both fields and
 * looks up the name, then opens a confirmation dialog through showMessage2. Only that dialog's Yes
 * button runs the UPDATE, and it queries again to confirm the write before clearing the form. All
 * listeners and both dialogs share the db handle opened in onCreate, so it must exist before any
 * button can fire.
 */
package ixvolor.cryosoft.keystore;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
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

public class Modify_password extends Activity {

	EditText modname;
	EditText modpass;

	Button mod;
	Button viewall;
	Button back;
	ImageView help;

	/**
	 * Opened once in onCreate and then used by every click handler on the UI thread.
	 */
	SQLiteDatabase db;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.modify_passwords_store);

		db=openOrCreateDatabase("KeyStore", Context.MODE_PRIVATE, null);
		// IF NOT EXISTS lets this screen work even when it is the first to touch the database. The
		// table has no key, so several rows may share one name.
		db.execSQL("CREATE TABLE IF NOT EXISTS passwords(name VARCHAR, password VARCHAR)");

		modname=findViewById(R.id.modifypass_name);
		modpass=findViewById(R.id.modifypass_pass);
		mod=findViewById(R.id.modbtn);
		viewall=findViewById(R.id.viewbtn);
		help=findViewById(R.id.help4);
		help.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick( View v )
			{
				Intent i = new Intent(Modify_password.this,Help.class);
				startActivity(i);
			}
		});
		back=findViewById(R.id.homee);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Modify_password.this,Passwords_Home.class);
				startActivity(i);
				finish();
			}
		});
		mod.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Input that is empty or only whitespace in either field stops here. trim is
				// applied only for this check, and the queries below match the untrimmed text. For
				// example, " mail" passes the check but matches only a row stored with that
				// leading space.
				if (modname.getText().toString().trim().length()==0||
						modpass.getText().toString().trim().length()==0)
				{
					Toast.makeText(getApplicationContext(),"Sorry!\n Please completely fill in the fields to modify password",Toast.LENGTH_LONG).show();
					
				}
				else
				{
					// This first query returns rows whose name equals the typed name or whose
					// password equals the typed new value. A count of zero means neither appears
					// anywhere in the table.
					Cursor doublecheckname=db.rawQuery("SELECT * FROM passwords WHERE name = ? OR password = ?;",
							new String[]{modname.getText().toString(), modpass.getText().toString()});
					if(doublecheckname.getCount()==0)
					{
						Toast.makeText(getApplicationContext(),"Sorry!\nNo Such password name exists",Toast.LENGTH_LONG).show();
					}
					else
					{
						// This query looks up the name alone. Each matching row appends its
						// current password (column 1) to the buffer and opens its own confirmation
						// dialog. With no match the loop body never runs, so only the toast
						// appears.
						Cursor c=db.rawQuery("SELECT * FROM passwords WHERE name = ?",
								new String[]{modname.getText().toString()});
						if(c.getCount()==0)
						{
							Toast.makeText(getApplicationContext(),"Sorry!\nNo Such password name exists",Toast.LENGTH_LONG).show();
						}
						StringBuffer buffer=new StringBuffer();
						while(c.moveToNext())
						{
						buffer.append(c.getString(1));
						showMessage2("Confirm Modifiation","Are you sure you want to modify "+modname.getText()+
                                " from "+buffer.toString()+" to "+modpass.getText()+" ?");
						}
						// Both cursors are closed on every path through this branch;
						// doublecheckname is closed after the inner block.
						c.close();
						
						
						
					}
					doublecheckname.close();
					
					
				}
				
			}
		});
		// Reads all rows: column 0 is the name and column 1 the password, following the CREATE
		// TABLE order. It shows them as plain text in one dialog, or a hint when the table is
		// empty.
		viewall.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				Cursor c=db.rawQuery("SELECT * FROM passwords", null);
				if(c.getCount()==0)
				{
					showMessage("No Passwords stored yet", "To store a password, tap on add or delete a password");
				}
				else
				{
					StringBuffer buffer=new StringBuffer();
					while(c.moveToNext())
					{
						   buffer.append("Name: "+c.getString(0)+"\n");
						   buffer.append("Password: "+c.getString(1)+"\n\n");
						
					}
					showMessage("Your Passwords:", buffer.toString());
				}
				c.close();
				
			}
		});
	}
	/**
	 * Information dialog with a single button. setCancelable(false) means that button is the only
	 * way to close it.
	 */
	public void showMessage(String title,String message) {
		AlertDialog.Builder builder=new AlertDialog.Builder(this);
		builder.setCancelable(false);
		builder.setTitle(title);
		builder.setMessage(message);

		builder.setNegativeButton("GOT IT!", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});



		builder.show();
	}
	/**
	 * Confirmation dialog. "NO" just dismisses it. "Yes" reads both edit fields at tap time and
	 * performs the change.
	 */
	public void showMessage2(String title,String message) {
		AlertDialog.Builder builder=new AlertDialog.Builder(this);
		builder.setCancelable(false);
		builder.setTitle(title);
		builder.setMessage(message);

		builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
		builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {

				// The UPDATE rewrites every row carrying the typed name. The follow-up SELECT on
				// name and new password together confirms the change. A nonzero count means
				// success, and only then are the fields cleared and focus moved back to the name
				// box.
				db.execSQL("UPDATE passwords SET password=? WHERE name=?",
						new Object[]{modpass.getText().toString(), modname.getText().toString()});
                Cursor checkadd=db.rawQuery("SELECT * FROM passwords WHERE name = ? AND password = ?;",
                        new String[]{modname.getText().toString(), modpass.getText().toString()});
                if(checkadd.getCount()==0)
                {
                    Toast.makeText(getApplicationContext(),"Sorry!\n Unable to modify password",Toast.LENGTH_LONG).show();
                }
                else
                {
                    Toast.makeText(getApplicationContext(),"Success!\nPassword successfully modified",Toast.LENGTH_LONG).show();
                    modname.setText("");
                    modpass.setText("");
                    modname.requestFocus();
                }
                checkadd.close();
			}
		});

		builder.show();
	}
}
