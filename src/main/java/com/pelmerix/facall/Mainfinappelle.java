/*
 * Shows the caller texts for three seconds and then moves on, with the texts and the target chosen
 * by the extras. With type 1, sent by Maincall, it shows the "ttestt" texts and goes to
 * MainActivity1. With type1 2, sent by Mainrepondecall, it shows the "testee" texts and goes back
 * to MainActivity2. If neither flag is set, no text is set and no timer starts.
 */
package com.pelmerix.facall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

public class Mainfinappelle extends Activity {
	TextView txt1,txt2;
	String text1,text2,text11,text22;
	/**
	 * Both default to 0 when their extra is missing, so only the flag its sender puts in triggers
	 * a branch.
	 */
	int type=0,type1=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mainfinappelle);
		txt1=findViewById(R.id.textView1);
		txt2=findViewById(R.id.textView2);
		text1= getIntent().getStringExtra("ttestt1");
		text2= getIntent().getStringExtra("ttestt2");
		text11= getIntent().getStringExtra("testee1");
		text22= getIntent().getStringExtra("testee2");
		type=getIntent().getIntExtra("type",type);
		type1=getIntent().getIntExtra("type1",type1);
		if (type==1) {
			txt1.setText(text1);
			txt2.setText(text2);
			// After 3000 ms this opens MainActivity1 and finishes; the screen shows the texts
			// until then.
			Thread timerThread=new Thread() {
				
				@Override
				public void run() {
					
					try {
						sleep(3000);
						
					} catch (Exception e) {
						
					}
					
					finally{
						Intent i=new Intent(Mainfinappelle.this ,MainActivity1.class);
						startActivity(i);
						finish();
						}
				}
				
			};
			timerThread.start();	
		}
		
		if (type1==2) {
			txt1.setText(text11);
			txt2.setText(text22);
			Thread timerThread=new Thread() {
				
				@Override
				public void run() {
					
					try {
						sleep(3000);
						
					} catch (Exception e) {
						
					}
					
					finally{
						// No "test" extra is sent, so MainActivity2 falls back to number 0 and
						// shows its placeholder picture.
						Intent i=new Intent(Mainfinappelle.this ,MainActivity2.class);
						
						startActivity(i);
						finish();
						}
				}
				
			};
			timerThread.start();	
		}
	}

}
