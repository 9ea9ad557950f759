package com.quicksdk.ex;

import android.util.Log;

/** Stand-in for the host's error collector: it logs the node and the error. */
public class ExCollector {
	public static void reportError(Throwable e, ExNode node) {
		Log.e("ExCollector", "error at " + node, e);
	}
}
