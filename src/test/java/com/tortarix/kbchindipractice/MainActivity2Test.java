/*
 * Drives MainActivity2 under Robolectric through a full create-start-resume and checks it only
 * from outside: screen text, button backgrounds, the "quest" preferences, the next started
 * activity and the log. Each test seeds preferences, builds a round with start(), then taps
 * buttons while advancing the main looper's virtual clock so posted blinks and callbacks run.
 * Every round built is kept so the @After hook can cancel its two Timers. Checks that depend on
 * those Timers sleep in real time, because a java.util.Timer runs on its own thread and ignores
 * the looper's clock.
 */
package com.tortarix.kbchindipractice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * The ordering round, opened as the app opens it. The host's part (media info for the music,
 * idling the looper between taps, real-time waits for the 3 s Timer) lies here.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test {
	/**
	 * Text of question 0, shown when no progress is stored; MainActivityTest reuses it.
	 */
	static final String FIRST_QUESTION = "इन जानवरों के नाम में वर्णित \nस्थानों को पूर्व से पश्चिम में व्यवस्थित करें।";
	/** The first question's key, BADC. */
	private static final int[] RIGHT_FOR_FIRST = { R.id.fast2, R.id.fast1, R.id.fast4, R.id.fast3 };
	/**
	 * The same Application the rounds use, so a quest built on it reads and writes the very
	 * preferences the round sees.
	 */
	private final Application app = RuntimeEnvironment.getApplication();
	private final List<MainActivity2> rounds = new ArrayList<>();

	/**
	 * ShadowMediaPlayer only prepares a data source it has media info for, so this registers the
	 * backgdmusic resource URI as 60000 ms long with 0 ms preparation delay; the URI must match
	 * the one the round's player opens.
	 */
	static void knowTheMusic() {
		Context app = RuntimeEnvironment.getApplication();
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
				+ app.getPackageName() + "/" + R.raw.backgdmusic), new ShadowMediaPlayer.MediaInfo(60_000, 0));
	}

	/**
	 * Cancels both Timer fields by reflection; a missing field or failed access becomes an
	 * AssertionError so the test fails instead of silently leaving threads running.
	 */
	static void cancelTimers(MainActivity2 round) {
		try {
			for (String name : new String[] { "timer", "timer2" }) {
				Field field = MainActivity2.class.getDeclaredField(name);
				// Lets field.get read the field whatever its declared access.
				field.setAccessible(true);
				((Timer) field.get(round)).cancel();
			}
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Runs after each test, passed or failed, so no round's Timer keeps firing into later tests.
	 */
	@After
	public void cancelLeftoverTimers() {
		for (MainActivity2 round : rounds) {
			cancelTimers(round);
		}
	}

	/**
	 * Media info must exist before setup(), which takes the round through onCreate, onStart and
	 * onResume.
	 */
	private MainActivity2 start() {
		knowTheMusic();
		MainActivity2 round = Robolectric.buildActivity(MainActivity2.class).setup().get();
		rounds.add(round);
		return round;
	}

	private static void tap(MainActivity2 round, int... ids) {
		for (int id : ids) {
			round.findViewById(id).performClick();
			// One second of virtual time per tap is enough for the whole blink (orange, blue,
			// blank) seen in rightOrderBlinksEachButtonAndStoresTheBonus to finish before the next
			// tap.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		}
	}

	private static String text(MainActivity2 round, int id) {
		return ((TextView) round.findViewById(id)).getText().toString();
	}

	/**
	 * Compares backgrounds by the drawable resource they were created from, not by Drawable
	 * instance.
	 */
	private static int background(MainActivity2 round, int id) {
		return shadowOf(round.findViewById(id).getBackground()).getCreatedFromResId();
	}

	/**
	 * Polls every 100 ms of real time until the round starts another activity or millis runs out
	 * (6000 gives at most 60 polls); getNextStartedActivity removes the intent it returns, so each
	 * start is seen once.
	 */
	private Intent waitForNextStarted(MainActivity2 round, long millis) throws InterruptedException {
		for (long waited = 0; waited < millis; waited += 100) {
			Intent next = shadowOf(round).getNextStartedActivity();
			if (next != null) {
				return next;
			}
			Thread.sleep(100);
		}
		return null;
	}

	@Test
	public void setUpShowsStoredQuestionCarriesScoreAndClearsProgress() {
		quest stored = new quest(app);
		stored.setQues_id(2);
		stored.setScore_id(5000);
		stored.setGlevel_id(4);
		stored.setFifty_id(true);
		stored.setPhone_id(true);
		stored.setPoll_id(true);
		stored.setFlip_id(true);
		// Preferences are seeded before start() because the round reads them while being set up.
		MainActivity2 round = start();

		assertEquals("उम्र के घटते क्रम में इन रामायण पात्रों को व्यवस्थित करें", text(round, R.id.question));
		assertEquals("A)  लावा कुश", text(round, R.id.fast1));
		assertEquals("D)  दशरथ", text(round, R.id.fast4));
		assertEquals(5000, round.tscore);
		// The stored 5000 has moved into tscore and the stored score is zeroed.
		assertEquals(0, new quest(app).getScore_id());
		SharedPreferences prefs = app.getSharedPreferences("quest", Context.MODE_PRIVATE);
		// Defaults of -1, true and false make these checks fail if the round never wrote the keys,
		// rather than passing on the defaults.
		assertEquals(0, prefs.getInt("glevel_id", -1));
		for (String flag : new String[] { "fifty_id", "phone_id", "poll_id", "flip_id" }) {
			assertFalse(flag, prefs.getBoolean(flag, true));
		}
		assertTrue(prefs.getBoolean("gamestatus_id", false));
		assertTrue(round.mp.isPlaying());
	}

	@Test
	public void rightOrderBlinksEachButtonAndStoresTheBonus() {
		// The round carries 2000 into tscore; after the right order 3000 is stored and shown.
		new quest(app).setScore_id(2000);
		MainActivity2 round = start();

		round.findViewById(R.id.fast2).performClick();
		List<Integer> shown = new ArrayList<>();
		// Samples fast2's background every 10 ms for one virtual second and records only changes,
		// so the list holds the distinct looks in order.
		for (int step = 0; step < 100; step++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			if (step == 0) {
				// The second tap lands while the first button still blinks.
				round.findViewById(R.id.fast1).performClick();
			}
			int now = background(round, R.id.fast2);
			if (shown.isEmpty() || shown.get(shown.size() - 1) != now) {
				shown.add(now);
			}
		}
		assertEquals(List.of(R.drawable.orangebar, R.drawable.bluebar, R.drawable.blank), shown);
		// A tapped button also loses its label.
		assertEquals("", text(round, R.id.fast2));
		// The other two of BADC complete the order, which is judged on this fourth tap.
		tap(round, R.id.fast4, R.id.fast3);

		assertEquals("बहुत अच्छा आपका जवाब सही ह\nबोनस अंक अर्जित3000", text(round, R.id.result));
		assertEquals(R.drawable.cheque, background(round, R.id.result));
		assertEquals(R.drawable.blank, background(round, R.id.fast3));
		assertEquals(3000, new quest(app).getScore_id());
		// ques_id moves from 0 to 1.
		assertEquals(1, new quest(app).getQues_id());
	}

	@Test
	public void wrongOrderShowsTheKeyOnlyAfterFourTapsAndStoresNoScore() {
		new quest(app).setScore_id(2000);
		MainActivity2 round = start();

		// The second tap lands while the first button still blinks.
		round.findViewById(R.id.fast1).performClick();
		// 10 ms lets the first blink begin so the next tap overlaps it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		tap(round, R.id.fast2, R.id.fast3);
		// After three taps nothing is judged yet and ques_id is still 0.
		assertEquals("", text(round, R.id.result));
		assertEquals(0, new quest(app).getQues_id());
		// The fourth tap shows the key BADC, zeroes the stored score and still moves ques_id to 1.
		tap(round, R.id.fast4);

		assertEquals("!!!सही अनुक्रम है BADC\n आप 0 बोनस अंक अर्जित", text(round, R.id.result));
		assertEquals(R.drawable.redbar, background(round, R.id.result));
		assertEquals(0, new quest(app).getScore_id());
		assertEquals(1, new quest(app).getQues_id());
	}

	@Test
	public void afterTheLastQuestionBothPathsStartAgainAtTheFirst() {
		// The last key is DBAC; ABCD is wrong.
		int[][] orders = { { R.id.fast4, R.id.fast2, R.id.fast1, R.id.fast3 },
				{ R.id.fast1, R.id.fast2, R.id.fast3, R.id.fast4 } };
		for (int[] order : orders) {
			// Both orders start from question 74, the last one; either way ques_id wraps to 0, and
			// a fresh round shows the first question.
			new quest(app).setQues_id(74);
			tap(start(), order);
			assertEquals(0, new quest(app).getQues_id());
		}
		assertEquals(FIRST_QUESTION, text(start(), R.id.question));
	}

	@Test
	public void fourthTapStopsTheMusicAndMovesOnAfterThreeSeconds() throws InterruptedException {
		MainActivity2 round = start();
		// The right order for question 0.
		tap(round, RIGHT_FOR_FIRST);

		assertNull(round.mp);
		// Nothing starts at once: the move to MainActivity3 waits about three seconds on the
		// round's Timer, so up to six real seconds are allowed.
		assertNull(shadowOf(round).getNextStartedActivity());
		Intent next = waitForNextStarted(round, 6000);
		assertNotNull(next);
		assertEquals(MainActivity3.class.getName(), next.getComponent().getClassName());
		assertTrue(round.isFinishing());
	}

	@Test
	public void timerImageTurnsOnceInTenSeconds() throws InterruptedException {
		// A paused Choreographer delivers frames only as the looper's virtual clock advances, so
		// the rotation can be sampled at exact times.
		ShadowChoreographer.setPaused(true);
		MainActivity2 round = start();
		// The Timer's first tick comes at once on its own thread; the turn begins on the next frame.
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));

		// Halfway through a ten-second turn the image is near 180 degrees (10 degrees of slack for
		// frame timing); after ten seconds it is at 360.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(180, round.findViewById(R.id.imageView3).getRotation(), 10);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(360, round.findViewById(R.id.imageView3).getRotation(), 0.01);
	}

	@Test
	public void noConnectionNoticeShowsOnlyWithoutANetworkAndTheRoundGoesOn() {
		start();
		// With the default connected network no notice is shown.
		assertNull(ShadowDialog.getLatestDialog());

		// Clearing the active network makes the next round built see no connection.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		MainActivity2 round = start();
		AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(notice instanceof customdialog);
		assertTrue(notice.isShowing());
		assertEquals("कोई इंटरनेट कनेक्शन नहीं है", shadowOf(notice).getTitle().toString());
		assertEquals("खेल 15 दोहराएँ प्रश्न तक सीमित है \nअसीमित प्रश्न के लिए इंटरनेट पर स्विच करें",
				shadowOf(notice).getMessage().toString());
		// The button's listener is null, so the click only closes the notice and the round
		// underneath still shows the first question.
		notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(notice.isShowing());
		assertEquals(FIRST_QUESTION, text(round, R.id.question));
	}

	@Test
	public void interstitialAdWithTheUnitIdFromResourcesIsShownOnceLoaded() {
		start();
		List<ShadowLog.LogItem> shown = ShadowLog.getLogsForTag("InterstitialAd");
		// Exactly one entry under the InterstitialAd tag, written by show(), ending in the unit id
		// from resources.
		assertEquals(1, shown.size());
		assertTrue(shown.get(0).msg.endsWith(app.getString(R.string.add_unit_id)));
	}

	@Test
	public void backStopsTheMusicCancelsTheMoveAndOpensTheStart() throws InterruptedException {
		MainActivity2 round = start();
		// The right order leaves the three-second move to MainActivity3 pending when back is
		// pressed.
		tap(round, RIGHT_FOR_FIRST);

		round.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		round.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

		assertNull(round.mp);
		assertTrue(round.isFinishing());
		// MainActivity is the only start; waiting four more seconds with nothing started shows the
		// pending move was cancelled.
		assertEquals(MainActivity.class.getName(),
				shadowOf(round).getNextStartedActivity().getComponent().getClassName());
		assertNull(waitForNextStarted(round, 4000));
	}

	@Test
	public void settingsItemOpensMainActivity5AndTheRoundStays() {
		MainActivity2 round = start();
		RoboMenu menu = new RoboMenu(round);
		// Inflates the round's menu into a RoboMenu to check the settings item exists before
		// clicking it.
		assertTrue(round.onCreateOptionsMenu(menu));
		assertNotNull(menu.findItem(R.id.action_settings));

		assertTrue(shadowOf(round).clickMenuItem(R.id.action_settings));

		assertEquals(MainActivity5.class.getName(),
				shadowOf(round).getNextStartedActivity().getComponent().getClassName());
		// Settings opens on top and the round is not finished.
		assertFalse(round.isFinishing());
	}
}
