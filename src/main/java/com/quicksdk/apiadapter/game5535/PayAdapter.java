/*
 * Turns a QuickSDK order into a channel payment. pay stores the order, fills CheckGameRoleInfo
 * from the role and opens WancmsSDKManager's pay screen, whose listener reports back through
 * paySuccessed or payFailed. The order and order id kept in fields are read later by those
 * callbacks and by getOrderId and getGoodsDes, so a second pay call replaces what an earlier
 * pending payment will report. Each result goes to QuickSDK's pay notifier only when one is
 * registered, and is otherwise only logged.
 */
package com.quicksdk.apiadapter.game5535;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.miniyx.sdk.WancmsSDKManager;
import com.miniyx.sdk.domain.OnPaymentListener;
import com.miniyx.sdk.domain.PaymentCallbackInfo;
import com.miniyx.sdk.domain.PaymentErrorMsg;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IPayAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.utility.AppConfig;

public class PayAdapter implements IPayAdapter {

	private OrderInfo orderInfo;
	/**
	 * Copied from ActivityAdapter.TAG when the singleton is built, so it stays empty if that
	 * happens before onApplicationInit.
	 */
	String tag = ActivityAdapter.TAG;
	private String orderId;
	/**
	 * Null until pay passes its null check, false while a payment is open and true after the
	 * channel reports success; an error leaves it false.
	 */
	public Boolean paid=null;
	private static class AdapterHolder{
		private static PayAdapter instance = new PayAdapter();
	}
	public static PayAdapter getInstance(){
		return AdapterHolder.instance;
	}
	private PayAdapter() {
	}


	@Override
	public String getPayParams() {
		return null;
	}

	@Override
	public void pay(Activity activity, String orderId, String params,
					final OrderInfo orderInfo, GameRoleInfo roleInfo) {
		Log.d(tag, "pay");
		if (orderInfo == null) {
			Log.e(tag, "pay orderInfo is null error, return");
			this.orderInfo = null;
			payFailed("没有订单信息");
			return;
		}

		this.orderId = orderId;
		this.orderInfo = orderInfo;
		try {

			// Role info is set before showPay because the role and server ids passed below are
			// read back through CheckGameRoleInfo.
			CheckGameRoleInfo.setGameRoleInfo(roleInfo);
			paid=false;
			// The amount is cast to int, which drops any fraction: 6.99 is sent as "6". The same
			// goods text is passed as both name and description.
			WancmsSDKManager.getInstance(activity).showPay(activity,CheckGameRoleInfo.getGameRoleID(),String.valueOf((int)orderInfo.getAmount()),
					CheckGameRoleInfo.getServerID(),getGoodsDes(),getGoodsDes(),getOrderId(), new OnPaymentListener() {
						@Override
						public void paymentSuccess(PaymentCallbackInfo paymentCallbackInfo) {
							paySuccessed();
							paid=true;
						}

						@Override
						public void paymentError(PaymentErrorMsg paymentErrorMsg) {
							Log.e(tag, "paymentError");
							payFailed("code=" + paymentErrorMsg.code + ",msg=" + paymentErrorMsg.msg);
						}
					});

		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.PAY);
			payFailed(e);
		}
	}

	@Override
	public void charge(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo) {
	}

	public void paySuccessed() {
		Log.d(tag, "pay success");
		if (QuickSDK.getInstance().getPayNotifier() != null) {
			QuickSDK.getInstance().getPayNotifier()
					.onSuccess(this.orderId, this.orderInfo.getCpOrderID(),this.orderInfo.getExtrasParams());
		}
	}

	public void payFailed(String msg) {
		Log.e(tag, "pay failed: " + msg);
		if (QuickSDK.getInstance().getPayNotifier() != null) {
			QuickSDK.getInstance()
					.getPayNotifier()
					.onFailed(orderInfo == null ? "" : orderInfo.getCpOrderID(),
							msg == null ? "" : msg, "");
		}
	}

	public void payFailed(Throwable ex) {
		Log.e(tag, "pay failed");
		SdkAdapter.printThrowableInfo(ex);
		if (QuickSDK.getInstance().getPayNotifier() != null) {
			QuickSDK.getInstance().getPayNotifier()
					.onFailed(orderInfo.getCpOrderID(), ex.getMessage(), "");
		}
	}

	public void payCanceled() {
		Log.d(tag, "pay canceled");
		if (QuickSDK.getInstance().getPayNotifier() != null) {
			QuickSDK.getInstance().getPayNotifier()
					.onCancel(this.orderInfo.getCpOrderID());
		}
	}

	public String getCallbackURL() {
		StringBuilder sb = new StringBuilder();
		sb.append("http://callback.sdk.quicksdk.net/callback/")
				.append(AppConfig.getInstance().getChannelType()).append("/")
				.append(AppConfig.getInstance().getProductCode());
		return sb.toString();
	}

	/**
	 * Falls back to the game's cp order id when the id given to pay is null or empty.
	 */
	public String getOrderId(){
		return TextUtils.isEmpty(orderId)?orderInfo.getCpOrderID():orderId;
	}

	/**
	 * Prefixes the count unless it is 1: count 3 with name Gem gives "3Gem", and count 1 gives
	 * "Gem".
	 */
	public String getGoodsDes(){
		return new StringBuilder()
				.append(orderInfo.getCount()==1?"":orderInfo.getCount())
				.append(orderInfo.getGoodsName()).toString();
	}

}
