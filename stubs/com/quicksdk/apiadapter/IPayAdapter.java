package com.quicksdk.apiadapter;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

/** Stand-in for the host's pay hooks. */
public interface IPayAdapter {
	String getPayParams();
	void pay(Activity activity, String orderId, String params, OrderInfo orderInfo, GameRoleInfo roleInfo);
	void charge(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo);
}
