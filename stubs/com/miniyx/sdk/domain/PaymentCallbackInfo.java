package com.miniyx.sdk.domain;

/** Stand-in for the channel's pay result. */
public class PaymentCallbackInfo {
}
