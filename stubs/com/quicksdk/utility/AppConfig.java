package com.quicksdk.utility;

import java.io.IOException;
import java.util.Properties;

/** Stand-in for the host's settings: it reads quicksdk.properties, which ships with the adapter. */
public class AppConfig {
	private static final AppConfig instance = new AppConfig();
	private final Properties config = new Properties();

	private AppConfig() {
		try {
			config.load(AppConfig.class.getResourceAsStream("/quicksdk.properties"));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public static AppConfig getInstance() {
		return instance;
	}

	public String getConfigValue(String key) {
		return config.getProperty(key);
	}

	public String getChannelType() {
		return getConfigValue("quicksdk_channel_type");
	}

	public String getProductCode() {
		return getConfigValue("quicksdk_product_code");
	}
}
