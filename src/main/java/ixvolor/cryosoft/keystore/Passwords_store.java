/*
 * Lets the user add and delete named password entries in the passwords table of the private
 * KeyStore SQLite database. onCreate opens the database and creates the table, then wires three
 * buttons. Add checks that both fields are filled, refuses the entry if either its name or its
 * password is already in any row, then inserts it and reads it back to confirm. Delete checks that
 * the name exists and leaves the actual delete to a Yes/No dialog, while delete-all first checks
 * that the table has rows before asking. The db field is shared by every handler and dialog and is
 * closed in onDestroy.
 */
package ixvolor.cryosoft.keystore;

import android.app.Activity;
import android.app.AlertDialog;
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

public class Passwords_store extends Activity {

     ImageView help;


    EditText addpassname;
    EditText addpasspass;
    EditText deletepassname;
    Button addpass;
    Button deletepass;
    Button deleteall;
    /**
     * Opened in onCreate and used by every click handler and dialog callback, so it is assigned
     * before any listener is attached.
     */
    SQLiteDatabase db;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_store);


        // The table must exist before the listeners below run, since every handler queries
        // passwords; IF NOT EXISTS keeps rows saved on earlier visits.
        db =openOrCreateDatabase("KeyStore",MODE_PRIVATE,null);
        db.execSQL("CREATE TABLE IF NOT EXISTS passwords(name VARCHAR, password VARCHAR)");

        addpassname =findViewById(R.id.addedittextname);
        addpasspass=findViewById(R.id.addedittextpassword);
        deletepassname=findViewById(R.id.deleteedittext);







        addpass = findViewById(R.id.buttonadd);
        help = findViewById(R.id.help10);
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Passwords_store.this,Help.class);
                startActivity(i);
            }
        });
        deletepass = findViewById(R.id.myp2);
        deleteall = findViewById(R.id.myp3);



        addpass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whitespace-only input counts as empty, but the text stored and compared below is
                // not trimmed, so " a" and "a" are different entries.
                if (addpassname.getText().toString().trim().length()==0||addpasspass.getText().toString().trim().length()==0) {
                    Toast.makeText(getApplicationContext(),"Sorry!\n Please completely fill in the fields to add password", Toast.LENGTH_LONG).show();
                }else{
                    // OR means any overlap rejects the entry: with ("mail","abc") stored, both
                    // ("bank","abc") and ("mail","xyz") are refused. This also keeps names unique,
                    // so the delete-by-name path removes at most one row added here.
                    Cursor doublecheckname=db.rawQuery("SELECT * FROM passwords WHERE name=? OR password=?;", new String[]{addpassname.getText().toString(), addpasspass.getText().toString()});
                    if (doublecheckname.getCount() !=0){
                        Toast.makeText(getApplicationContext(),"Sorry!\n The password or name exists", Toast.LENGTH_LONG).show();
                    }else {
                        // execSQL returns nothing, so success is judged by reading back the exact
                        // name/password pair just below.
                        db.execSQL("INSERT INTO passwords VALUES(?,?);", new Object[]{addpassname.getText().toString(), addpasspass.getText().toString()});
                        Cursor checkadd = db.rawQuery("SELECT * FROM passwords WHERE name=? AND password=?;", new String[]{addpassname.getText().toString(), addpasspass.getText().toString()});
                        if (checkadd.getCount() == 0) {
                            Toast.makeText(getApplicationContext(), "Sorry!\n Unable to add password", Toast.LENGTH_LONG).show();

                        }else{

                            Toast.makeText(getApplicationContext(),"Success!\nPassword added", Toast.LENGTH_LONG).show();
                            // Fields are cleared only after a confirmed insert, so a failed add
                            // keeps the user's input for another try, and focus goes back to the
                            // name box.
                            addpassname.setText("");
                            addpasspass.setText("");
                            addpassname.requestFocus();
                        }
                        checkadd.close();
                    }
                    doublecheckname.close();
                }
            }
        });
        deletepass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (deletepassname.getText().toString().trim().length()==0){
                    Toast.makeText(getApplicationContext(),"Fill in the textbox to delete password", Toast.LENGTH_LONG).show();
                }else {
                    // This only checks that the name exists; the row is removed later by
                    // showMessage's Yes handler.
                    Cursor doublechecknamedel = db.rawQuery("SELECT * FROM passwords WHERE name=? ;", new String[]{deletepassname.getText().toString()});
                    if (doublechecknamedel.getCount() == 0) {
                        Toast.makeText(getApplicationContext(), "NO PASSWORD BY THAT NAME EXISTS", Toast.LENGTH_LONG).show();
                    } else {
                        // showMessage returns as soon as the dialog is shown, so the cursor below
                        // is closed before the user answers.
                        showMessage("CONFIRM", "Are you sure you want to delete the password that has the name: " + deletepassname.getText());

                    }
                    doublechecknamedel.close();
                }

            }
        });
        deleteall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Cursor c=db.rawQuery("SELECT * FROM passwords",null);
                if (c.getCount()==0){
                    //show message
                    showMessage2("Error","No records found" );
                    c.close();
                    return;
                }else{
                    // When the count is non-zero moveToFirst always succeeds, so a non-empty table
                    // always reaches the confirmation dialog.
                    if (c.moveToFirst()) {
                        //show message
                        showMessage3("Confirm","Are you sure you want to delete all passwords?");
                        c.close();
                        return;


                    }}
            }
        });
    }
    /**
     * Confirmation for deleting one entry. It cannot be cancelled, so the user must pick NO or
     * Yes. Yes deletes every row whose name matches deletepassname as it reads when Yes is tapped,
     * then clears that field.
     */
    public void showMessage(String title,String message){
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();

            }
        });
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                //proceed
                db.execSQL("DELETE FROM passwords WHERE name=?", new Object[]{deletepassname.getText().toString()});
                Toast.makeText(getApplicationContext(),"Password deleted successfully!", Toast.LENGTH_LONG).show();
                deletepassname.setText("");

            }
        });
        builder.show();


    }
    /**
     * A notice whose only button just closes it; it can be cancelled, so tapping outside also
     * dismisses it.
     */
    public void showMessage2(String title,String message){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("Okay", null);
        builder.show();

    }
    /**
     * Confirmation for deleting everything; Yes empties only the passwords table and leaves pins
     * and login_info as they are.
     */
    public void showMessage3(String title,String message){
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();

            }
        });
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                //proceed
                db.execSQL("DELETE FROM passwords");
                Toast.makeText(getApplicationContext(),"ALL Passwords deleted successfully!", Toast.LENGTH_LONG).show();

            }
        });
        builder.show();
    }
    @Override
    protected void onDestroy() {
        // Releases the database handle opened in onCreate.
        db.close();
        super.onDestroy();
    }
}
