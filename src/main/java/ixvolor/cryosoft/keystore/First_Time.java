/*
 * Welcome screen for a user who has no KeyStore yet. Its three buttons start Credentials_Create,
 * start Help, or finish this activity, and the screen keeps no state of its own.
 */
package ixvolor.cryosoft.keystore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import galnono.cryosoft.keystore.R;

public class First_Time extends Activity {
	Button create;
	Button help;
	Button exit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls, or they return null and
		// setOnClickListener below throws.
		setContentView(R.layout.activity_first_time);

		create = findViewById(R.id.sign);
		help = findViewById(R.id.help_btn);
		exit = findViewById(R.id.exit_btn);

		create.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(First_Time.this, Credentials_Create.class);
				startActivity(i);
			}
		});
		help.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(First_Time.this, Help.class);
				startActivity(i);
			}
		});
		exit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// finish() closes only this screen and starts nothing in its place.
				finish();
			}
		});
	}
}
