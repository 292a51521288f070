/*
 * Reports connection progress as connecting, succeeded, or failed with a code and message.
 */
package sdk_callback;

public interface OnWsConnectionListener {
	void onConnecting();

	void onConnectSuccess();

	void onConnectFailed(int errorCode, String message);
}
