/*
 * Checks a typed KeyStore name and master password against the login_info table of the private
 * "KeyStore" database, and on a match moves on to Secret_Question; otherwise a toast asks the user
 * to retry. The create link instead opens a confirmation dialog whose Yes branch empties
 * login_info, passwords and pins, then starts First_Time. Both click handlers and the dialog share
 * the one database handle opened in onCreate, so onCreate must run before any click. The
 * login_info table is created by Splash_Screen, and this activity expects it to exist.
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
import android.widget.TextView;
import android.widget.Toast;

import galnono.cryosoft.keystore.R;

public class Sign_In extends Activity {

    /**
     * Handle to the private "KeyStore" database, opened once in onCreate and reused by the sign-in
     * check and the wipe dialog.
     */
    SQLiteDatabase cred;
    EditText name,pass;
    Button signin;
    TextView cre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);

        cred = openOrCreateDatabase("KeyStore", Context.MODE_PRIVATE, null);

        name = findViewById(R.id.keystorename);
        pass = findViewById(R.id.masterpassword);
        signin = findViewById(R.id.sign);
        cre = findViewById(R.id.create);

        signin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The typed name and password are bound as query arguments, so both must equal one
                // row's values exactly; a correct name with a different password returns no rows.
                Cursor signincheck = cred.rawQuery("SELECT * FROM login_info WHERE keystore_name=? AND password=?",
                        new String[]{name.getText().toString(), pass.getText().toString()});

                // Zero rows means no matching pair, while any count of one or more, duplicates
                // included, is treated as success.
                if (signincheck.getCount() == 0) {
                    Toast.makeText(getApplicationContext(), "Sorry the KeyStore name or Password is invalid, Try Again!", Toast.LENGTH_LONG).show();
                } else if (signincheck.getCount() != 0) {
                    Toast.makeText(getApplicationContext(), "SUCCESS!", Toast.LENGTH_LONG).show();
                    Intent i = new Intent(Sign_In.this, Secret_Question.class);
                    startActivity(i);
                    // Finishing removes this screen, so Back from Secret_Question does not return
                    // to the sign-in form.
                    finish();
                }
                // The cursor is closed after either branch, once its count has been read.
                signincheck.close();
            }
        });

        cre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMessage("CONFIRM", "Creating a new Keystore will lead to a deletion of any previous Keystore including details, do you wish to proceed?");
            }
        });

    }

    /**
     * Builds a dialog that cannot be dismissed by tapping outside or pressing Back, so only NO or
     * Yes closes it.
     */
    public void showMessage(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Clearing login_info leaves no row with state 'on', so the next launch of
                // Splash_Screen routes to First_Time.
                cred.execSQL("DELETE FROM login_info");
                //Deletion of existing Keystore.
                cred.execSQL("CREATE TABLE IF NOT EXISTS passwords(name VARCHAR, password VARCHAR)");
                cred.execSQL("CREATE TABLE IF NOT EXISTS pins(name VARCHAR, pin VARCHAR)");

                Cursor checkdata = cred.rawQuery("SELECT * FROM passwords;", null);
                // Rows are deleted only when the table holds any; an empty table is left as it is.
                if (checkdata.getCount() != 0) {
                    cred.execSQL("DELETE FROM passwords"); //Deletion of existing Keystore passwords.
                }
                checkdata.close();

                Cursor checkdata2 = cred.rawQuery("SELECT * FROM pins;", null);
                if (checkdata2.getCount() != 0) {
                    cred.execSQL("DELETE FROM pins"); //Deletion of existing Keystore pins.
                }
                checkdata2.close();

                Toast.makeText(getApplicationContext(), "KeyStore deleted successfully!", Toast.LENGTH_LONG).show();
                // After the wipe, First_Time is started and this activity is finished, so Back
                // cannot return to sign-in.
                Intent ii = new Intent(Sign_In.this, First_Time.class);
                startActivity(ii);
                finish();
            }
        });
        builder.show();
    }
}
