/*
 * Channel-level init and exit for QuickSDK. init reports success straight to the init notifier
 * without calling into WancmsSDKManager, and exit recycles the manager before reporting success.
 * Failures in either path go to ExCollector under the matching node and then to the failure
 * notifier, with the stack trace logged by printThrowableInfo, which PayAdapter also uses. Each
 * notifier call is skipped when QuickSDK has none registered.
 */
package com.quicksdk.apiadapter.game5535;

import android.app.Activity;
import android.util.Log;

import com.miniyx.sdk.WancmsSDKManager;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;

import java.io.PrintWriter;
import java.io.StringWriter;

public class SdkAdapter implements ISdkAdapter {

	/**
	 * Copied from ActivityAdapter.TAG when this class is first loaded, so later changes to TAG do
	 * not reach it.
	 */
	private static String tag = ActivityAdapter.TAG;
	private boolean showExitDialog = false;

	private static class AdapterHolder{
		private static SdkAdapter instance = new SdkAdapter();
	}

	public static SdkAdapter getInstance(){
		return AdapterHolder.instance;
	}

	private SdkAdapter() {
	}

	@Override
	public void checkUpdate(Activity activity) {

	}

	@Override
	public void exit(Activity activity) {
		Log.d(tag, "exit");



		try {
			WancmsSDKManager.getInstance(activity).recycle();
			// Success is reported only after recycle returns; an exception from recycle skips this
			// call and goes to the catch.
			exitSuccessed();
		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.EXIT);
			exitFailed(e);
		}
	}

	public void exitFailed(String msg) {
		Log.e(tag, "exit failed :" + msg);
		if (QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance().getExitNotifier()
					.onFailed(msg == null ? "" : msg, "");
		}
	}

	public void exitFailed(Throwable ex) {
		Log.e(tag, "exit failed");
		printThrowableInfo(ex);
		if (QuickSDK.getInstance().getExitNotifier() != null) {
			// ex.getMessage() may be null here, while the String overload maps a null message to
			// an empty string.
			QuickSDK.getInstance().getExitNotifier()
					.onFailed(ex.getMessage(), "");
		}
	}

	public void exitSuccessed() {
		Log.d(tag, "exit successed");
		if (QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance().getExitNotifier().onSuccess();
		}
	}

	@Override
	public String getChannelSdkVersion() {
		return "5.5";
	}

	@Override
	public String getSdkSubVersion() {
		return "9";
	}

	@Override
	public void init(Activity activity) {
		Log.d(tag, "init");


		try {
			initSuccessed();
		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.INIT);
			initFailed(e);
		}
	}

	public void initFailed(String msg) {
		Log.e(tag, "init failed:" + msg);
		if (QuickSDK.getInstance().getInitNotifier() != null) {
			QuickSDK.getInstance().getInitNotifier()
					.onFailed(msg == null ? "" : msg, "");
		}
	}

	public void initFailed(Throwable ex) {
		Log.e(tag, "init failed");
		printThrowableInfo(ex);
		if (QuickSDK.getInstance().getInitNotifier() != null) {
			QuickSDK.getInstance().getInitNotifier()
					.onFailed(ex.getMessage(), "");
		}
	}

	public void initSuccessed() {
		Log.d(tag, "init successed");
		if (QuickSDK.getInstance().getInitNotifier() != null) {
			QuickSDK.getInstance().getInitNotifier().onSuccess();
		}
	}

	@Override
	public boolean isShowExitDialog() {
		return showExitDialog;
	}

	public static void printThrowableInfo(Throwable ex) {
		Log.e(tag, "====printThrowableInfo begin====");
		StringWriter writer = new StringWriter();
		// Printing into a StringWriter lets the whole trace go out as one log entry between the
		// begin and end markers.
		ex.printStackTrace(new PrintWriter(writer));
		Log.e(tag, writer.toString());
		Log.e(tag, "====printThrowableInfo end====");
	}

}
