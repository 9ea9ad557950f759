/*
 * Drives the adapters under Robolectric with HostExample's recording notifiers, then checks the
 * strings those notifiers and the log have collected. The adapters are shared singletons, so setUp
 * clears the recorded calls, installs fresh notifiers, calls onApplicationInit again and clears
 * the stored user; without this, state would carry over from one test to the next. Tests that need
 * a chosen channel answer replace WancmsSDKManager.getInstance with a mock through channel(), and
 * their try-with-resources block removes the static mock again on exit.
 */
package com.quicksdk.apiadapter.game5535;

import static com.quicksdk.apiadapter.game5535.HostExample.calls;
import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;

import com.miniyx.sdk.WancmsSDKManager;
import com.miniyx.sdk.domain.LoginErrorMsg;
import com.miniyx.sdk.domain.OnLoginListener;
import com.miniyx.sdk.domain.OnPaymentListener;
import com.quicksdk.QuickSDK;
import com.quicksdk.entity.OrderInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.mockito.stubbing.Answer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Arrays;

/** Calls the adapters as the host does, with the notifiers that HostExample sets. */
@RunWith(RobolectricTestRunner.class)
public class AdapterTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).get();
	private final PayAdapter pay = PayAdapter.getInstance();

	@Before
	public void setUp() throws Exception {
		HostExample.setNotifiers();
		ActivityAdapter.getInstance().onApplicationInit(activity.getApplication());
		// UserAdapter offers no setter for its user, so a user left by an earlier sign-in is
		// cleared by reflection.
		Field user = UserAdapter.class.getDeclaredField("userInfo");
		user.setAccessible(true);
		user.set(UserAdapter.getInstance(), null);
	}

	private static String logs(String tag) {
		// Joins the messages logged under one tag, in order, into a list string such as "[float
		// view shown, recycled]".
		return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).toList().toString();
	}

	/** Puts in the channel SDK a mock whose every call runs the answer. */
	private static MockedStatic<WancmsSDKManager> channel(Answer<?> answer) {
		MockedStatic<WancmsSDKManager> channel = mockStatic(WancmsSDKManager.class);
		// Every method of the returned mock runs the answer, so an answer finds its listener by
		// argument position: index 1 for showLogin, index 7 for showPay.
		channel.when(() -> WancmsSDKManager.getInstance(any())).thenReturn(mock(WancmsSDKManager.class, answer));
		return channel;
	}

	@Test
	public void hostRunReachesEveryNotifierAndShowsTheFloatViewOnlyAfterLogin() {
		new HostExample().run();
		assertEquals("channel.game5535", ActivityAdapter.TAG);
		// The login entry is built from the stored user because the stub signs in with a random
		// UUID. The pay entry expects the stub's unpaid error, which quotes the order id, money
		// and goods description the adapter passed to it.
		assertEquals("[init.onSuccess[], login.onSuccess[" + UserAdapter.getInstance().getUserInfo(activity)
				+ "], pay.onFailed[cp-1001, code=-1,msg=unpaid: order cp-1001, amount 6, goods 3Gems, ], "
				+ "exit.onSuccess[]]", calls.toString());
		// The stub logs under its own tag, so this checks that the float view was shown once, then
		// removed, then the manager recycled, in that order.
		assertEquals("[float view shown, float view removed, recycled]", logs("WancmsSDK"));
	}

	@Test
	public void lifecycleHooksLogUnderTheTag() {
		ActivityAdapter a = ActivityAdapter.getInstance();
		a.onStart(activity);
		a.onRestart(activity);
		a.onStop(activity);
		a.onNewIntent(new Intent());
		a.onActivityResult(activity, 1, 2, null);
		assertEquals("[onApplicationInit, onStart, onRestart, onStop, onNewIntent, onActivityResult]",
				logs(ActivityAdapter.TAG));
	}

	@Test
	public void getResIdLooksInTheContextsPackage() {
		// The framework's package, whose resources Robolectric has.
		ActivityAdapter.getInstance().onApplicationInit(new ContextWrapper(activity) {
			@Override
			public String getPackageName() {
				return "android";
			}
		});
		ActivityAdapter.getInstance().onDestroy(activity); // the process and its context live on
		assertEquals(android.R.string.ok, ActivityAdapter.getResId("ok", "string"));
		// A name the package does not define gives 0, not an exception.
		assertEquals(0, ActivityAdapter.getResId("no_such_name", "string"));
	}

	@Test
	public void loginErrorFailsAndKeepsNoUser() {
		// The answer fires the listener's error before showLogin returns, so the failure is
		// already recorded when login returns.
		try (MockedStatic<WancmsSDKManager> c = channel(i -> {
			i.<OnLoginListener>getArgument(1).loginError(new LoginErrorMsg(4, "denied"));
			return null;
		})) {
			UserAdapter.getInstance().login(activity);
		}
		assertEquals("[login.onFailed[code=4,msg=denied, ]]", calls.toString());
		assertNull(UserAdapter.getInstance().getUserInfo(activity));
	}

	@Test
	public void channelExceptionsAreReportedAndANullOrderFails() {
		OrderInfo order = new OrderInfo("cp-1", "Gems", 3, 6.99, "extras");
		// Every channel call throws here, so exit and pay each take their catch path. The later
		// pay with a null order runs outside the mock and expects the adapter's own no-order
		// message with an empty order id, not the stub's unpaid error.
		try (MockedStatic<WancmsSDKManager> c = channel(i -> { throw new IllegalStateException("boom"); })) {
			SdkAdapter.getInstance().exit(activity);
			pay.pay(activity, "", "", order, null);
		}
		pay.pay(activity, "", "", null, null);
		assertEquals("[exit.onFailed[boom, ], pay.onFailed[cp-1, boom, ], pay.onFailed[, 没有订单信息, ]]", calls.toString());
		assertEquals("[error at EXIT, error at PAY]", logs("ExCollector"));
		// The exception's trace is expected in the adapter's log between the begin and end
		// markers; (?s) lets .* match across the newlines inside the log list.
		assertTrue(logs(ActivityAdapter.TAG).matches("(?s).*, ====printThrowableInfo begin====, "
				+ "java.lang.IllegalStateException: boom\n\tat [^,]*, ====printThrowableInfo end====, .*"));
		// With the pay notifier removed, a further pay must still return without throwing; nothing
		// is asserted after it.
		QuickSDK.getInstance().setPayNotifier(null);
		pay.pay(activity, "", "", order, null);
	}

	@Test
	public void sdkFactsAndCallbackUrlFromTheSettings() {
		assertEquals("5.5", SdkAdapter.getInstance().getChannelSdkVersion());
		assertEquals("9", SdkAdapter.getInstance().getSdkSubVersion());
		assertFalse(SdkAdapter.getInstance().isShowExitDialog());
		assertEquals("http://callback.sdk.quicksdk.net/callback/5535/00000000", pay.getCallbackURL());
	}

	@Test
	public void paidOrderSendsChannelOrderIdAndCountOneThenCancels() {
		try (MockedStatic<WancmsSDKManager> c = channel(i -> {
			// Arguments 1 to 6 of showPay are role id, money, server id, goods name, goods
			// description and order id. With no role passed, both ids are empty, an amount of 6.5
			// arrives as "6", and the sdk order id sdk-9 is used as the channel order id.
			assertEquals("[, 6, , Gems, Gems, sdk-9]", Arrays.toString(Arrays.copyOfRange(i.getArguments(), 1, 7)));
			// The success callback carries no data here. The notifier still gets the sdk order id,
			// the cp order id and the extras.
			i.<OnPaymentListener>getArgument(7).paymentSuccess(null);
			return null;
		})) {
			pay.pay(activity, "sdk-9", "", new OrderInfo("cp-2", "Gems", 1, 6.5, "extras"), null);
		}
		// A cancel after a success still sends onCancel for the last order, and paid stays true.
		pay.payCanceled();
		assertEquals("[pay.onSuccess[sdk-9, cp-2, extras], pay.onCancel[cp-2]]", calls.toString());
		assertTrue(pay.paid);
	}

	@Test
	public void failureNoticesSendNullAsEmpty() {
		// Each failure notice given null must reach its notifier with "" for both arguments.
		SdkAdapter.getInstance().initFailed((String) null);
		SdkAdapter.getInstance().exitFailed((String) null);
		UserAdapter.getInstance().loginFailed((String) null);
		assertEquals("[init.onFailed[, ], exit.onFailed[, ], login.onFailed[, ]]", calls.toString());
	}
}
