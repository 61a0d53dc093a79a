/*
 * Adds and deletes named PIN entries in the pins table of the private KeyStore SQLite database, in
 * the same way as the password screen. onCreate opens the database and creates the table before
 * wiring the buttons, because every handler queries pins. Adding needs both fields filled, refuses
 * the entry if its title or its PIN is already stored, then inserts it and reads the pair back to
 * confirm. Deleting one title or all rows first checks that something matches, then leaves the
 * actual DELETE to a Yes/No dialog that cannot be cancelled.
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

public class Pins_store extends Activity {
    EditText addpinname;
    EditText addpinpass;
    EditText deletepinname;
    Button addpin;
    Button deletepin;
    Button deleteall;
    ImageView help;


    /**
     * Shared by all click handlers and dialog callbacks; it is assigned in onCreate before any
     * listener is attached.
     */
    SQLiteDatabase db;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pins_store);

        db =openOrCreateDatabase("KeyStore",MODE_PRIVATE,null);
        // IF NOT EXISTS keeps rows added on earlier visits or created from Pins_Home.
        db.execSQL("CREATE TABLE IF NOT EXISTS pins(name VARCHAR, pin VARCHAR)");

        help = findViewById(R.id.help8);
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Pins_store.this,Help.class);
                startActivity(i);
            }
        });



        addpinname=findViewById(R.id.pinnamebox);
        addpinpass=findViewById(R.id.pinboxpin);
        deletepinname=findViewById(R.id.deletepinnamebox);

        addpin=findViewById(R.id.addpinButton);
        deletepin=findViewById(R.id.deletepinbtn);
        deleteall=findViewById(R.id.deleteallpinsbtn);

        addpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whitespace-only input counts as empty, though the untrimmed text is what gets
                // stored.
                if (addpinname.getText().toString().trim().length()==0||addpinpass.getText().toString().trim().length()==0) {
                    Toast.makeText(getApplicationContext(),"Sorry!\n Please completely fill in the fields to add pin", Toast.LENGTH_LONG).show();

                }else {
                    // Either match rejects the entry: with ("bank","1234") stored, both
                    // ("gym","1234") and ("bank","0000") are refused. Keeping titles unique means
                    // the delete-by-title below removes at most one row entered here.
                    Cursor doublecheckname = db.rawQuery("SELECT * FROM pins WHERE name=? OR pin=?;", new String[]{addpinname.getText().toString(), addpinpass.getText().toString()});
                    if (doublecheckname.getCount() != 0) {
                        Toast.makeText(getApplicationContext(), "Sorry!\n The pin or pin title exists", Toast.LENGTH_LONG).show();
                    } else {
                        db.execSQL("INSERT INTO pins VALUES(?,?);", new Object[]{addpinname.getText().toString(), addpinpass.getText().toString()});
                        // execSQL reports nothing back, so success is judged by finding the exact
                        // title/PIN pair afterwards.
                        Cursor checkadd = db.rawQuery("SELECT * FROM pins WHERE name=? AND pin=?;", new String[]{addpinname.getText().toString(), addpinpass.getText().toString()});
                        if (checkadd.getCount() == 0) {
                            Toast.makeText(getApplicationContext(), "Sorry!\n Unable to add pin", Toast.LENGTH_LONG).show();

                        } else {


                            Toast.makeText(getApplicationContext(), "Success!\nPin added", Toast.LENGTH_LONG).show();
                            // Inputs are cleared only after a confirmed insert, and focus goes
                            // back to the title box for the next entry.
                            addpinname.setText("");
                            addpinpass.setText("");
                            addpinname.requestFocus();
                        }
                        checkadd.close();
                    }
                    doublecheckname.close();
                }
            }
        });
        deletepin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(deletepinname.getText().toString().trim().length()==0){
                    Toast.makeText(getApplicationContext(),"Fill in the textbox to delete pin", Toast.LENGTH_LONG).show();

                }else {
                    // This query only decides whether to show the dialog; the row is removed by
                    // showMessage's Yes handler.
                    Cursor doublechecknamedel = db.rawQuery("SELECT * FROM pins WHERE name=? ;", new String[]{deletepinname.getText().toString()});
                    if (doublechecknamedel.getCount() == 0) {
                        Toast.makeText(getApplicationContext(), "NO PIN  BY THAT TITLE EXISTS", Toast.LENGTH_LONG).show();
                    } else {
                        showMessage("CONFIRM", "Are you sure you want to delete the pin that has the name: " + deletepinname.getText());

                    }
                    doublechecknamedel.close();


                }
            }
        });
        deleteall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cursor is closed once, after both branches, because neither dialog uses it.
                Cursor c=db.rawQuery("SELECT * FROM pins",null);
                if (c.getCount()==0){
                    //show message
                    showMessage2("Error","No records found" );

                }else{
                    // This is always true when the count is non-zero, so a non-empty table always
                    // reaches the confirmation.
                    if (c.moveToFirst()) {
                        //show message
                        showMessage3("Confirm","Are you sure you want to delete all pins?");



                    }}
                c.close();
            }
        });






    }
    /**
     * Confirmation for deleting one PIN. The title to delete is read from deletepinname when Yes
     * is tapped, and the box is then cleared.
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
                db.execSQL("DELETE FROM pins WHERE name=?", new Object[]{deletepinname.getText().toString()});
                Toast.makeText(getApplicationContext(),"Pin deleted successfully!", Toast.LENGTH_LONG).show();
                deletepinname.setText("");

            }
        });
        builder.show();


    }
    /**
     * A plain notice with an Okay button that only dismisses it.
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
     * Yes clears every row of pins; the other tables in KeyStore are not touched.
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
                db.execSQL("DELETE FROM pins");
                Toast.makeText(getApplicationContext(),"ALL Pins deleted successfully!", Toast.LENGTH_LONG).show();

            }
        });
        builder.show();
    }
}
