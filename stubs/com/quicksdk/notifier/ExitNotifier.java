package com.quicksdk.notifier;

/** Stand-in for the host's exit callback, which the game implements. */
public interface ExitNotifier {
	void onSuccess();

	void onFailed(String message, String trace);
}
