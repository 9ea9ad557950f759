/*
 * Channel lifecycle hooks for the host app. onApplicationInit stores the application context and
 * builds the log tag, and most activity callbacks only log. Pause and resume hide or show the
 * channel SDK's floating view, and getResId resolves resources through the stored context.
 */
package com.quicksdk.apiadapter.game5535;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.miniyx.sdk.WancmsSDKManager;
import com.quicksdk.apiadapter.IActivityAdapter;
import com.quicksdk.utility.AppConfig;

public class ActivityAdapter implements IActivityAdapter {

	// Log tag, set to "channel.<channel name>" once the application is initialized
	public static String TAG = "";

	/**
	 * Set by onApplicationInit and kept while the process lives. getResId needs it to be non-null.
	 */
	private static Context context = null;

	private static class AdapterHolder{
		private static ActivityAdapter instance = new ActivityAdapter();
	}
	public static ActivityAdapter getInstance(){
		return AdapterHolder.instance;
	}
	private ActivityAdapter() {
	}

	@Override
	public void onApplicationInit(Context context) {
		ActivityAdapter.context = context;
		// Other adapters copy TAG into their own fields when they are created, so this must run
		// before they load for their logs to carry the channel name.
		TAG = "channel." + AppConfig.getInstance().getConfigValue("quicksdk_channel_name");
		Log.i(TAG, "onApplicationInit");
	}

	@Override
	public void onCreate(Activity activity) {
		Log.i(TAG, "onCreate");
	}

	@Override
	public void onDestroy(Activity activity) {
		Log.i(TAG, "onDestroy");
	}

	@Override
	public void onNewIntent(Intent intent) {
		Log.i(TAG, "onNewIntent");
	}

	@Override
	public void onPause(Activity activity) {
		Log.i(TAG, "onPause");
		// The floating view is removed on every pause and is restored in onResume only when
		// UserAdapter returns user info.
		WancmsSDKManager.getInstance(activity).removeFloatView();
	}

	@Override
	public void onRestart(Activity activity) {
		Log.i(TAG, "onRestart");
	}

	@Override
	public void onResume(Activity activity) {
		Log.i(TAG, "onResume");

		if(UserAdapter.getInstance().getUserInfo(activity)!=null){
			WancmsSDKManager.getInstance(activity).showFloatView();
		}

	}

	@Override
	public void onStart(Activity activity) {
		Log.i(TAG, "onStart");

	}

	@Override
	public void onStop(Activity activity) {
		Log.i(TAG, "onStop");
	}

	public static int getResId(String name,String type){
		// getIdentifier returns 0 when no resource in the app package matches both name and type.
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}

	@Override
	public void onActivityResult(Activity activity, int requestCode, int resultCode,
			Intent data) {
		Log.i(TAG, "onActivityResult");
	}

}
