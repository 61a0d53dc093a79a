/*
 * Changes the pin stored under an existing title in the pins table of the private KeyStore
 * database, and can list all titles with their pins. The modify button's listener checks input and
 * looks up the title, then opens the showMessage2 confirmation. That dialog's Yes button runs the
 * UPDATE and confirms it by querying again. onCreate opens the db handle, every listener shares
 * it, and onDestroy closes it, so no handler may use it after the activity is destroyed.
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

public class Modify_pin extends Activity {

	EditText modname;
	EditText modpin;

	Button mod;
	Button viewall;
	Button back;
	ImageView help;

	/**
	 * The shared handle for the pins table; it is valid from onCreate until onDestroy.
	 */
	SQLiteDatabase db;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.modify_pins_store);

		db=openOrCreateDatabase("KeyStore", Context.MODE_PRIVATE, null);
		// Creates the two-column pins table on first use. It has no key, so one title can appear
		// in several rows.
		db.execSQL("CREATE TABLE IF NOT EXISTS pins(name VARCHAR, pin VARCHAR)");

		modname=findViewById(R.id.pintitle_box);
		modpin=findViewById(R.id.pin_box);
		mod=findViewById(R.id.modpin_btn);
		viewall=findViewById(R.id.viewallpin_btn);
		help=findViewById(R.id.help5);
		help.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick( View v )
			{
				Intent i = new Intent(Modify_pin.this,Help.class);
				startActivity(i);
			}
		});
		back=findViewById(R.id.homebtn_mod);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Modify_pin.this,Pins_Home.class);
				startActivity(i);
				finish();
			}
		});
		mod.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Both fields must contain a non-whitespace character. The untrimmed text is what
				// gets matched and stored.
				if (modname.getText().toString().trim().length()==0||
						modpin.getText().toString().trim().length()==0)
				{
					Toast.makeText(getApplicationContext(),"Sorry!\n Please completely fill in the fields to modify pin",Toast.LENGTH_LONG).show();
					
				}
				else
				{
					// This first query counts rows whose title equals the typed title or whose pin
					// equals the typed new value. Zero means neither exists, and the user is told
					// so.
					Cursor doublecheckname=db.rawQuery("SELECT * FROM pins WHERE name = ? OR pin = ?;",
							new String[]{modname.getText().toString(), modpin.getText().toString()});
					if(doublecheckname.getCount()==0)
					{
						Toast.makeText(getApplicationContext(),"Sorry!\nNo Such pin title exists",Toast.LENGTH_LONG).show();
					}
					else
					{
						// For each row with this exact title, the old pin (column 1) is added to
						// the buffer and one confirmation dialog is opened. No matching title
						// means no dialog.
						Cursor c=db.rawQuery("SELECT * FROM pins WHERE name = ?",
								new String[]{modname.getText().toString()});
						if(c.getCount()==0)
						{
							Toast.makeText(getApplicationContext(),"Sorry!\nNo Such pin title exists",Toast.LENGTH_LONG).show();
						}
						StringBuffer buffer=new StringBuffer();
						while(c.moveToNext())
						{
						buffer.append(c.getString(1));
						showMessage2("Confirm Modifiation","Are you sure you want to modify "+modname.getText()+
                                " from "+buffer.toString()+" to "+modpin.getText()+" ?");
						}
						c.close();
						
						
						
					}
					doublecheckname.close();
					
					
				}
				
			}
		});
		viewall.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				// Lists every row as "Title:" and "Pin:" lines separated by a blank line, or a
				// hint when the table is empty. The cursor is closed in both cases.
				Cursor c=db.rawQuery("SELECT * FROM pins", null);
				if(c.getCount()==0)
				{
					showMessage("No Pins stored yet", "To store a pin, tap on add or delete a password");
				}
				else
				{
					StringBuffer buffer=new StringBuffer();
					while(c.moveToNext())
					{
						   buffer.append("Title: "+c.getString(0)+"\n");
						   buffer.append("Pin: "+c.getString(1)+"\n\n");
						
					}
					showMessage("Your Pins:", buffer.toString());
				}
				c.close();
				
			}
		});
	}
	/**
	 * A dialog with only a dismiss button; it cannot be cancelled by Back or by tapping outside.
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
	 * The modify confirmation dialog. Its Yes handler does the update and check, and NO leaves the
	 * table unchanged.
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

				// Every row with the typed title receives the new pin. The SELECT on title and pin
				// together checks the result. On success the form is cleared and focus goes back
				// to the title box, ready for another change.
				db.execSQL("UPDATE pins SET pin=? WHERE name=?",
						new Object[]{modpin.getText().toString(), modname.getText().toString()});
                Cursor checkadd=db.rawQuery("SELECT * FROM pins WHERE name = ? AND pin = ?;",
                        new String[]{modname.getText().toString(), modpin.getText().toString()});
                if(checkadd.getCount()==0)
                {
                    Toast.makeText(getApplicationContext(),"Sorry!\n Unable to modify pin",Toast.LENGTH_LONG).show();
                }
                else
                {
                    Toast.makeText(getApplicationContext(),"Success!\nPin successfully modified",Toast.LENGTH_LONG).show();
                    modname.setText("");
                    modpin.setText("");
                    modname.requestFocus();
                }
                checkadd.close();
			}
		});

		builder.show();
	}
	@Override
	protected void onDestroy() {
		// Releases the handle opened in onCreate. Any later database call from a listener or
		// dialog of this activity would fail, so db is closed before the superclass teardown.
		db.close();
		super.onDestroy();
	}
}
