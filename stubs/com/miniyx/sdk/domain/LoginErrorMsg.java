package com.miniyx.sdk.domain;

/** Stand-in for the channel's login error. */
public class LoginErrorMsg {
	public int code;
	public String msg;

	public LoginErrorMsg(int code, String msg) {
		this.code = code;
		this.msg = msg;
	}
}
