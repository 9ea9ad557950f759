/*
 * Signs in through the channel SDK and passes the outcome to QuickSDK's login notifier. login
 * opens the channel's sign-in screen: a success wraps the channel's user id and name in a
 * UserInfo, stores it and reports it, while a channel error or a thrown exception is reported as a
 * failure and leaves any stored user as it was. The one instance is built when the holder class is
 * first loaded, and getUserInfo gives null until a sign-in has succeeded.
 */
package com.quicksdk.apiadapter.game5535;

import android.app.Activity;
import android.util.Log;

import com.miniyx.sdk.WancmsSDKManager;
import com.miniyx.sdk.domain.LoginErrorMsg;
import com.miniyx.sdk.domain.OnLoginListener;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;

/**
 * Signs in through the channel SDK and keeps the signed-in user. Results go to QuickSDK's login
 * notifier, but only when one is set.
 */
public class UserAdapter implements IUserAdapter {

	String tag = ActivityAdapter.TAG;
	private UserInfo userInfo = null;
	private static class AdapterHolder{
		private static UserAdapter instance = new UserAdapter();
	}
	public static UserAdapter getInstance(){
		return AdapterHolder.instance;
	}
	private UserAdapter() {
	}

	@Override
	public void login(Activity activity) {
		Log.d(tag, "login");
		try {
			WancmsSDKManager.getInstance(activity).showLogin(activity, new OnLoginListener() {
				@Override
				public void loginSuccess(String userId, String userName) {
					loginSuccessed(new UserInfo(userId, userName));
				}

				@Override
				public void loginError(LoginErrorMsg loginErrorMsg) {
					Log.e(tag, "loginError");
					// Code and text are joined into one message, so code 4 with "denied" becomes
					// "code=4,msg=denied".
					loginFailed("code=" + loginErrorMsg.code + ",msg=" + loginErrorMsg.msg);
				}
			});
		} catch (Exception e) {
			// This also catches anything a callback throws while showLogin is still running on
			// this thread. The error goes to the collector under the LOGIN node and then out as a
			// failure carrying the exception's message.
			ExCollector.reportError(e, ExNode.LOGIN);
			loginFailed(e.getMessage());
		}
	}

	@Override
	public UserInfo getUserInfo(Activity activity) {
		return userInfo;
	}

	public void loginSuccessed(UserInfo user) {
		Log.d(tag, "login successed");
		userInfo = user;
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier().onSuccess(user);
		}
	}

	public void loginFailed(String msg) {
		Log.e(tag, "login failed:" + msg);
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			// A null message is sent as "", and the second argument is always "".
			QuickSDK.getInstance().getLoginNotifier()
					.onFailed(msg == null ? "" : msg, "");
		}
	}

}
