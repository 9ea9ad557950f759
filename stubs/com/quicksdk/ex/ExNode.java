package com.quicksdk.ex;

/** Stand-in for the host's places of an error. */
public enum ExNode {
	INIT, LOGIN, PAY, EXIT
}
