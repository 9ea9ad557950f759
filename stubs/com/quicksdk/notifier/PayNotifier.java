package com.quicksdk.notifier;

/** Stand-in for the host's pay callback, which the game implements. */
public interface PayNotifier {
	void onSuccess(String sdkOrderId, String cpOrderId, String extrasParams);

	void onFailed(String cpOrderId, String message, String trace);

	void onCancel(String cpOrderId);
}
