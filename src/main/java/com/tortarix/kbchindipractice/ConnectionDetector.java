/*
 * Asks the system ConnectivityManager for the active network on every call, so the answer is the
 * state at the moment of asking, not at construction.
 */
package com.tortarix.kbchindipractice;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network.
 */
public class ConnectionDetector {
	private final Context _context;

	public ConnectionDetector(Context context) {
		_context = context;
	}

	public boolean isConnectingToInternet() {
		ConnectivityManager connectivity = (ConnectivityManager) _context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connectivity.getActiveNetworkInfo();
		// A null NetworkInfo means no active network and counts as not connected instead of
		// throwing.
		return info != null && info.isConnected();
	}
}
