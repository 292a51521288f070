// Stand-in for the app's backend: uploads (STS grants, PUT /upload/<key>, GET /files/<bucket>/<key>) and resources by hash.
package backend

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.security.MessageDigest
import java.util.zip.CRC32
import java.util.zip.Deflater

/** A stored file. */
class StoredFile(val bytes: ByteArray, val type: String, val sha256: String)

/** Upload rights from api/sts/info: files go under [bucket]/[path]. */
class StsGrant(val keyId: String, val secret: String, val token: String, val bucket: String, val path: String, val userId: Long, val expires: Long)

/** The app's CommonImageModel / CommonVideoModel / CommonAudioModel in one. */
class Media(
    var hash_normal: String = "",
    var hash_compress: String = "",
    var size: Long = 0,
    var width: Int = 0,
    var height: Int = 0,
    var duration: Int = 0,
    var type: String = "",
    var url: String = "",
    var resource_id: Long = 0,
)

class ResourceInfo(var image: Media? = null, var video: Media? = null, var audio: Media? = null)

/** The app's ResourceInfoModel; type 1 image, 2 video, 3 audio. */
class Resource(
    val id: Long = 0,
    val type: Int = 0,
    val info: ResourceInfo? = null,
    val status: Int = 0,
    val create_time: Long = 0,
    var update_time: Long = 0,
)

/** Uploaded media by hash, so the app can reuse what it uploaded before. */
class Resources(private val state: State) {
    private val table = Table<Resource>()
    private val byHash = HashMap<String, Resource>()

    fun find(hash: String): Resource? = byHash[hash.trim().lowercase()]

    /** Records [media] (or merges it into the resource one of its hashes names) and gives its resource. */
    fun register(kind: Int, media: Media): Resource {
        val hashes = listOf(media.hash_normal, media.hash_compress).filter { it.isNotBlank() }.map { it.lowercase() }
        val resource = hashes.firstNotNullOfOrNull { byHash[it] }?.takeIf { it.type == kind }
            ?: table.newId().let { id ->
                val info = when (kind) {
                    IMAGE -> ResourceInfo(image = Media())
                    VIDEO -> ResourceInfo(video = Media())
                    else -> ResourceInfo(audio = Media())
                }
                table.put(id, Resource(id, kind, info, 1, state.now(), state.now()))
            }
        val stored = resource.info!!.run { image ?: video ?: audio }!!
        if (media.hash_normal.isNotBlank()) stored.hash_normal = media.hash_normal
        if (media.hash_compress.isNotBlank()) stored.hash_compress = media.hash_compress
        if (media.size > 0) stored.size = media.size
        if (media.width > 0) stored.width = media.width
        if (media.height > 0) stored.height = media.height
        if (media.duration > 0) stored.duration = media.duration
        if (media.type.isNotBlank()) stored.type = media.type
        if (media.url.isNotBlank()) stored.url = media.url
        stored.resource_id = resource.id
        media.resource_id = resource.id
        resource.update_time = state.now()
        hashes.forEach { byHash[it] = resource }
        return resource
    }

    companion object {
        const val IMAGE = 1
        const val VIDEO = 2
        const val AUDIO = 3

        fun kindOf(contentType: String): Int = when {
            contentType.startsWith("video/") -> VIDEO
            contentType.startsWith("audio/") -> AUDIO
            else -> IMAGE
        }
    }
}

class FileStore {
    val files = HashMap<String, StoredFile>()
    val grants = HashMap<String, StsGrant>()
}

val Server.resources: Resources get() = state.value("resources") { Resources(state) }
val Server.files: FileStore get() = state.value("files") { FileStore() }

fun sha256(bytes: ByteArray): String = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

/** Stores [bytes] as `<bucket>/<key>` and gives the URL it is served at. */
fun Server.storeFile(key: String, bytes: ByteArray, type: String): String {
    files.files["${UploadRoutes.BUCKET}/$key"] = StoredFile(bytes, type, sha256(bytes))
    return "$url/files/${UploadRoutes.BUCKET}/".toHttpUrl().newBuilder().addPathSegments(key).build().toString()
}

/** A plain one-colour PNG (placeholder art the server serves). */
fun solidPng(width: Int, height: Int, rgb: Int): ByteArray {
    val row = ByteArray(1 + width * 3)
    for (x in 0 until width) {
        row[1 + x * 3] = (rgb shr 16).toByte(); row[2 + x * 3] = (rgb shr 8).toByte(); row[3 + x * 3] = rgb.toByte()
    }
    val raw = Buffer().apply { repeat(height) { write(row) } }.readByteArray()
    val deflater = Deflater().apply { setInput(raw); finish() }
    val packed = Buffer()
    val chunk = ByteArray(8192)
    while (!deflater.finished()) packed.write(chunk, 0, deflater.deflate(chunk))
    val out = Buffer().write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
    fun chunk(type: String, data: ByteArray) {
        val crc = CRC32().apply { update(type.toByteArray()); update(data) }
        out.writeInt(data.size).writeUtf8(type).write(data).writeInt(crc.value.toInt())
    }
    chunk("IHDR", Buffer().writeInt(width).writeInt(height).writeByte(8).writeByte(2).writeByte(0).writeByte(0).writeByte(0).readByteArray())
    chunk("IDAT", packed.readByteArray())
    chunk("IEND", ByteArray(0))
    return out.readByteArray()
}

object UploadRoutes {
    const val BUCKET = "garrenia"
    const val GRANT_LIFE = 3600L * 1000

    /** Folder per upload kind (the app's OssType strings). */
    private val folders = mapOf(
        "OssAvatar" to "avatar", "OssGroup" to "group", "OssPostImage" to "post/image", "OssPostVideo" to "post/video",
        "OssChatImage" to "chat/image", "OssChatAudio" to "chat/audio", "OssChatEmoji" to "chat/emoji", "OssChatVideo" to "chat/video",
    )

    fun register(server: Server) {
        val state = server.state

        server.post("api/sts/info") { call ->
            val type = call.str("sts_type")
            val folder = folders[type] ?: fail("未知的上传类型: $type")
            val grant = StsGrant("STS." + state.hex(8), state.hex(16), state.hex(32), BUCKET, "$folder/${call.me().id}/", call.me().id, state.now() + GRANT_LIFE)
            server.files.grants[grant.token] = grant
            val host = "${server.url}/files/$BUCKET"
            mapOf(
                "sts_type" to type, "endpoint" to server.url, "endpoint_accelerate" to server.url, "bucket" to BUCKET,
                "host" to host, "path" to grant.path, "full_path" to "$host/${grant.path}",
                "access_key_id" to grant.keyId, "access_key_secret" to grant.secret, "security_token" to grant.token,
                "expires" to grant.expires, "now" to state.now(),
            )
        }

        // The upload itself: PUT (or POST) <endpoint>/upload/<key>, the STS grant in x-oss-* headers, the file as the body.
        val upload: (Call) -> Any? = { call ->
            val grant = server.files.grants[call.header("x-oss-security-token") ?: ""]
            if (grant == null || grant.expires < state.now() || grant.keyId != call.header("x-oss-access-key-id"))
                throw ApiError(403, "上传凭证无效", 403)
            val bucket = call.header("x-oss-bucket") ?: grant.bucket
            val key = call.request.requestUrl!!.pathSegments.drop(1).joinToString("/")
            if (bucket != grant.bucket || !key.startsWith(grant.path) || key.length == grant.path.length)
                throw ApiError(403, "无权上传到 $bucket/$key", 403)
            val type = call.header("Content-Type")?.substringBefore(';')?.trim() ?: "application/octet-stream"
            val bytes = call.bytes
            val stored = StoredFile(bytes, type, sha256(bytes))
            server.files.files["$bucket/$key"] = stored
            val url = "${server.url}/files/$bucket/".toHttpUrl().newBuilder().addPathSegments(key).build().toString()
            val resource = server.resources.register(
                Resources.kindOf(type),
                Media(hash_normal = stored.sha256, hash_compress = stored.sha256, size = bytes.size.toLong(), type = type, url = url),
            )
            mapOf("url" to url, "hash" to stored.sha256, "size" to bytes.size, "resource_id" to resource.id)
        }
        // An upload is accepted on a live grant's token and key id alone, and the secret never
        // checks a request signature, unlike OSS, which refuses a request whose signature the
        // secret does not verify.
        server.route("PUT", "upload/*", open = true, upload)
        server.route("POST", "upload/*", open = true, upload)

        server.route("GET", "files/*", open = true) { call ->
            val key = call.request.requestUrl!!.pathSegments.drop(1).joinToString("/")
            // A missing file gets the app's JSON envelope with HTTP 404, not the XML error body
            // that OSS sends.
            val file = server.files.files[key] ?: throw ApiError(Codes.NOT_FOUND, "no such file", 404)
            // The whole file is always sent with status 200, and Range and If-None-Match headers
            // are ignored even though an ETag is set, whereas OSS answers them with 206 or 304.
            MockResponse().setHeader("Content-Type", file.type).setHeader("ETag", "\"${file.sha256}\"").setBody(Buffer().write(file.bytes))
        }

        server.post("api/resource/info") { call ->
            server.resources.find(call.str("h")) ?: Resource()
        }

        server.post("api/resource/infos") { call ->
            val hashes = call.json.getAsJsonArray("h")?.map { it.asString } ?: emptyList()
            hashes.map { server.resources.find(it) ?: Resource() }
        }
    }
}
