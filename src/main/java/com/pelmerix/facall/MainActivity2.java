/*
 * Sets up the fake-call form: it shows the picture chosen in MaiChargerimage, takes two texts and
 * a delay from a spinner, and after that delay opens Maincall with the texts. An interstitial ad
 * is loaded at start and again after each close. Tapping the picture shows the ad, and closing it
 * opens the picker; if no ad is loaded, the tap opens the picker directly. onItemSelected writes
 * the delay field on the UI thread, and the timer thread in call reads it.
 */
package com.pelmerix.facall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity2 extends Activity implements OnItemSelectedListener {
	ImageButton image;
    Context context;
    InterstitialAd mInterstitialAd;
	EditText text1, text2;
	Spinner spinner ;
	int delay = 0;
	public int raqmsora = 0;
	public int raqmsec = 5000;
	/**
	 * Slots 1 to 6 hold drawable ids for the picture numbers that MaiChargerimage sends. Slot 0
	 * holds the placeholder used when no positive number arrives.
	 */
	int[] table = new int[10];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main_activity2);
		AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);
        // Create the interstitial.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_inter));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // The reload lets the next tap on the picture show a fresh ad, and the picker
                // opens right after.
                requestNewInterstitial();
                Intent i2=new Intent(MainActivity2.this,MaiChargerimage.class);
                startActivity(i2);
            }
        });
        // Load ads into Interstitial Ads
        requestNewInterstitial();
		image=findViewById(R.id.imageButton1);
		text1 = findViewById(R.id.editText1);
		text2 = findViewById(R.id.editText2);
		spinner = findViewById(R.id.spinner1);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter
				.createFromResource(this, R.array.minute,
						android.R.layout.simple_spinner_item);
		spinner.setAdapter(adapter);
		spinner.setOnItemSelectedListener(this);
		// Falls back to 0 when the extra is missing, as when Mainfinappelle returns here without
		// extras.
		raqmsora = getIntent().getIntExtra("test", raqmsora);
		if (raqmsora>0) {
			Context context = image.getContext();
			table[6] = context.getResources().getIdentifier("tramp120",
					"drawable", context.getPackageName());
			table[1] = context.getResources().getIdentifier("cameron120",
					"drawable", context.getPackageName());
			table[2] = context.getResources().getIdentifier("catrina120",
					"drawable", context.getPackageName());
			table[3] = context.getResources().getIdentifier("chaplin120",
					"drawable", context.getPackageName());
			table[4] = context.getResources().getIdentifier("charoukan120",
					"drawable", context.getPackageName());
			table[5] = context.getResources().getIdentifier("obama120",
					"drawable", context.getPackageName());
			// The number indexes the table directly, so each of 1 to 6 shows its own drawable.
			image.setImageResource(table[raqmsora]);
			
		} else {
			Context context = image.getContext();
			table[raqmsora] = context.getResources().getIdentifier("addim",
					"drawable", context.getPackageName());
			image.setImageResource(table[raqmsora]);
		}

	}

	public void clickchargerimage(View view) {
		if(mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
        }
        else {
	    Intent i=new Intent(this,MaiChargerimage.class);
        startActivity(i);
    }
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,long id) {
		
		
		// Maps positions 0 to 11 to a wait in milliseconds, from 5000 up to 2000000. For example,
		// position 2 gives 15000, or fifteen seconds. Any other position keeps the last delay.
		if (position==0){
			delay=5000;
		}
		if (position==1){
			delay=10000;
		}
		if (position==2){
			delay=15000;
		}
		if (position==3){
			delay=20000;
		}
		if (position==4){
			delay=25000;
		}
		if (position==5){
			delay=30000;
		}
		if (position==6){
			delay=100000;
		}
		if (position==7){
			delay=200000;
		}
		if (position==8){
			delay=500000;
		}
		if (position==9){
			delay=1000000;
		}
		if (position==10){
			delay=1500000;
		}
		if (position==11){
			delay=2000000;
		}
		

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	public void call(View view) {
		final String txt1 = text1.getText().toString();
		final String txt2 = text2.getText().toString();
		// Both texts must be non-empty. Otherwise a toast asks the user to fill the fields and
		// nothing is scheduled.
		if (txt1.equals("")||txt2.equals("")){
			Toast.makeText(getBaseContext(), "remplir les champ", Toast.LENGTH_LONG).show();
		}else
		{
		Toast.makeText(getBaseContext(), "call", Toast.LENGTH_LONG).show();
		Thread timerThread=new Thread(){
			@Override
			public void run() {
				
				try {
					// If onItemSelected has not run yet, delay is still 0 and the call screen
					// opens at once.
					sleep(delay);
				} catch (Exception e) {
					
				}
				finally{
					// Because this is in finally, an interrupted sleep still leads on to Maincall.
					// The texts go as "test1" and "test2".
					Intent i=new Intent(MainActivity2.this,Maincall.class);
					i.putExtra("test1",txt1);
					i.putExtra("test2",txt2);
					startActivity(i);
					// The form finishes, so pressing back on the call screen does not return to
					// it.
					finish();
				}
			}
			
		};
		timerThread.start();	
		
	}
	}
	private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
        // Builds a new request each time; it runs at creation and after every ad close.
        mInterstitialAd.loadAd(adRequest);
    }
}
