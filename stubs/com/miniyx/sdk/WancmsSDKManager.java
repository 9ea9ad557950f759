package com.miniyx.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.miniyx.sdk.domain.OnLoginListener;
import com.miniyx.sdk.domain.OnPaymentListener;
import com.miniyx.sdk.domain.PaymentErrorMsg;

import java.util.UUID;

/**
 * Stand-in for the channel's SDK, a sign-in, billing and float-view service that is not rebuilt:
 * sign-in makes up a guest account, and pay always answers unpaid.
 */
public class WancmsSDKManager {

	private static final String TAG = "WancmsSDK";
	private static WancmsSDKManager instance;

	public static WancmsSDKManager getInstance(Context context) {
		if (instance == null) {
			instance = new WancmsSDKManager();
		}
		return instance;
	}

	public void recycle() {
		instance = null;
		Log.i(TAG, "recycled");
	}

	public void showFloatView() {
		Log.i(TAG, "float view shown");
	}

	public void removeFloatView() {
		Log.i(TAG, "float view removed");
	}

	public void showLogin(Activity activity, OnLoginListener listener) {
		String userId = UUID.randomUUID().toString();
		listener.loginSuccess(userId, "guest_" + userId.substring(0, 8));
	}

	public void showPay(Activity activity, String roleId, String money, String serverId, String goodsName,
			String goodsDesc, String orderId, OnPaymentListener listener) {
		listener.paymentError(new PaymentErrorMsg(-1,
				"unpaid: order " + orderId + ", amount " + money + ", goods " + goodsDesc));
	}
}
