/*
 * Shows the bundled help text: the whole raw resource is read as a single token and placed in the
 * screen's one TextView.
 */
package ixvolor.cryosoft.keystore;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.util.Scanner;

import galnono.cryosoft.keystore.R;

public class Help extends Activity {
	TextView text;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);

		text = findViewById(R.id.Text_appears);
		// the whole of res/raw/help: \A matches only at its start
		Scanner help = new Scanner(getResources().openRawResource(R.raw.help), "UTF-8").useDelimiter("\\A");
		// next() throws NoSuchElementException if the resource is empty, since there is then no
		// token to return.
		text.setText(help.next());
		help.close();
	}
}
