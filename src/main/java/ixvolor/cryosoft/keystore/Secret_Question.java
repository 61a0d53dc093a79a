/*
 * A second check after sign-in. It shows the stored secret question and compares the typed answer
 * against login_info. A correct answer opens MainActivity and a wrong one sends the user back to
 * Sign_In; either way this screen finishes, so Back does not return to it.
 */
package ixvolor.cryosoft.keystore;

import android.app.Activity;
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

public class Secret_Question extends Activity {
    SQLiteDatabase db;
    EditText answer;
    Button authenticate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secret_question);

            db =openOrCreateDatabase("KeyStore",MODE_PRIVATE,null);
            // Only the first row is read, and its third column is shown as the question; if the
            // table is empty, the label keeps its layout text.
            Cursor c=db.rawQuery("SELECT * FROM login_info",null);
            if(c.moveToNext()){
                TextView question=findViewById(R.id.question_appers_here);
                question.setText("[ "+c.getString(2)+" ]");
            }
            c.close();
            answer=findViewById(R.id.answer_here);
            authenticate=findViewById(R.id.button_auth);
            authenticate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This is an exact match on secret_answer with no trimming, and SQLite's
                    // default text comparison is case-sensitive, so "Blue " or "blue" fail against
                    // "Blue".
                    Cursor cd=db.rawQuery("SELECT * FROM login_info WHERE secret_answer=?",new String[]{answer.getText().toString()});
                    if (cd.getCount()==0){
                        Toast.makeText(getApplicationContext(),"SORRY WRONG ANSWER! Make sure your answer is exactly the same.  You must sign in again!", Toast.LENGTH_LONG).show();
                        Intent signInIntent=new Intent(Secret_Question.this,Sign_In.class);
                        startActivity(signInIntent);
                        Secret_Question.this.finish();


                    }else if (cd.getCount()!=0){
                        Toast.makeText(getApplicationContext(),"SUCCESS! It really is You!", Toast.LENGTH_LONG).show();
                        Intent mainIntent=new Intent(Secret_Question.this,MainActivity.class);
                        startActivity(mainIntent);
                        Secret_Question.this.finish();

                    }
                    cd.close();
                }
            });

    }


}
