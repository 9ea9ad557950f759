package com.miniyx.sdk.domain;

/** Stand-in for the channel's signed-in account. */
public class LoginCallbackInfo {
	public String userId;
	public String userName;

	public LoginCallbackInfo(String userId, String userName) {
		this.userId = userId;
		this.userName = userName;
	}
}
