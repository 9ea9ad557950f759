package com.miniyx.sdk.domain;

/** Stand-in for the channel's sign-in callback. */
public interface OnLoginListener {
	void loginSuccess(LoginCallbackInfo loginCallbackInfo);

	void loginError(LoginErrorMsg loginErrorMsg);
}
