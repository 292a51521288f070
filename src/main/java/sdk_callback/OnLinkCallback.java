package sdk_callback;

/**
 * Receives the result of Sdk.getLinkInfo: one onSuccess string or an error code and message.
 */
public interface OnLinkCallback {
	void onSuccess(String param0);

	void onError(int param0, String param1);
}
