package com.miniyx.sdk.domain;

/** Stand-in for the channel's sign-in callback. */
public interface OnLoginListener {
	void loginSuccess(String userId, String userName);
	void loginError(LoginErrorMsg loginErrorMsg);
}
