// Stand-in for the native (Go, gomobile) half of sdk.Sdk, which can't load under Robolectric: a
// Robolectric shadow doing the work of each native method the app calls. The real sdk.Sdk Java
// class stays; this only replaces what it asks of the Go library.
//  - ws*Message: the message JSON (IMMessageModel) the chat screens parse and then send;
//  - wsMsgRequestUnmarshal / wsMsgResponseMarshal: message JSON <-> websocket binary frame,
//    frame = 1 byte version (1), 4 bytes big-endian length N, N bytes UTF-8 JSON
//    (the server stand-in reads and writes the same: stubs/backend/ChatFrames.kt);
//  - getLinkInfo: fetches the linked page (okhttp) and reads its title, description and image
//    (jsoup) into the LinkInfo JSON;
//  - maskId: a reversible mask of a user id for the analytics ids (unmaskId reverses it).
package sdk;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import sdk_callback.OnLinkCallback;

@Implements(Sdk.class)
public class ShadowSdk {

    /** Frame layout version written in the first byte. */
    public static final byte FRAME_VERSION = 1;
    private static final long ID_MASK = 0x5A17C3E96B2D4F81L;

    private static final Gson gson = new Gson();
    private static OkHttpClient client;

    // The Go side is not loaded: no Seq / callback package setup.
    @Implementation
    protected static void __staticInitializer__() {
    }

    /**
     * A no-op here, so no Go package set-up runs; in a gomobile binding this is the native method
     * the class's static block calls to initialise the Go package.
     */
    @Implementation
    protected static void _init() {
    }

    // ---- id mask ----

    @Implementation
    protected static String maskId(long id) {
        return Long.toString(id ^ ID_MASK, 36);
    }

    /** The id [maskId] was made from. */
    public static long unmaskId(String masked) {
        return Long.parseLong(masked, 36) ^ ID_MASK;
    }

    // ---- websocket frames ----

    @Implementation
    protected static byte[] wsMsgRequestUnmarshal(String json) {
        byte[] body = json == null ? new byte[0] : json.getBytes(StandardCharsets.UTF_8);
        return ByteBuffer.allocate(5 + body.length).put(FRAME_VERSION).putInt(body.length).put(body).array();
    }

    @Implementation
    protected static String wsMsgResponseMarshal(byte[] frame) {
        if (frame == null || frame.length < 5 || frame[0] != FRAME_VERSION) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(frame);
        buffer.get();
        int length = buffer.getInt();
        if (length < 0 || length > frame.length - 5) {
            return null;
        }
        return new String(frame, 5, length, StandardCharsets.UTF_8);
    }

    // ---- messages (argument order as the chat screens pass them) ----

    /**
     * The message envelope: mid, sender, quoted message, receiver, conversation and chat
     * (session) type are the same leading arguments of every ws*Message call; protocol 2 marks it
     * as being sent.
     */
    private static String message(String mid, long sendId, long groupId, long quote, long receiveId,
                                  long conversationId, int sessionType, int contentType, JsonObject content) {
        long now = System.currentTimeMillis();
        JsonObject data = new JsonObject();
        data.addProperty("id", 0);
        data.addProperty("send_id", sendId);
        data.addProperty("receive_id", receiveId);
        data.addProperty("group_id", groupId);
        data.addProperty("msg_from", 0);
        data.addProperty("session_type", sessionType);
        data.addProperty("content_type", contentType);
        data.add("content", content);
        data.addProperty("content_status", 1);
        data.addProperty("send_time", now);
        data.addProperty("status", 0);
        data.addProperty("create_time", now);
        data.addProperty("update_time", now);
        data.addProperty("quote", quote);
        data.addProperty("conversation_id", conversationId);
        data.addProperty("privacy", 0);
        JsonObject model = new JsonObject();
        model.addProperty("id", 0);
        model.addProperty("user_id", sendId);
        model.addProperty("protocol", 2);
        model.add("data", data);
        model.addProperty("mid", mid);
        return gson.toJson(model);
    }

    private static JsonObject content(String kind, JsonObject value) {
        JsonObject content = new JsonObject();
        content.add(kind, value);
        return content;
    }

    private static JsonObject media(String url, String type, long size, long resourceId, String hashNormal, String hashCompress) {
        JsonObject media = new JsonObject();
        media.addProperty("url", url);
        media.addProperty("type", type);
        media.addProperty("size", size);
        media.addProperty("resource_id", resourceId);
        media.addProperty("hash_normal", hashNormal);
        media.addProperty("hash_compress", hashCompress);
        return media;
    }

    @Implementation
    protected static String wsCreateTextMessage(String mid, long sendId, long groupId, long quote, long receiveId,
                                                long conversationId, int sessionType, String text) {
        JsonObject value = new JsonObject();
        value.addProperty("text", text);
        return message(mid, sendId, groupId, quote, receiveId, conversationId, sessionType, 1, content("text", value));
    }

    @Implementation
    protected static String wsCreateImageMessage(String mid, long sendId, long groupId, long quote, long receiveId,
                                                 long conversationId, int sessionType, String url, String type, int size,
                                                 int width, int height, long resourceId, String hashNormal, String hashCompress) {
        JsonObject image = media(url, type, size, resourceId, hashNormal, hashCompress);
        image.addProperty("width", width);
        image.addProperty("height", height);
        return message(mid, sendId, groupId, quote, receiveId, conversationId, sessionType, 2, content("image", image));
    }

    @Implementation
    protected static String wsCreateAudioMessage(String mid, long sendId, long groupId, long quote, long receiveId,
                                                 long conversationId, int sessionType, String url, String type, int size,
                                                 int duration, long resourceId, String hashNormal, String hashCompress) {
        JsonObject audio = media(url, type, size, resourceId, hashNormal, hashCompress);
        audio.addProperty("duration", duration);
        return message(mid, sendId, groupId, quote, receiveId, conversationId, sessionType, 3, content("audio", audio));
    }

    @Implementation
    protected static String wsCreateVideoMessage(String mid, long sendId, long groupId, long quote, long receiveId,
                                                 long conversationId, int sessionType, String url, String type, int size,
                                                 int width, int height, int duration, long resourceId, String hashNormal,
                                                 String hashCompress, String coverUrl, String coverType, int coverSize,
                                                 int coverWidth, int coverHeight, long coverResourceId,
                                                 String coverHashNormal, String coverHashCompress) {
        JsonObject video = media(url, type, size, resourceId, hashNormal, hashCompress);
        video.addProperty("width", width);
        video.addProperty("height", height);
        video.addProperty("duration", duration);
        if (coverUrl != null && !coverUrl.isEmpty()) {
            JsonObject cover = media(coverUrl, coverType, coverSize, coverResourceId, coverHashNormal, coverHashCompress);
            cover.addProperty("width", coverWidth);
            cover.addProperty("height", coverHeight);
            video.add("cover", cover);
        }
        return message(mid, sendId, groupId, quote, receiveId, conversationId, sessionType, 4, content("video", video));
    }

    /** A custom emoji goes as an image (content_type 7). */
    @Implementation
    protected static String wsCreateEmojiMessage(String mid, long sendId, long groupId, long quote, long receiveId,
                                                 long conversationId, int sessionType, String url, String type, int size,
                                                 int width, int height, long resourceId, String hashNormal, String hashCompress) {
        JsonObject image = media(url, type, size, resourceId, hashNormal, hashCompress);
        image.addProperty("width", width);
        image.addProperty("height", height);
        return message(mid, sendId, groupId, quote, receiveId, conversationId, sessionType, 7, content("image", image));
    }

    /** Withdraws message [recallId] (content_type 6). */
    @Implementation
    protected static String wsCreateRecallMessage(String mid, long sendId, long groupId, long quote, long receiveId,
                                                  long conversationId, int sessionType, long recallId) {
        JsonObject recall = new JsonObject();
        recall.addProperty("id", recallId);
        return message(mid, sendId, groupId, quote, receiveId, conversationId, sessionType, 6, content("recall", recall));
    }

    // ---- link info ----

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .followRedirects(true)
                    .build();
        }
        return client;
    }

    /** bilibili, douyin, weibo or unknown, by the link's host. */
    static String linkType(String host) {
        String h = host == null ? "" : host.toLowerCase(Locale.ROOT);
        if (h.endsWith("bilibili.com") || h.equals("b23.tv")) return "bilibili";
        if (h.endsWith("douyin.com") || h.endsWith("iesdouyin.com")) return "douyin";
        if (h.endsWith("weibo.com") || h.endsWith("weibo.cn")) return "weibo";
        return "unknown";
    }

    private static String meta(Document doc, String... keys) {
        for (String key : keys) {
            Element element = doc.selectFirst("meta[property=" + key + "], meta[name=" + key + "]");
            if (element != null && !element.attr("content").isEmpty()) {
                return element.attr("content");
            }
        }
        return null;
    }

    /** The absolute url in the first of [keys] that is set. */
    private static String metaUrl(Document doc, String... keys) {
        for (String key : keys) {
            Element element = doc.selectFirst("meta[property=" + key + "], meta[name=" + key + "]");
            if (element != null && !element.absUrl("content").isEmpty()) {
                return element.absUrl("content");
            }
        }
        return null;
    }

    private static int intOf(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Answers through [callback] before returning (the callers read the result right after the
     * call): the LinkInfo JSON, status 2 when the page is gone (404/410), or an error.
     */
    @Implementation
    protected static void getLinkInfo(OnLinkCallback callback, String postId, String link) {
        JsonObject info = new JsonObject();
        info.addProperty("id", postId);
        info.addProperty("url", link);
        String host;
        try {
            host = URI.create(link.trim()).getHost();
        } catch (Exception e) {
            callback.onError(1, "invalid link: " + link);
            return;
        }
        String type = linkType(host);
        info.addProperty("link_type", type);
        Request request = new Request.Builder()
                .url(link.trim())
                .header("User-Agent", "Mozilla/5.0 (Linux; Android 15) AppleWebKit/537.36 (KHTML, like Gecko) Mobile Safari/537.36")
                .build();
        try (Response response = client().newCall(request).execute()) {
            if (response.code() == 404 || response.code() == 410) {
                info.addProperty("status", 2);
                callback.onSuccess(gson.toJson(info));
                return;
            }
            if (!response.isSuccessful() || response.body() == null) {
                callback.onError(response.code(), "HTTP " + response.code());
                return;
            }
            String finalUrl = response.request().url().toString();
            Document doc = Jsoup.parse(response.body().string(), finalUrl);
            info.addProperty("status", 1);
            if (!"unknown".equals(type)) {
                JsonObject site = new JsonObject();
                String title = meta(doc, "og:title", "twitter:title");
                if (title == null) title = doc.title();
                String desc = meta(doc, "og:description", "description", "twitter:description");
                site.addProperty("title", title);
                site.addProperty("desc", desc == null ? "" : desc);
                String siteType = meta(doc, "og:type");
                site.addProperty("type", siteType == null ? "" : siteType);
                JsonArray images = new JsonArray();
                String image = metaUrl(doc, "og:image", "twitter:image");
                if (image != null) {
                    JsonObject img = new JsonObject();
                    img.addProperty("url", image);
                    img.addProperty("width", intOf(meta(doc, "og:image:width")));
                    img.addProperty("height", intOf(meta(doc, "og:image:height")));
                    img.addProperty("type", "");
                    img.addProperty("size", 0);
                    images.add(img);
                }
                site.add("image", images);
                String video = metaUrl(doc, "og:video", "og:video:url");
                if (video != null) {
                    JsonObject v = new JsonObject();
                    v.addProperty("url", video);
                    v.addProperty("size", 0);
                    v.addProperty("duration", intOf(meta(doc, "og:video:duration", "video:duration")));
                    site.add("video", v);
                }
                info.add(type, site);
            }
            callback.onSuccess(gson.toJson(info));
        } catch (Exception e) {
            callback.onError(-1, String.valueOf(e.getMessage()));
        }
    }
}
