package com.tortarix.kbchindipractice;

import android.app.Activity;

/**
 * The settings screen, opened from the round's options menu.
 */
public class MainActivity5 extends Activity {
}
