/*
 * Reports the send outcome by message id, with a code and text on failure.
 */
package sdk_callback;

public interface OnWsSendMessageCallback {
	void onSuccess(long messageId);

	void onError(long messageId, int code, String message);
}
