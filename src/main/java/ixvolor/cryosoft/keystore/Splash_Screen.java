/*
 * Waits five seconds, then opens the private "KeyStore" database, makes sure the login_info table
 * exists, and routes to Sign_In if any row has state 'on', otherwise to First_Time. The database
 * work and the routing run in a TimerTask on the Timer's own thread, not on the activity's main
 * thread.
 */
package ixvolor.cryosoft.keystore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import java.util.Timer;
import java.util.TimerTask;

import galnono.cryosoft.keystore.R;

public class Splash_Screen extends Activity {
    Timer t;
    SQLiteDatabase myDb;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // The task first runs after 5000 ms and would repeat every 5000 ms, but both branches
        // cancel the timer on the first run.
        t=new Timer(); //Set the schedule function and rate
        t.schedule(new TimerTask() {
            @Override
            public void run() {

                myDb = openOrCreateDatabase("KeyStore", Context.MODE_PRIVATE, null);
                myDb.execSQL("CREATE TABLE IF NOT EXISTS login_info(keystore_name VARCHAR, password VARCHAR, secret_question VARCHAR, secret_answer VARCHAR, state VARCHAR)");

                // Only rows whose state equals the text 'on' count; rows with any other state
                // still lead to First_Time.
                Cursor check= myDb.rawQuery("SELECT * FROM login_info WHERE state='on'", null);

                if (check.getCount() == 0){
                    Intent i=new Intent(Splash_Screen.this, First_Time.class);
                    startActivity(i);
                    finish();
                    // Cancelling stops the repeating schedule, so the next activity is started
                    // only once.
                    t.cancel();
                }

                else if (check.getCount() != 0){

                    Intent i=new Intent(Splash_Screen.this, Sign_In.class);
                    startActivity(i);
                    finish();
                    t.cancel();

                }
                // The cursor is closed after cancel, since cancel called from inside the task lets
                // the current run finish.
                check.close();

            }
        }, 5000,5000);
    }

}
