/*
 * A hub screen for stored PINs. onCreate opens the KeyStore database and creates the pins table if
 * it is missing, so the view query never meets an absent table. It then wires buttons that open
 * the add/delete screen, the modify screen, the main screen and help. Viewing reads every row and
 * shows them together in one dialog built by showMessage.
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
import android.widget.ImageView;

import galnono.cryosoft.keystore.R;

public class Pins_Home extends Activity {
    SQLiteDatabase db;
    ImageView help;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mypins_home);
        db =openOrCreateDatabase("KeyStore",MODE_PRIVATE,null);
        // This is the same schema Pins_store creates; either screen may open first, so both create
        // the table.
        db.execSQL("CREATE TABLE IF NOT EXISTS pins(name VARCHAR, pin VARCHAR)");


        help = findViewById(R.id.help7);
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Pins_Home.this,Help.class);
                startActivity(i);
            }
        });

        Button addPinButton = findViewById(R.id.pin1);
        Button viewPinsButton = findViewById(R.id.pin3);
        Button modifyPinButton = findViewById(R.id.pin4);
        Button homeButton = findViewById(R.id.pin5);

        addPinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Pins_Home.this,Pins_store.class);
                startActivity(i);
            }
        });
        viewPinsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Cursor c=db.rawQuery("SELECT * FROM pins",null);
                // An empty table shows a hint about where to add PINs instead of an empty list.
                if (c.getCount()==0){

                    //no records

                    showMessage("No Pin stored yet","To store a pin, tap on add or delete pin");
                    c.close();
                    return;
                }else {
                    StringBuffer buffer=new StringBuffer();
                    // moveToNext starts before the first row, so the loop visits each row once;
                    // column 0 is the title and column 1 the PIN. Rows ("bank","1234") and
                    // ("door","9999") give "Title: bank\nPin: 1234\n\nTitle: door\nPin: 9999\n\n".
                    while (c.moveToNext()) {


                        buffer.append("Title: "+c.getString(0)+"\n");
                        buffer.append("Pin: "+c.getString(1)+"\n\n");

                    }
                    showMessage("Your PINS:", buffer.toString());
                }
                c.close();
            }
        });

        modifyPinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Pins_Home.this, Modify_pin.class);
                startActivity(intent);
            }
        });

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Pins_Home.this,MainActivity.class);
                startActivity (i);
            }
        });
    }
    /**
     * A read-only dialog: its one button and a tap outside both just dismiss it.
     */
    public void showMessage(String title,String message){
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setNegativeButton("GOT IT!", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();

            }
        });

        builder.show();


    }

}
