package com.pelmerix.facall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

public class Mainrepondecall extends Activity {
	public int count = 0, minutes = 0;
	String text1, text2;
	TextView label, txt1, txt2;
	CountDownTimer timer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mainrepondecall);
		label = findViewById(R.id.textView3);
		txt1 = findViewById(R.id.textView1);
		txt2 = findViewById(R.id.textView2);
		text1 = getIntent().getStringExtra("testt1");
		text2 = getIntent().getStringExtra("testt2");
		txt1.setText(text1);
		txt2.setText(text2);
		// Ticks once per second for up to 600000 ms, which is ten minutes. The label reads "0" +
		// minutes + ":" + seconds; for example, minutes=1 and count=7 give "01:07".
		timer = new CountDownTimer(600000, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				if (count >= 10 && count < 60) {
					label.setText("0" + minutes + ":" + count);
					count++;
					// After 59 seconds they roll over to 0 and the minute counter goes up, so the
					// next tick shows the new minute.
					if (count == 60) {
						count = 0;
						minutes++;
					}
				} else {
					// Seconds below 10 get a leading zero.
					label.setText("0" + minutes + ":0" + count);
					count++;
				}
			}
			@Override
			public void onFinish() {
			}
		}.start();

	}

	public void finapp(View view) {
		Intent i=new Intent(Mainrepondecall.this,Mainfinappelle.class);
		i.putExtra("testee1", text1);
		i.putExtra("testee2", text2);
		i.putExtra("type1", 2);		
		startActivity(i);
		finish();

		
	}

	@Override
	protected void onDestroy() {
		timer.cancel();
		super.onDestroy();
	}
}
