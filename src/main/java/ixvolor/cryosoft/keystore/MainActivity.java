/*
 * Home screen that connects each button in the activity_home layout to an explicit Intent for
 * another screen: passwords, pins, settings, help or sign-in. Most targets are started on top of
 * this activity, so Back returns here. Sign-out is the one exception, because it also finishes
 * this activity. The about button passes a fixed text to showMessage, whose dialog also offers to
 * open the store listing.
 */
package ixvolor.cryosoft.keystore;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import galnono.cryosoft.keystore.R;

public class MainActivity extends Activity {


	Button home_password;
	Button home_pins;
	Button home_settings;
	Button home_signout;
	ImageView help;
    Button abt;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		// Every view lookup must succeed before its listener is attached below, or
		// setOnClickListener throws a NullPointerException.
		home_password = findViewById(R.id.password_home_button);
		home_pins = findViewById(R.id.pin_home_button);
		home_settings= findViewById(R.id.settings);
		abt=findViewById(R.id.abtthisapp);
		help=findViewById(R.id.help3);

		help.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick( View v )
			{
				Intent i = new Intent(MainActivity.this,Help.class);
				startActivity(i);
			}
		});
		// The sign-out button is looked up here, later than the others, but still before its
		// listener is attached at the end of onCreate.
		home_signout = findViewById(R.id.sign_out_button);
			
		home_password.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
		             
		                   Intent d = new Intent(MainActivity.this,Passwords_Home.class);
						   startActivity(d);
		               
		                  }
		});
		home_pins.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
		             
		                   Intent b = new Intent(MainActivity.this,Pins_Home.class);
						   startActivity(b);
		               
		                  }
		});
		home_settings.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
		             
		                   Intent b = new Intent(MainActivity.this,Settings.class);
						   startActivity(b);
		               
		                  }
		});	
		home_signout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

							Intent a = new Intent(MainActivity.this, Sign_In.class);
							startActivity(a);
							// finish removes this home screen from the back stack, so pressing
							// Back on the sign-in screen does not return to it.
							finish();

					}
				});

		abt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The about text is built from constants and shown through showMessage, so this
				// dialog gets the two rate buttons instead of a plain dismiss button.
				showMessage("About This app",
						"Author: Jane Doe \n" +
						"Company: Example Corp and Sample Limited \n" +
						"Version: 1.0.0 \n" +
						"Build date:14/06/2016 \n \n" +
						"This app is protected and any unauthorised reverse engineering" +
						"is strictly prohibited. All rights Reserved.\n\n" +
						"Like this app? Please Rate it!");

			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true tells the framework to display the menu that was just inflated.
		return true;
	}
	/**
	 * Builds and shows a dialog that cannot be cancelled, so Back and taps outside it are ignored
	 * and only one of its two buttons closes it.
	 */
	public void showMessage(String title,String message) {
		AlertDialog.Builder builder=new AlertDialog.Builder(this);
		builder.setCancelable(false);
		builder.setTitle(title);
		builder.setMessage(message);

		builder.setNegativeButton("Rate App Later", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// "Rate App Later" only dismisses the dialog and records nothing.
				dialog.cancel();
			}
		});
		builder.setPositiveButton("Rate App Now", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// "Rate App Now" sends an ACTION_VIEW intent for the store page, and the system
				// routes it to whichever installed app handles that link.
				Intent i = new Intent(Intent.ACTION_VIEW,
				Uri.parse("http://play.google.com/store/apps/details?id=com.example.keystore"));
				startActivity(i);
			}
		});

		builder.show();
	}
}
