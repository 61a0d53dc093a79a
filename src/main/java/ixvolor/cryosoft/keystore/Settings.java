/*
 * An account screen that shows the KeyStore name from the first login_info row and offers help,
 * editing details, signing out and deleting the whole KeyStore. Deletion goes through showMessage,
 * whose Yes handler empties login_info, passwords and pins and then restarts at First_Time.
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
import android.widget.TextView;
import android.widget.Toast;

import galnono.cryosoft.keystore.R;

public class Settings extends Activity {
    SQLiteDatabase db;
    ImageView help;
    Button delete;
    Button logout;
    Button details;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);


        help = findViewById(R.id.help9);
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Settings.this,Help.class);
                startActivity(i);
            }
        });

        db =openOrCreateDatabase("KeyStore",MODE_PRIVATE,null);
        // Column 0 of the first row is shown as the name; with no rows the label keeps its layout
        // text.
        Cursor c=db.rawQuery("SELECT * FROM login_info",null);
        if (c.moveToNext()){

            TextView name =findViewById(R.id.keystore_name_appears_here);
            name.setText(c.getString(0));

        }
        c.close();
        details = findViewById(R.id.detailschange);
        details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent(Settings.this,Details.class);
                startActivity(i);
            }
        });

        delete=findViewById(R.id.delKey);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMessage("Confirm Deletion","Are you sure you want to delete your KeyStore?");
            }
        });



        logout=findViewById(R.id.sout);
        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing here keeps this screen off the back stack after signing out.
                Intent intent = new Intent(Settings.this,Sign_In.class);
                startActivity(intent);
                Settings.this.finish();
            }
        });



    }
    /**
     * This dialog cannot be cancelled, so only NO or Yes closes it.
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
                db.execSQL("CREATE TABLE IF NOT EXISTS passwords(name VARCHAR, password VARCHAR)");
                db.execSQL("CREATE TABLE IF NOT EXISTS pins(name VARCHAR, pin VARCHAR)");
                // Rows are emptied rather than the tables dropped, so the tables remain for the
                // next KeyStore.
                db.execSQL("DELETE FROM login_info");
                db.execSQL("DELETE FROM passwords");
                db.execSQL("DELETE FROM pins");
                Toast.makeText(getApplicationContext(),"KeyStore deleted successfully!", Toast.LENGTH_LONG).show();
                // After the wipe the user goes to First_Time, and this screen finishes so Back
                // cannot reach the emptied account.
                Intent i=new Intent(Settings.this,First_Time.class);
                startActivity(i);
                Settings.this.finish();

            }
        });
        builder.show();


    }

}
