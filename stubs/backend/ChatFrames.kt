// Stand-in for the app's backend: the IM websocket frame format, the same the app's sdk.Sdk
// stand-in writes and reads (stubs/sdk/ShadowSdk.java): 1 byte version (1), 4 bytes big-endian
// length N, N bytes UTF-8 message JSON (IMMessageModel).
package backend

import okio.Buffer
import okio.ByteString

object ChatFrames {
    const val VERSION: Byte = 1

    /** The message JSON in [frame]; fails on a frame of another layout. */
    fun decode(frame: ByteString): String {
        val buffer = Buffer().write(frame)
        require(buffer.size >= 5 && buffer.readByte() == VERSION) { "not a chat frame (${frame.size} bytes)" }
        val length = buffer.readInt()
        require(length >= 0 && length <= buffer.size) { "bad chat frame length $length" }
        return buffer.readUtf8(length.toLong())
    }

    /** Message [json] as a frame. */
    fun encode(json: String): ByteString {
        val body = Buffer().writeUtf8(json)
        val frame = Buffer().writeByte(VERSION.toInt()).writeInt(body.size.toInt())
        frame.writeAll(body)
        return frame.readByteString()
    }
}

/** A socket hook that speaks the chat frames; ChatRoutes supplies what happens to messages. */
abstract class ChatFrameHook : SocketHook {
    override fun decode(frame: ByteString): String = ChatFrames.decode(frame)

    override fun encode(json: String): ByteString = ChatFrames.encode(json)
}
