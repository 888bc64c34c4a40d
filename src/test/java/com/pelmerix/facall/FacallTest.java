/*
 * Robolectric tests that walk the app from the launcher through the setup, picker, ringing,
 * in-call and call-ended screens. Each test opens a screen, presses a button by its text and reads
 * the intent that screen started. That intent is then fed into open for the next screen, so the
 * chain runs as it would on a phone. The await helper polls for screens that the app opens from
 * its own threads after a delay, using the real wall clock.
 */
package com.pelmerix.facall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FacallTest {
	/**
	 * The shadow media player only accepts a data source that has MediaInfo. The zero second
	 * argument is the preparation delay.
	 */
	@Before
	public void ringtoneDecoder() {
		// What a phone's decoder would tell the player of the ringtone: one second long.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	@Test
	public void launcherOpensStartScreenWhoseButtonOpensSetup() {
		// Resolved from the manifest's launcher entry, so this fails if another activity becomes
		// the entry point.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.pelmerix.facall");
		assertEquals(MainActivity1.class.getName(), launch.getComponent().getClassName());
		Activity start = open(MainActivity1.class, launch);
		press(start, "Commencer");
		assertOpened(MainActivity2.class, start);
	}

	@Test
	public void setupWithoutPictureShowsAddimAndOpensPickerThroughTheAd() {
		Activity setup = open(MainActivity2.class, new Intent());
		assertEquals(R.drawable.addim, picture(setup.findViewById(R.id.imageButton1)));
		setup.findViewById(R.id.imageButton1).performClick();
		assertOpened(MaiChargerimage.class, setup);
	}

	@Test
	public void eachPickerChoiceOpensSetupWithItsPicture() {
		for (int k = 1; k <= 6; k++) {
			Activity picker = open(MaiChargerimage.class, new Intent());
			// Takes the choices as the children at indices 1 to 6 of the container that holds the
			// ad view, so the layout's child order must keep the ad first and the six pictures
			// after it.
			View choice = ((ViewGroup) picker.findViewById(R.id.adView).getParent()).getChildAt(k);
			choice.performClick();
			assertTrue(picker.isFinishing());
			// The picker finishes itself and passes the choice on in the intent it started.
			// Opening setup with that intent must show the same drawable resource.
			Activity setup = open(MainActivity2.class, assertOpened(MainActivity2.class, picker));
			assertEquals(picture(choice), picture(setup.findViewById(R.id.imageButton1)));
		}
	}

	@Test
	public void spinnerLabelsGiveTheirDelays() {
		MainActivity2 setup = open(MainActivity2.class, new Intent());
		Spinner spinner = setup.findViewById(R.id.spinner1);
		for (int p = 0; p < spinner.getCount(); p++) {
			spinner.setSelection(p);
			// Spinner selection callbacks are posted to the main looper, so delay only changes
			// once the looper runs.
			shadowOf(Looper.getMainLooper()).idle();
			String label = spinner.getSelectedItem().toString();
			// The label's first word, in seconds, times 1000 must equal delay in milliseconds; a
			// label starting with "5" must give 5000.
			assertEquals(label, Integer.parseInt(label.split(" ")[0]) * 1000, setup.delay);
		}
		assertEquals(12, spinner.getCount());
	}

	@Test
	public void callNeedsBothTextsAndRingsAfterTheDelay() throws Exception {
		Activity setup = open(MainActivity2.class, new Intent());
		((EditText) setup.findViewById(R.id.editText1)).setText("Maman");
		// With only the name filled in, pressing Appeler must show the toast and start nothing.
		press(setup, "Appeler");
		assertEquals("remplir les champ", ShadowToast.getTextOfLatestToast());
		((EditText) setup.findViewById(R.id.editText2)).setText("0612345678");
		long pressed = System.currentTimeMillis();
		press(setup, "Appeler");
		// The ringing screen is started by a thread after the delay, so this polls for up to 8 s
		// rather than reading the intent at once.
		Intent ring = await(setup, 8000);
		assertTrue(System.currentTimeMillis() - pressed >= 5000);
		assertEquals(Maincall.class.getName(), ring.getComponent().getClassName());
		assertTexts(open(Maincall.class, ring));
		// Only one screen is started for a single press.
		assertNull(shadowOf(setup).getNextStartedActivity());
	}

	@Test
	public void ringingScreenRingsUntilAnsweredDeclinedOrLeft() {
		Maincall call = ringing();
		assertTexts(call);
		assertTrue(call.player.isPlaying());
		press(call, "Répondre");
		assertFalse(call.player.isPlaying());
		assertTexts(open(Mainrepondecall.class, assertOpened(Mainrepondecall.class, call)));
		call = ringing();
		press(call, "Refuser");
		assertFalse(call.player.isPlaying());
		assertTexts(open(Mainfinappelle.class, assertOpened(Mainfinappelle.class, call)));
		// Built with no extras, this covers leaving the ringing screen by Back. The player must
		// then reach END, the state MediaPlayer enters after release.
		ActivityController<Maincall> backedOut = Robolectric.buildActivity(Maincall.class, new Intent()).setup();
		backedOut.get().onBackPressed();
		backedOut.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(backedOut.get().player).getState());
	}

	@Test
	public void inCallTimerCountsSixtySecondsAMinuteUntilHangUp() {
		Activity inCall = answered();
		TextView timer = inCall.findViewById(R.id.textView3);
		String[] expected = {"00:00", "00:09", "00:10", "01:00", "01:07"};
		// These are increments, not totals: the clock advances to 0, 9, 10, 60 and 67 s, so the
		// last step must read "01:07".
		int[] seconds = {0, 9, 1, 50, 7};
		for (int i = 0; i < expected.length; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds[i]));
			assertEquals(expected[i], timer.getText().toString());
		}
		press(inCall, "Raccrocher");
		assertTexts(open(Mainfinappelle.class, assertOpened(Mainfinappelle.class, inCall)));
	}

	@Test
	public void callEndedScreenStaysThreeSecondsThenReturns() throws Exception {
		Maincall call = ringing();
		press(call, "Refuser");
		long shown = System.currentTimeMillis();
		Activity declined = open(Mainfinappelle.class, assertOpened(Mainfinappelle.class, call));
		Activity inCall = answered();
		press(inCall, "Raccrocher");
		Activity hungUp = open(Mainfinappelle.class, assertOpened(Mainfinappelle.class, inCall));
		// Both call-ended screens must still be open before their 3 s pass.
		assertFalse(declined.isFinishing() || hungUp.isFinishing());
		// A declined call returns to the start screen, and a hung-up call returns to setup.
		assertEquals(MainActivity1.class.getName(), await(declined, 6000).getComponent().getClassName());
		assertEquals(MainActivity2.class.getName(), await(hungUp, 6000).getComponent().getClassName());
		assertTrue(System.currentTimeMillis() - shown >= 3000);
		assertTrue(declined.isFinishing() && hungUp.isFinishing());
	}

	private static <T extends Activity> T open(Class<T> screen, Intent intent) {
		// setup() takes the activity through create, start and resume, so its views and listeners
		// are in place.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** The ringing screen as MainActivity2 opens it. */
	private static Maincall ringing() {
		// Extras "test1" and "test2" carry the name and the number that assertTexts checks.
		return open(Maincall.class, new Intent().putExtra("test1", "Maman").putExtra("test2", "0612345678"));
	}

	private static Activity answered() {
		Maincall call = ringing();
		press(call, "Répondre");
		return open(Mainrepondecall.class, assertOpened(Mainrepondecall.class, call));
	}

	private static void press(Activity activity, String word) {
		ArrayList<View> found = new ArrayList<>();
		// FIND_VIEWS_WITH_TEXT matches any view whose text contains the word, ignoring case.
		// get(0) throws when no view matches, and clicks the first one when several do.
		activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
	}

	private static Intent assertOpened(Class<?> screen, Activity from) {
		// Reading the intent removes it from the shadow's queue, so a second call returns the next
		// one. A null intent fails the test with a NullPointerException.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return next;
	}

	/** Waits for the screen that one of the app's threads opens after its delay. */
	private static Intent await(Activity from, long most) throws InterruptedException {
		long end = System.currentTimeMillis() + most;
		Intent next;
		// Checks every 20 ms and returns null if nothing has started by the deadline.
		while ((next = shadowOf(from).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
		return next;
	}

	private static int picture(View image) {
		// The drawable's source resource id, so two images compare by the picture they were loaded
		// from.
		return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
	}

	private static void assertTexts(Activity screen) {
		// Every call screen shows the name in textView1 and the number in textView2.
		assertEquals("Maman", ((TextView) screen.findViewById(R.id.textView1)).getText().toString());
		assertEquals("0612345678", ((TextView) screen.findViewById(R.id.textView2)).getText().toString());
	}
}
