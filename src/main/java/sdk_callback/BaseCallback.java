package sdk_callback;

/**
 * BaseCallback is the interface implemented by callback args of each functions.
 */
public interface BaseCallback {
	/**
	 * Both this and onError have the same shape as OnLinkCallback, so one object can serve as
	 * either.
	 */
	void onSuccess(String response);

	void onError(int errorCode, String message);
}
