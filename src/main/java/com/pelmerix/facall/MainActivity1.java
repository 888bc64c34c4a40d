/*
 * Shows the start layout without a title bar, and commencer starts MainActivity2 with an explicit
 * intent that carries no extras.
 */
package com.pelmerix.facall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

/**
 * Start screen. Its button opens the setup screen.
 */
public class MainActivity1 extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because a window feature requested after the content is
		// set makes the call throw.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main_activity1);
	}

	public void commencer(View view) {
		Intent i=new Intent(this,MainActivity2.class);
		startActivity(i);
	}
}
