package com.tortarix.kbchindipractice;

import android.app.Activity;

/**
 * Where play moves on after the ordering round.
 */
public class MainActivity3 extends Activity {
}
