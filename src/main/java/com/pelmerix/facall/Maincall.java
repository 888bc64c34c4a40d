/*
 * Plays a ringtone and shows the two caller texts from the "test1" and "test2" extras. Answering
 * opens Mainrepondecall, and declining opens Mainfinappelle with type 1. Both actions stop the
 * ringtone and finish this screen.
 */
package com.pelmerix.facall;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

public class Maincall extends Activity {
	MediaPlayer player;
	TextView txt1,txt2;
	String text1,text2;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.maincall);
		player =MediaPlayer.create(Maincall.this, R.drawable.sonne);
		player.start();
		txt1=findViewById(R.id.textView1);
		txt2=findViewById(R.id.textView2);
		text1= getIntent().getStringExtra("test1");
		text2= getIntent().getStringExtra("test2");
		txt1.setText(text1);
		txt2.setText(text2);
		
		
		
	}
	public void repnde(View view) {
		player.stop();
		Intent i=new Intent(Maincall.this,Mainrepondecall.class);
		// Each target reads its own keys: Mainrepondecall expects "testt1"/"testt2" and
		// Mainfinappelle "ttestt1"/"ttestt2", so these names must match there.
		i.putExtra("testt1", text1);
		i.putExtra("testt2", text2);
		startActivity(i);
		finish();
	}
	public void stop(View view) {
		player.stop();
		Intent i=new Intent(Maincall.this,Mainfinappelle.class);
		i.putExtra("ttestt1", text1);
		i.putExtra("ttestt2", text2);
		i.putExtra("type", 1);
		startActivity(i);
		finish();
	}
	@Override
	protected void onDestroy() {
		// However the screen is left, back included, the ringtone stops and its player is freed.
		player.release();
		super.onDestroy();
	}

}
