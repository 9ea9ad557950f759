package com.quicksdk;

import com.quicksdk.entity.UserInfo;

/** Stand-in for the host SDK's entry point: it holds the game's notifiers. */
public class QuickSDK {

	public interface InitNotifier {
		void onSuccess();
		void onFailed(String message, String trace);
	}

	public interface ExitNotifier extends InitNotifier {
	}

	public interface LoginNotifier {
		void onSuccess(UserInfo userInfo);
		void onFailed(String message, String trace);
	}

	public interface PayNotifier {
		void onSuccess(String sdkOrderId, String cpOrderId, String extrasParams);
		void onFailed(String cpOrderId, String message, String trace);
		void onCancel(String cpOrderId);
	}

	private static final QuickSDK instance = new QuickSDK();
	private InitNotifier initNotifier;
	private ExitNotifier exitNotifier;
	private PayNotifier payNotifier;
	private LoginNotifier loginNotifier;

	public static QuickSDK getInstance() {
		return instance;
	}

	public InitNotifier getInitNotifier() {
		return initNotifier;
	}

	public void setInitNotifier(InitNotifier initNotifier) {
		this.initNotifier = initNotifier;
	}

	public ExitNotifier getExitNotifier() {
		return exitNotifier;
	}

	public void setExitNotifier(ExitNotifier exitNotifier) {
		this.exitNotifier = exitNotifier;
	}

	public PayNotifier getPayNotifier() {
		return payNotifier;
	}

	public void setPayNotifier(PayNotifier payNotifier) {
		this.payNotifier = payNotifier;
	}

	public LoginNotifier getLoginNotifier() {
		return loginNotifier;
	}

	public void setLoginNotifier(LoginNotifier loginNotifier) {
		this.loginNotifier = loginNotifier;
	}
}
