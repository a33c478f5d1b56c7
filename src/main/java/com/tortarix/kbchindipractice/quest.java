/*
 * Reads and writes game progress as named entries in the private "quest" preferences file, so
 * every instance built on any Context of the app sees the same values. Each setter commits with
 * apply(), which changes the in-memory copy at once and writes to disk in the background, so a
 * read right after a write already sees the new value.
 */
package com.tortarix.kbchindipractice;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored progress of the game, kept in SharedPreferences, so that what one instance stores a
 * new instance reads.
 */
public class quest {
	private final SharedPreferences appSharedPrefs;

	public quest(Context context) {
		appSharedPrefs = context.getSharedPreferences("quest", Context.MODE_PRIVATE);
	}

	public int getQues_id() {
		// Yields 0 when the key was never written.
		return appSharedPrefs.getInt("ques_id", 0);
	}

	public void setQues_id(int ques_id) {
		appSharedPrefs.edit().putInt("ques_id", ques_id).apply();
	}

	public int getScore_id() {
		return appSharedPrefs.getInt("score_id", 0);
	}

	public void setScore_id(int score_id) {
		appSharedPrefs.edit().putInt("score_id", score_id).apply();
	}

	public void setFifty_id(boolean fifty_id) {
		appSharedPrefs.edit().putBoolean("fifty_id", fifty_id).apply();
	}

	public void setPhone_id(boolean phone_id) {
		appSharedPrefs.edit().putBoolean("phone_id", phone_id).apply();
	}

	public void setPoll_id(boolean poll_id) {
		appSharedPrefs.edit().putBoolean("poll_id", poll_id).apply();
	}

	public void setFlip_id(boolean flip_id) {
		appSharedPrefs.edit().putBoolean("flip_id", flip_id).apply();
	}

	public void setGlevel_id(int glevel_id) {
		appSharedPrefs.edit().putInt("glevel_id", glevel_id).apply();
	}

	public void setGamestatus_id(boolean gamestatus_id) {
		appSharedPrefs.edit().putBoolean("gamestatus_id", gamestatus_id).apply();
	}
}
