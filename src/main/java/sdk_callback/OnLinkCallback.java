/*
 * Receives either a success string or an error code and message.
 */
package sdk_callback;

public interface OnLinkCallback {
	void onSuccess(String response);

	void onError(int errorCode, String message);
}
