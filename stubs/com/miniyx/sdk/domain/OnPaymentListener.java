package com.miniyx.sdk.domain;

/** Stand-in for the channel's pay callback. */
public interface OnPaymentListener {
	void paymentSuccess(PaymentCallbackInfo paymentCallbackInfo);
	void paymentError(PaymentErrorMsg paymentErrorMsg);
}
