package com.quicksdk.apiadapter;

import android.app.Activity;

import com.quicksdk.entity.UserInfo;

/** Stand-in for the host's sign-in hooks. */
public interface IUserAdapter {
	void login(Activity activity);
	UserInfo getUserInfo(Activity activity);
}
