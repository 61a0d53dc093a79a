/*
 * Passwords menu screen. It opens the passwords table, starts the add and modify screens on top of
 * itself, and shows every stored name and password in a dialog. The home button starts
 * MainActivity and finishes this activity, so Back does not return here. Only the view listener
 * reads from the db handle opened in onCreate.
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
import android.widget.ImageView;

import galnono.cryosoft.keystore.R;

public class Passwords_Home extends Activity {

	SQLiteDatabase db;

	ImageView help;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mypasswords_home);

		db=openOrCreateDatabase("KeyStore", Context.MODE_PRIVATE, null);
		// Creating the table here means the SELECT in the view listener still works on a fresh
		// install before any password has been added.
		db.execSQL("CREATE TABLE IF NOT EXISTS passwords(name VARCHAR, password VARCHAR)");

		help=findViewById(R.id.help6);

		help.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick( View v )
			{
				Intent i = new Intent(Passwords_Home.this,Help.class);
				startActivity(i);
			}
		});

		// These buttons are kept as local variables because only the listeners set up below use
		// them.
		Button addPasswordButton=findViewById(R.id.myp1);
		Button viewPasswordsButton=findViewById(R.id.viewpass);
		Button modifyPasswordButton=findViewById(R.id.myp4);
		Button homeButton=findViewById(R.id.myp5);
		
		addPasswordButton.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
		             
		                   Intent a = new Intent(Passwords_Home.this,Passwords_store.class);
						   startActivity(a);
		               
		                  }
		});	
		viewPasswordsButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				// Builds one text block with a "Name:" line and a "Password:" line per row,
				// separated by blank lines. An empty table shows a hint instead. The cursor is
				// closed in both cases.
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
		modifyPasswordButton.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
		             
		                   Intent b = new Intent(Passwords_Home.this,Modify_password.class);
						   startActivity(b);
		               
		                  }
		});
		homeButton.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
		             
		                   Intent b = new Intent(Passwords_Home.this,MainActivity.class);
						   startActivity(b);
		                   // Finishing here stops this screen and MainActivity from building up on
		                   // the back stack when the user goes home.
		                   finish();
		                  }
		});	
		
	}
	/**
	 * Shows the listing or hint in a dialog that cannot be cancelled; only its "GOT IT!" button
	 * closes it.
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
}
