package com.quicksdk.entity;

/** Stand-in for the host's signed-in user. */
public class UserInfo {
	private final String UID;
	private final String userName;

	public UserInfo(String UID, String userName) {
		this.UID = UID;
		this.userName = userName;
	}

	public String getUID() {
		return UID;
	}

	public String getUserName() {
		return userName;
	}

	@Override
	public String toString() {
		return UID + " " + userName;
	}
}
