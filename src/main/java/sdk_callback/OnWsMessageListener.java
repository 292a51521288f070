/*
 * Receives an incoming message as a string.
 */
package sdk_callback;

public interface OnWsMessageListener {
	void onReceiveMessage(String msg);
}
