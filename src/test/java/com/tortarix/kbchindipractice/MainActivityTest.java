/*
 * Launches MainActivity, clicks its start button and takes the intent that click fires, then
 * builds MainActivity2 from that same intent and checks the first question and its A and D options
 * appear.
 */
package com.tortarix.kbchindipractice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app from its launcher activity, as a user does: the start button opens the round.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startButtonOpensTheRoundAtTheFirstQuestion() {
		// The round's player opens backgdmusic during setup, so its media info must be registered
		// first.
		MainActivity2Test.knowTheMusic();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.start).performClick();

		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(MainActivity2.class.getName(), next.getComponent().getClassName());
		MainActivity2 round = Robolectric.buildActivity(MainActivity2.class, next).setup().get();
		assertEquals(MainActivity2Test.FIRST_QUESTION, ((TextView) round.findViewById(R.id.question)).getText().toString());
		assertEquals("A)  भारतीय अजगर", ((Button) round.findViewById(R.id.fast1)).getText().toString());
		assertEquals("D)  अरब चिकारे", ((Button) round.findViewById(R.id.fast4)).getText().toString());
		// This class has no @After hook, so the round's Timers are cancelled by hand.
		MainActivity2Test.cancelTimers(round);
	}
}
