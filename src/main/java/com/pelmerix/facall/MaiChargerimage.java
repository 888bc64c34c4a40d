/*
 * Shows a banner ad and a set of picture choices. Each click handler stores a number from 1 to 6
 * in picture, sends it to MainActivity2 under the "test" extra and finishes, and MainActivity2
 * uses that number to pick the matching image.
 */
package com.pelmerix.facall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MaiChargerimage extends Activity{
	/**
	 * Stays -1 until a handler runs, and each handler overwrites it just before sending.
	 */
	int picture=-1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mai_chargerimage);
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}



	
	public void clickcameron(View view) {
		picture=1;
		Intent i=new Intent(this,MainActivity2.class);
		i.putExtra("test",picture);
		startActivity(i);
		// Finishing takes the picker off the back stack, so pressing back in MainActivity2 does
		// not return here.
		finish();
	}
	public void clickobama(View view) {
		picture=5;
		Intent i=new Intent(this,MainActivity2.class);
		i.putExtra("test",picture);
		startActivity(i);
		finish();
	}
	
	public void clickcharoukhan(View view) {
		picture=4;
		Intent i=new Intent(this,MainActivity2.class);
		i.putExtra("test",picture);
		startActivity(i);
		finish();
	}
	
	public void clickcatrina(View view) {
		picture=2;
		Intent i=new Intent(this,MainActivity2.class);
		i.putExtra("test",picture);
		startActivity(i);
		finish();
	}
	
	public void clicktramp(View view) {
		picture=6;
		Intent i=new Intent(this,MainActivity2.class);
		i.putExtra("test",picture);
		startActivity(i);
		finish();
	}
	public void clickchaplan(View view) {
		picture=3;
		Intent i=new Intent(this,MainActivity2.class);
		i.putExtra("test",picture);
		startActivity(i);
		finish();
		
	}
	
	
	
	
	
}
