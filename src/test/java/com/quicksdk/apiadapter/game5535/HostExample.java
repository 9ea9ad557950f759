/*
 * Plays the host's side of one session. setNotifiers installs four recording notifiers in
 * QuickSDK. run then calls the adapters in order: application init, SDK init, onCreate and
 * onResume, login, a second onResume, pay with a role, onPause, exit and onDestroy. Each notifier
 * is a dynamic proxy that appends "name.method[args]" to the shared calls list and prints it.
 * AdapterTest reads that list and calls setNotifiers before each test, which also empties it.
 */
package com.quicksdk.apiadapter.game5535;

import android.app.Activity;

import com.quicksdk.QuickSDK;
import com.quicksdk.QuickSDK.ExitNotifier;
import com.quicksdk.QuickSDK.InitNotifier;
import com.quicksdk.QuickSDK.LoginNotifier;
import com.quicksdk.QuickSDK.PayNotifier;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The host's part, and no more: it sets the four notifiers, each printing its callback, then calls
 * the adapter in the host's order. The README's start command runs it alone.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

	/**
	 * Shared by every notifier and by AdapterTest, and cleared only by setNotifiers.
	 */
	static final List<String> calls = new ArrayList<>();

	/** A notifier that prints each callback with its arguments. */
	static <T> T notifier(Class<T> type, String name) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, method, args) -> {
			// The proxy gets null args for a callback with no arguments, so such a callback prints
			// as "init.onSuccess[]".
			calls.add(name + "." + method.getName() + Arrays.toString(args == null ? new Object[0] : args));
			System.out.println("notifier: " + calls.get(calls.size() - 1));
			// Every notifier method in QuickSDK returns void, so the return value is not used.
			return null;
		}));
	}

	static void setNotifiers() {
		calls.clear();
		QuickSDK.getInstance().setInitNotifier(notifier(InitNotifier.class, "init"));
		QuickSDK.getInstance().setExitNotifier(notifier(ExitNotifier.class, "exit"));
		QuickSDK.getInstance().setLoginNotifier(notifier(LoginNotifier.class, "login"));
		QuickSDK.getInstance().setPayNotifier(notifier(PayNotifier.class, "pay"));
	}

	@Test
	public void run() {
		// Sends Robolectric's log lines to standard output, so they appear in the same order as
		// the notifier lines.
		ShadowLog.stream = System.out;
		setNotifiers();
		Activity activity = Robolectric.buildActivity(Activity.class).get();
		ActivityAdapter.getInstance().onApplicationInit(activity.getApplication());
		SdkAdapter.getInstance().init(activity);
		ActivityAdapter.getInstance().onCreate(activity);
		ActivityAdapter.getInstance().onResume(activity);
		UserAdapter.getInstance().login(activity);
		// A resume after sign-in. AdapterTest expects this run to show the float view exactly
		// once, and only after login.
		ActivityAdapter.getInstance().onResume(activity);
		PayAdapter.getInstance().pay(activity, "", "", new OrderInfo("cp-1001", "Gems", 3, 6.99, "extras"),
				new GameRoleInfo("role-7", "server-2"));
		ActivityAdapter.getInstance().onPause(activity);
		SdkAdapter.getInstance().exit(activity);
		ActivityAdapter.getInstance().onDestroy(activity);
	}
}
