/*
 * Exposes static native entry points of a shared library: fetching link info through a callback,
 * masking a numeric id, building websocket messages of several kinds as strings, and converting
 * message bodies between a string and bytes. The static initializer runs on first use of the class
 * and must finish before any native method here can work.
 */
package sdk;

import go.Seq;

import sdk_callback.OnLinkCallback;
import sdk_callback.Sdk_callback;

public abstract class Sdk {
private Sdk() {} // uninstantiable

// touch is called from other bound packages to initialize this package
public static void touch() {}

static {
Seq.touch(); // for loading the shared lib
// Initializes the callback package first, so its types are ready before this package's native init
// runs.
Sdk_callback.touch();
_init();
}

private static native void _init();

/**
 * Returns nothing, so any result can only come back through the given callback.
 */
public static native void getLinkInfo(OnLinkCallback callback, String postId, String link);

public static native String maskId(long id);

public static native String wsCreateAudioMessage(String clientId, long clientSeq, long seq, long convSeq, long msgId, long uid, int sendStatus, String sendError, String extra, int from, int resourceType, long createTimeMilli, String url, String sid);

public static native String wsCreateEmojiMessage(String clientId, long clientSeq, long seq, long convSeq, long msgId, long uid, int sendStatus, String sendError, String extra, int from, int width, int height, long createTimeMilli, String url, String sid);

public static native String wsCreateImageMessage(String clientId, long clientSeq, long seq, long convSeq, long msgId, long uid, int sendStatus, String sendError, String extra, int from, int width, int height, long createTimeMilli, String url, String sid);

/**
 * Unlike the media builders, it takes no error, extra or url fields, only the id of the message
 * being recalled.
 */
public static native String wsCreateRecallMessage(String clientId, long clientSeq, long seq, long convSeq, long msgId, long uid, int sendStatus, long recallMsgId);

public static native String wsCreateTextMessage(String clientId, long clientSeq, long seq, long convSeq, long msgId, long uid, int sendStatus, String text);

public static native String wsCreateVideoMessage(String clientId, long clientSeq, long seq, long convSeq, long msgId, long uid, int sendStatus, String sendError, String extra, int from, int resourceType, int width, int height, long size, String pic, String picSid, String thumb, String thumbSid, int thumbWidth, int thumbHeight, int duration, long createTimeMilli, String url, String sid);

public static native byte[] wsMsgRequestUnmarshal(String b64);

public static native String wsMsgResponseMarshal(byte[] body);
}
