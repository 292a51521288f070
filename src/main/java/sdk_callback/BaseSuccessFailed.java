/*
 * Java handle for a native object that implements both callback interfaces, identified by an
 * integer reference number. Both callback methods run in native code, and instances carry no Java
 * state besides that number.
 */
package sdk_callback;

import go.Seq;

import java.util.Arrays;

/**
 * base impl with success failed interface case
 */
public final class BaseSuccessFailed implements Seq.Proxy, BaseCallback, OnLinkCallback {
static { Sdk_callback.touch(); }

private final int refnum;

/**
 * Raises the count Seq keeps for this reference and returns the number unchanged.
 */
@Override public final int incRefnum() {
    Seq.incGoRef(refnum, this);
    return refnum;
}

BaseSuccessFailed(int refnum) {
    this.refnum = refnum;
    Seq.trackGoRef(refnum, this);
}

public BaseSuccessFailed() {
    this.refnum = __New();
    Seq.trackGoRef(refnum, this);
}

public boolean equals(Object o) {
    if (o == null || !(o instanceof BaseSuccessFailed)) {
        return false;
    }
    BaseSuccessFailed that = (BaseSuccessFailed)o;
    return true;
}
private static native int __New();
public native void onSuccess(String data);
public native void onError(int errCode, String errMsg);

public int hashCode() {
	// Hashes an empty array, so every instance hashes to 1, which matches equals treating all
	// instances alike.
	return Arrays.hashCode(new Object[] {});
}

public String toString() {
	StringBuilder b = new StringBuilder();
	b.append("BaseSuccessFailed").append("{");
	return b.append("}").toString();
}
}
