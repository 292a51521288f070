/*
 * Initializes the callback package and holds private proxy classes that let native objects act as
 * the Java callback and listener interfaces. Each proxy stores a reference number, registers
 * itself with Seq when constructed, and forwards every interface method to native code under that
 * number.
 */
package sdk_callback;

import go.Seq;

public abstract class Sdk_callback {
private Sdk_callback() {} // uninstantiable

// touch is called from other bound packages to initialize this package
public static void touch() {}

static {
// Must load the shared library before _init, since _init is itself native.
Seq.touch(); // for loading the shared lib
_init();
}

private static native void _init();

/**
 * Its only constructor takes an existing reference number, so it wraps a native object rather than
 * creating one as BaseSuccessFailed's public constructor does.
 */
private static final class proxyBaseCallback implements Seq.Proxy, BaseCallback {
	private final int refnum;

	/**
	 * Every proxy follows this pattern: raise the count Seq holds for this number, then return it.
	 */
	@Override public final int incRefnum() {
	    Seq.incGoRef(refnum, this);
	    return refnum;
	}

	/**
	 * The number is fixed for the proxy's lifetime, and trackGoRef ties it to this Java object.
	 */
	proxyBaseCallback(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

	public native void onSuccess(String data);
	public native void onError(int errCode, String errMsg);
}

private static final class proxyOnLinkCallback implements Seq.Proxy, OnLinkCallback {
	private final int refnum;

	@Override public final int incRefnum() {
	    Seq.incGoRef(refnum, this);
	    return refnum;
	}

	proxyOnLinkCallback(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

	public native void onSuccess(String data);
	public native void onError(int errCode, String errMsg);
}

private static final class proxyOnWsConnectionListener implements Seq.Proxy, OnWsConnectionListener {
	private final int refnum;

	@Override public final int incRefnum() {
	    Seq.incGoRef(refnum, this);
	    return refnum;
	}

	proxyOnWsConnectionListener(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

	public native void onConnecting();
	public native void onConnectSuccess();
	public native void onConnectFailed(int errCode, String errMsg);
}

private static final class proxyOnWsMessageListener implements Seq.Proxy, OnWsMessageListener {
	private final int refnum;

	@Override public final int incRefnum() {
	    Seq.incGoRef(refnum, this);
	    return refnum;
	}

	proxyOnWsMessageListener(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

	public native void onReceiveMessage(String data);
}

private static final class proxyOnWsSendMessageCallback implements Seq.Proxy, OnWsSendMessageCallback {
	private final int refnum;

	@Override public final int incRefnum() {
	    Seq.incGoRef(refnum, this);
	    return refnum;
	}

	proxyOnWsSendMessageCallback(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

	/**
	 * Both methods carry the message id, letting a listener match each outcome to the message it
	 * sent.
	 */
	public native void onSuccess(long messageId);
	public native void onError(long messageId, int code, String message);
}

}
