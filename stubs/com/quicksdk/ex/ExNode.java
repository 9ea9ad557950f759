package com.quicksdk.ex;

/** Stand-in for the host's names of the places where an adapter reports an error. */
public enum ExNode {
	INIT, LOGIN, PAY, EXIT
}
