package com.quicksdk.utility;

import java.util.ResourceBundle;

/** Stand-in for the host's settings: it reads quicksdk.properties, which ships with the adapter. */
public class AppConfig {
	private static final AppConfig instance = new AppConfig();
	private final ResourceBundle config = ResourceBundle.getBundle("quicksdk");

	public static AppConfig getInstance() {
		return instance;
	}

	public String getConfigValue(String key) {
		return config.getString(key);
	}

	public String getChannelType() {
		return getConfigValue("quicksdk_channel_type");
	}

	public String getProductCode() {
		return getConfigValue("quicksdk_product_code");
	}
}
