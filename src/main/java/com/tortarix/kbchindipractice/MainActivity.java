/*
 * Shows the start layout and wires its start button to open MainActivity2 through an explicit
 * intent; finish() is never called, so this screen stays on the back stack.
 */
package com.tortarix.kbchindipractice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The start: its one button opens the ordering round, MainActivity2.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// MainActivity.this is needed because plain this is the anonymous listener, not a
				// Context.
				startActivity(new Intent(MainActivity.this, MainActivity2.class));
			}
		});
	}
}
