/*
 * Shows the splash layout, then after 5000 ms a Timer background thread starts Splash_Screen and
 * finishes this activity.
 */
package ixvolor.cryosoft.keystore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Timer;
import java.util.TimerTask;

import galnono.cryosoft.keystore.R;

public class Cryosoft_splash extends Activity {
	Timer t;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cryosoft);
		t = new Timer();
		t.schedule(new TimerTask() {

			public void run() {
				Intent i = new Intent(Cryosoft_splash.this, Splash_Screen.class);
				startActivity(i);
				finish();
				// The timer was scheduled to repeat every 5000 ms, so cancelling it stops run from
				// firing again.
				t.cancel();
			}
		}, 5000, 5000);
	}


}
