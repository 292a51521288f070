// Stand-in for the app's backend: the manor (coins, eggs, ducks at work, compose) and the yashi market
// (official shop, users' exchange, orders): api/blind/* and the GraphQL Blind* operations.
package backend

import com.google.gson.JsonObject

/** A picture or animation of a product; [type] 1 image, 2 lottie. */
class BlindImage(val url: String, val width: Int, val height: Int, val size: Long, val type: String = "png")

class BlindMedia(val image: BlindImage?, val lottie: BlindImage?, val type: Int = 1)

/** A duck kind (spu): its quality (1 white, 2 green, 3 blue), earnings per shift and shift length. */
class BlindSpu(
    val id: Long, val category_id: Int, val name: String, val type: Int,
    val quality: Int = 0, val earn: Int = 0, val working: Long = 0, val price: Long = 0,
)

/** A product (sku) of a [BlindSpu]; [category_id] 1 egg, 2 duck, 3 title, 4 coupon code, 5 avatar frame, 6 chat bubble. */
class BlindSku(
    val id: Long, val category_id: Int, val spu_id: Long, val spu_type: Int, val name: String,
    val price: Long, val count: Int, var remaining: Int,
    val frame: String = "", val media: BlindMedia? = null,
    val order_desc: String? = null, val create_time: Long, var update_time: Long,
    /** on the official shop's shelf */
    val shop: Boolean = false,
)

/** A thing a user owns (backpack); [sale_status] 1 kept, 2 on sale. */
class BlindItem(
    val id: Long, var user_id: Long, val category_id: Int, val sku_id: Long, val spu_id: Long, val index: Long,
    /** critical-strike chance in percent, null: the duck has no such attribute */
    val probability: Int?,
    var sale_status: Int = 1, var item_status: Int = 1, var status: Int = 1,
    val create_time: Long, var update_time: Long, val code: String? = null,
)

/** A duck's shift; [work_status] 1 working, 2 stopped (rest), 4 done (coins to collect), 5 collected. */
class BlindWork(
    val id: Long, val user_id: Long, val item_id: Long, val work_start: Long, var work_end: Long,
    val work_earn: Long, var work_earn_actual: Long = 0, var work_status: Int = 1,
    val create_time: Long, var update_time: Long,
)

/** An item offered on the users' exchange; [status] 1 on sale, 2 sold, 3 taken off. */
class BlindExchange(
    val id: Long, val user_id: Long, val item_id: Long, val price: Long, var status: Int = 1,
    val create_time: Long, var update_time: Long,
)

/** A purchase; [type] 1 official shop, 2 users' exchange. The seller of official goods is the official account. */
class BlindOrder(
    val id: Long, val type: Int, val user_id_buy: Long, val user_id_sell: Long, val item_id: Long,
    val yabi: Long, val yabi_balance: Long, val fund_id: Long, val create_time: Long, val exchange_id: Long = 0,
)

class ManorData(server: Server) {
    val spus = Table<BlindSpu>()
    val skus = Table<BlindSku>()
    val items = Table<BlindItem>()
    val works = Table<BlindWork>()
    val exchanges = Table<BlindExchange>()
    val orders = Table<BlindOrder>()
    /** coins by user id */
    val yabi = HashMap<Long, Long>()
    /** users who took the newcomer's reward */
    val rewarded = HashSet<Long>()
    var fundId = 0L
    val egg: BlindSku
    /** the duck sku of each quality */
    val duckSkus = HashMap<Int, BlindSku>()
    /** avatar, main and new-duck pictures of the duck skus */
    val mediaOf = HashMap<Long, Triple<BlindMedia, BlindMedia, BlindMedia>>()

    init {
        val now = System.currentTimeMillis()
        fun png(key: String, w: Int, h: Int, rgb: Int) =
            BlindImage(server.storeFile("static/blind/$key.png", solidPng(w, h, rgb), "image/png"), w, h, 0)
        val eggSpu = spus.put(1, BlindSpu(1, 1, "鸭蛋", 1, price = EGG_PRICE))
        egg = skus.put(1, BlindSku(1, 1, eggSpu.id, 1, "鸭蛋", EGG_PRICE, 0, 0,
            media = BlindMedia(png("egg", 120, 150, 0xF5E6C8), null), create_time = now, update_time = now))
        for ((quality, look) in DUCKS.withIndex()) {
            val q = quality + 1
            val spu = spus.insertRow { id -> BlindSpu(id, 2, look.name, 2, q, look.earn, SHIFT, 0) }
            val avatar = BlindMedia(png("duck_${q}_avatar", 96, 96, look.rgb), null)
            val main = BlindMedia(png("duck_${q}_main", 170, 235, look.rgb), null)
            val sku = skus.insertRow { id -> BlindSku(id, 2, spu.id, q, look.name, 0, 0, 0, look.frame,
                avatar, create_time = now, update_time = now) }
            duckSkus[q] = sku
            mediaOf[sku.id] = Triple(avatar, main, main)
        }
        // the official shop's shelf; the app plays titles and avatar frames as Lottie animations
        fun lottie(key: String, w: Int, h: Int, rgb: Int, ring: Boolean) =
            BlindImage(server.storeFile("static/blind/$key.json", lottieJson(w, h, rgb, ring), "application/json"), w, h, 0, "json")
        for ((i, good) in SHOP.withIndex()) {
            val spu = spus.insertRow { id -> BlindSpu(id, good.category, good.name, good.category, price = good.price) }
            val media = when (good.category) {
                3 -> BlindMedia(null, lottie("shop_$i", 120, 40, good.rgb, false), 2)
                5 -> BlindMedia(null, lottie("shop_$i", 120, 120, good.rgb, true), 2)
                else -> BlindMedia(png("shop_$i", 120, 120, good.rgb), null)
            }
            skus.insertRow { id -> BlindSku(id, good.category, spu.id, good.category, good.name, good.price,
                good.count, good.count, media = media,
                order_desc = good.desc, create_time = now, update_time = now, shop = true) }
        }
    }

    fun coins(userId: Long): Long = yabi[userId] ?: 0L

    fun addCoins(userId: Long, amount: Long) {
        yabi[userId] = coins(userId) + amount
    }

    fun pay(userId: Long, amount: Long) {
        if (coins(userId) < amount) fail("鸭币不足")
        yabi[userId] = coins(userId) - amount
    }

    fun newItem(userId: Long, sku: BlindSku, probability: Int?, now: Long): BlindItem {
        val id = items.newId()
        val code = if (sku.category_id == 4) "YY" + "%08d".format(id * 7919 % 100_000_000) else null
        return items.put(id, BlindItem(id, userId, sku.category_id, sku.id, sku.spu_id, id, probability,
            create_time = now, update_time = now, code = code))
    }

    /** The user's shift that is running or waiting to be collected; a shift past its end is done. */
    fun activeWork(userId: Long, now: Long): BlindWork? {
        val work = works.lastOrNull { it.user_id == userId && (it.work_status == 1 || it.work_status == 4) } ?: return null
        if (work.work_status == 1 && now >= work.work_end) work.work_status = 4
        return work
    }

    companion object {
        const val EGG_PRICE = 50L
        const val NEWCOMER_REWARD = 100
        /** one shift: 8 hours */
        const val SHIFT = 8L * 3600 * 1000
        const val OFFICIAL_USER = 1L

        class DuckLook(val name: String, val earn: Int, val frame: String, val rgb: Int)
        val DUCKS = listOf(
            DuckLook("白鸭", 10, "E0E0E0", 0xF2F2F2),
            DuckLook("绿鸭", 20, "3CC47C", 0x8EE0A8),
            DuckLook("蓝鸭", 40, "4A90E2", 0x8AB8F0),
        )

        class Good(val category: Int, val name: String, val price: Long, val count: Int, val rgb: Int, val desc: String?)
        val SHOP = listOf(
            Good(3, "庄园主称号", 120, 50, 0xFFB850, "去编辑资料中佩戴哦～"),
            Good(5, "金色头像框", 80, 100, 0xFFD700, "去编辑资料中佩戴哦～"),
            Good(6, "彩虹聊天气泡", 60, 100, 0xBD98F5, null),
            Good(4, "奶茶兑换码", 200, 20, 0xC69C6D, "兑换码可在订单中查看"),
        )
    }
}

/**
 * A Lottie animation of one plain shape in [rgb] (placeholder art the server serves): a rounded bar filling
 * [width] x [height], or with [ring] a ring along its edge (an avatar frame).
 */
fun lottieJson(width: Int, height: Int, rgb: Int, ring: Boolean): ByteArray {
    val color = listOf(rgb shr 16, rgb shr 8, rgb).joinToString(",") { "%.3f".format(java.util.Locale.ROOT, (it and 0xFF) / 255.0) } + ",1"
    val shape = if (ring) """{"ty":"el","d":1,"p":{"a":0,"k":[0,0]},"s":{"a":0,"k":[${width - 8},${height - 8}]}},""" +
        """{"ty":"st","c":{"a":0,"k":[$color]},"o":{"a":0,"k":100},"w":{"a":0,"k":8},"lc":2,"lj":2}"""
    else """{"ty":"rc","d":1,"p":{"a":0,"k":[0,0]},"s":{"a":0,"k":[$width,$height]},"r":{"a":0,"k":${height / 4}}},""" +
        """{"ty":"fl","c":{"a":0,"k":[$color]},"o":{"a":0,"k":100},"r":1}"""
    val layer = """{"ddd":0,"ind":1,"ty":4,"nm":"shape","sr":1,"ao":0,"ip":0,"op":30,"st":0,"bm":0,""" +
        """"ks":{"o":{"a":0,"k":100},"r":{"a":0,"k":0},"p":{"a":0,"k":[${width / 2},${height / 2},0]},""" +
        """"a":{"a":0,"k":[0,0,0]},"s":{"a":0,"k":[100,100,100]}},"shapes":[$shape]}"""
    return """{"v":"5.7.4","fr":30,"ip":0,"op":30,"w":$width,"h":$height,"nm":"placeholder","ddd":0,"assets":[],"layers":[$layer]}"""
        .toByteArray()
}

/** Puts a row under the next free id. */
private fun <T : Any> Table<T>.insertRow(make: (Long) -> T): T {
    val id = newId()
    return put(id, make(id))
}

val Server.manor: ManorData get() = state.value("manor") { ManorData(this) }

/** The users' exchange orders [me] bought or sold, newest first (the trade notices). */
fun Server.tradeTips(me: Long): List<BlindOrder> =
    manor.orders.filter { it.type == 2 && (it.user_id_buy == me || it.user_id_sell == me) }.sortedByDescending { it.id }

object ManorRoutes {
    fun register(server: Server) {
        val state = server.state
        fun data() = server.manor

        // --- JSON the app reads (the REST models and the GraphQL selections share the keys) ---

        fun media(m: BlindMedia?): Map<String, Any?>? = m?.let { mapOf("image" to it.image, "lottie" to it.lottie, "type" to it.type) }

        fun skuInfo(sku: BlindSku): Map<String, Any?> {
            val d = data()
            val spu = d.spus[sku.spu_id]!!
            val info = linkedMapOf<String, Any?>(
                "price" to sku.price, "fund_type" to 0, "count" to sku.count, "remaining" to sku.remaining,
                "end_time" to 0, "duration" to 0, "limit" to 0, "order_desc" to sku.order_desc,
            )
            when (sku.category_id) {
                1 -> info["egg"] = mapOf("egg" to 1)
                2 -> {
                    val (avatar, main, new) = d.mediaOf[sku.id]!!
                    info["duck"] = mapOf(
                        "earn" to spu.earn, "quality" to spu.quality, "working" to spu.working, "frame" to sku.frame,
                        "media_avatar" to media(avatar), "media_main" to media(main), "media_new" to media(new),
                    )
                }
                3 -> info["title"] = mapOf("title_id" to sku.id, "media" to media(sku.media))
                4 -> info["coupon_code"] = mapOf("media" to media(sku.media))
                5 -> info["avatar_frame"] = mapOf("avatar_frame_id" to sku.id, "media" to media(sku.media))
                6 -> info["chat_bubble"] = mapOf("chat_bubble_id" to sku.id, "media" to media(sku.media))
            }
            return info
        }

        fun skuJson(sku: BlindSku): Map<String, Any?> = mapOf(
            "id" to sku.id, "category_id" to sku.category_id, "spu_id" to sku.spu_id, "spu_type" to sku.spu_type,
            "name" to sku.name, "status" to 1, "show" to 1, "create_time" to sku.create_time,
            "update_time" to sku.update_time, "info" to skuInfo(sku),
        )

        fun spuJson(spuId: Long): Map<String, Any?> {
            val d = data()
            val spu = d.spus[spuId]!!
            val info = linkedMapOf<String, Any?>("fund_type" to 0, "price" to spu.price)
            if (spu.category_id == 2) {
                val sku = d.duckSkus[spu.quality]!!
                val (avatar, main, new) = d.mediaOf[sku.id]!!
                info["duck"] = mapOf(
                    "earn" to spu.earn, "quality" to spu.quality, "working" to spu.working, "frame" to sku.frame,
                    "media_avatar" to media(avatar), "media_main" to media(main), "media_new" to media(new),
                )
            }
            return mapOf(
                "id" to spu.id, "category_id" to spu.category_id, "name" to spu.name, "type" to spu.type,
                "status" to 1, "create_time" to 0, "update_time" to 0, "info" to info,
            )
        }

        fun itemJson(item: BlindItem): Map<String, Any?> {
            val sku = data().skus[item.sku_id]!!
            val info = linkedMapOf<String, Any?>("fund_type" to 0, "price" to sku.price)
            when (item.category_id) {
                1 -> info["egg"] = mapOf("egg" to 1)
                2 -> info["duck"] = mapOf("attributes" to item.probability?.let {
                    listOf(mapOf("type" to 1, "critical_strike" to mapOf("probability" to it)))
                })
                3 -> info["title"] = mapOf("title_id" to sku.id)
                4 -> info["coupon_code"] = mapOf("code" to item.code)
                5 -> info["avatar_frame"] = mapOf("avatar_frame_id" to sku.id)
            }
            return mapOf(
                "id" to item.id, "item_index" to item.index, "index" to item.index, "category_id" to item.category_id,
                "create_time" to item.create_time, "update_time" to item.update_time, "user_id" to item.user_id,
                "sale_status" to item.sale_status, "item_status" to item.item_status, "status" to item.status,
                "sku_id" to item.sku_id, "spu_id" to item.spu_id, "info" to info, "sku_info" to skuJson(sku),
            )
        }

        /** ItemDuck, EggOpenResponse and the item part of EarnResponse / orders */
        fun ownedJson(item: BlindItem, extra: Map<String, Any?> = emptyMap()): Map<String, Any?> {
            val sku = data().skus[item.sku_id]!!
            return linkedMapOf<String, Any?>(
                "category_id" to item.category_id, "create_time" to item.create_time, "update_time" to item.update_time,
                "item_id" to item.id, "item_index" to item.index, "item_info" to itemJson(item),
                "sku_id" to item.sku_id, "sku_info" to skuJson(sku), "spu_id" to item.spu_id, "spu_info" to spuJson(item.spu_id),
                "status" to item.status, "user_id" to item.user_id,
            ).apply { putAll(extra) }
        }

        fun workJson(work: BlindWork, now: Long): Map<String, Any?> {
            val item = data().items[work.item_id]!!
            return ownedJson(item, mapOf(
                "id" to work.id, "create_time" to work.create_time, "update_time" to work.update_time,
                "work_start" to work.work_start, "work_end" to work.work_end,
                "work_duration" to if (work.work_status == 1) (work.work_end - now).coerceAtLeast(0) else 0L,
                "work_earn" to work.work_earn, "work_earn_actual" to work.work_earn_actual, "work_status" to work.work_status,
            ))
        }

        fun userJson(id: Long): Map<String, Any?>? = state.users[id]?.let {
            mapOf("id" to it.id, "avatar" to it.avatar, "nickname" to it.nickname, "status" to 1,
                "create_time" to it.create_time, "update_time" to it.update_time)
        }

        fun exchangeJson(ex: BlindExchange): Map<String, Any?> {
            val item = data().items[ex.item_id]!!
            return mapOf(
                "id" to ex.id, "user_id" to ex.user_id, "item_id" to ex.item_id, "item_index" to item.index,
                "category_id" to item.category_id, "sku_id" to item.sku_id, "spu_id" to item.spu_id,
                "price" to ex.price, "fund_type" to 0, "status" to ex.status, "create_time" to ex.create_time,
                "update_time" to ex.update_time, "item_info" to itemJson(item), "user_info" to userJson(ex.user_id),
            )
        }

        fun orderJson(order: BlindOrder): Map<String, Any?> {
            val item = data().items[order.item_id]!!
            return ownedJson(item, mapOf(
                "id" to order.id, "type" to order.type, "user_id" to order.user_id_buy,
                "user_id_buy" to order.user_id_buy, "user_id_sell" to order.user_id_sell,
                "user_info_buy" to userJson(order.user_id_buy), "user_info_sell" to userJson(order.user_id_sell),
                "yabi" to order.yabi, "yabi_balance" to order.yabi_balance, "fund_id" to order.fund_id,
                "create_time" to order.create_time, "update_time" to order.create_time, "status" to 1,
            ))
        }

        fun ownDuck(userId: Long, itemId: Long): BlindItem {
            val item = data().items[itemId]
            if (item == null || item.user_id != userId || item.category_id != 2) fail("鸭子不存在")
            return item
        }

        fun randomProbability(): Int? = if (state.random.nextInt(100) < 50) 5 + state.random.nextInt(16) else null

        fun JsonObject.text(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString?.trim()?.takeIf { it.isNotEmpty() }

        /** Paging by an id cursor: [endId] 0 or absent starts from the newest. */
        fun <T> pageBefore(rows: List<T>, id: (T) -> Long, endId: Long?, limit: Int): List<T> =
            rows.sortedByDescending(id).filter { endId == null || endId == 0L || id(it) < endId }.take(limit)

        // --- manor ---

        server.post("api/blind/new") { call ->
            val me = call.me()
            mapOf("reward" to ManorData.NEWCOMER_REWARD, "status" to if (me.id in data().rewarded) 2 else 1, "user_id" to me.id)
        }

        server.post("api/blind/reward") { call ->
            val me = call.me()
            val d = data()
            if (me.id in d.rewarded) fail("已经领取过了")
            d.rewarded.add(me.id)
            d.addCoins(me.id, ManorData.NEWCOMER_REWARD.toLong())
            mapOf("reward" to ManorData.NEWCOMER_REWARD, "status" to 2, "user_id" to me.id)
        }

        server.post("api/blind/info") { call ->
            val me = call.me()
            mapOf("user_id" to me.id, "yabi" to data().coins(me.id))
        }

        server.post("api/blind/egg/info") { _ ->
            val egg = data().egg
            mapOf("id" to egg.id, "category_id" to egg.category_id, "spu_id" to egg.spu_id, "spu_type" to egg.spu_type,
                "name" to egg.name, "info" to skuInfo(egg))
        }

        server.post("api/blind/egg/open") { call ->
            val me = call.me()
            val d = data()
            val now = state.now()
            if (call.long("sku_id") != d.egg.id) fail("商品不存在")
            d.pay(me.id, d.egg.price)
            val roll = state.random.nextInt(100)
            val quality = if (roll < 70) 1 else if (roll < 95) 2 else 3
            val item = d.newItem(me.id, d.duckSkus[quality]!!, randomProbability(), now)
            ownedJson(item, mapOf("id" to item.id, "fund_id" to ++d.fundId))
        }

        server.post("api/blind/duck/list") { call ->
            val me = call.me()
            call.page(data().items.filter { it.user_id == me.id && it.category_id == 2 }.sortedByDescending { it.id }
                .map { ownedJson(it) }, 10)
        }

        server.post("api/blind/duck/convert") { call ->
            val me = call.me()
            val d = data()
            val now = state.now()
            val a = ownDuck(me.id, call.long("item_id_1"))
            val b = ownDuck(me.id, call.long("item_id_2"))
            if (a.id == b.id) fail("请选择两只鸭子")
            val qa = d.spus[a.spu_id]!!.quality
            if (qa != d.spus[b.spu_id]!!.quality) fail("只能合成相同品质的鸭子")
            if (qa >= 3) fail("最高品质的鸭子不能合成")
            val working = d.activeWork(me.id, now)
            if (a.sale_status == 2 || b.sale_status == 2) fail("出售中的鸭子不能合成")
            if (working != null && (working.item_id == a.id || working.item_id == b.id)) fail("打工中的鸭子不能合成")
            d.items.remove(a.id)
            d.items.remove(b.id)
            val item = d.newItem(me.id, d.duckSkus[qa + 1]!!, randomProbability(), now)
            ownedJson(item, mapOf("id" to item.id, "fund_id" to 0))
        }

        server.post("api/blind/earn/status") { call ->
            val now = state.now()
            data().activeWork(call.me().id, now)?.let { workJson(it, now) }
        }

        server.post("api/blind/earn/work") { call ->
            val me = call.me()
            val d = data()
            val now = state.now()
            val item = ownDuck(me.id, call.long("item_id"))
            if (d.activeWork(me.id, now) != null) fail("已经有鸭子在打工了")
            if (item.sale_status == 2) fail("出售中的鸭子不能打工")
            val spu = d.spus[item.spu_id]!!
            val work = d.works.insertRow { id -> BlindWork(id, me.id, item.id, now, now + spu.working,
                spu.earn.toLong(), create_time = now, update_time = now) }
            workJson(work, now)
        }

        fun ownWork(call: Call, workId: Long): BlindWork {
            val work = data().works[workId]
            if (work == null || work.user_id != call.me().id) fail("打工记录不存在")
            data().activeWork(work.user_id, state.now())
            return work
        }

        server.post("api/blind/earn/sleep") { call ->
            val now = state.now()
            val work = ownWork(call, call.long("work_id"))
            if (work.work_status != 1) fail("鸭子没有在打工")
            work.work_status = 2
            work.update_time = now
            workJson(work, now)
        }

        /** Collects a finished shift: its earnings, with the duck's critical strike, go to the owner. */
        fun collect(call: Call, workId: Long): BlindWork {
            val d = data()
            val work = ownWork(call, workId)
            if (work.work_status != 4) fail(if (work.work_status == 1) "鸭子还在打工中" else "收益已领取")
            val item = d.items[work.item_id]
            var actual = work.work_earn
            val chance = item?.probability
            if (chance != null && state.random.nextInt(100) < chance) actual += work.work_earn * 100
            work.work_earn_actual = actual
            work.work_status = 5
            work.update_time = state.now()
            d.addCoins(work.user_id, actual)
            return work
        }

        server.post("api/blind/earn/get") { call -> workJson(collect(call, call.long("work_id")), state.now()) }

        server.graphql("MutationWorkEarn") { call, v ->
            val work = collect(call, v.text("workId")?.toLongOrNull() ?: 0L)
            mapOf("BlindDuckWorkEarn" to mapOf("work_earn" to work.work_earn.toString(), "work_earn_actual" to work.work_earn_actual.toString()))
        }

        server.graphql("yayaComposeRuleInfo") { _, _ ->
            mapOf("yayaComposeRuleInfo" to mapOf(
                "title" to "合成雅雅的秘籍", "button_title" to "我知道了",
                "rule_list" to listOf(
                    mapOf("id" to 1, "content" to "选择两只相同品质的鸭子，可以合成一只更高品质的鸭子", "highlight" to listOf("相同品质")),
                    mapOf("id" to 2, "content" to "白鸭合成绿鸭，绿鸭合成蓝鸭，蓝鸭是最高品质", "highlight" to listOf("绿鸭", "蓝鸭")),
                    mapOf("id" to 3, "content" to "打工中或出售中的鸭子不能参与合成，合成后原来的两只鸭子会消失", "highlight" to listOf("会消失")),
                ),
            ))
        }

        // --- official shop ---

        server.post("api/blind/sku/list") { call ->
            call.page(data().skus.filter { it.shop }.map { skuJson(it) }, 10)
        }

        server.post("api/blind/order") { call ->
            val me = call.me()
            val d = data()
            val now = state.now()
            val sku = d.skus[call.long("sku_id")]?.takeIf { it.shop } ?: fail("商品不存在")
            if (sku.remaining <= 0) fail("该商品已售光~")
            d.pay(me.id, sku.price)
            sku.remaining--
            sku.update_time = now
            val item = d.newItem(me.id, sku, null, now)
            val order = d.orders.insertRow { id -> BlindOrder(id, 1, me.id, ManorData.OFFICIAL_USER, item.id,
                sku.price, d.coins(me.id), ++d.fundId, now) }
            orderJson(order)
        }

        server.post("api/blind/order/list") { call ->
            val me = call.me()
            val limit = call.int("limit", 20)
            val rows = pageBefore(data().orders.filter { it.user_id_buy == me.id }, { it.id },
                if (call.has("end_id")) call.long("end_id") else null, limit)
            Page(rows.map { orderJson(it) }, limit, 0, rows.size)
        }

        // --- backpack and the users' exchange ---

        server.graphql("BlindDuckListForExchange") { call, v ->
            val me = call.me()
            val now = state.now()
            val all = data().items.filter { it.user_id == me.id && it.category_id == 2 }.sortedByDescending { it.id }
            val page = server.page(all, v.text("offset")?.toIntOrNull() ?: 0, v.text("limit")?.toIntOrNull() ?: 10)
            mapOf(
                "BlindDuckListForExchange" to mapOf("items" to page.items.map { itemJson(it) }),
                "BlindDuckWorkStatus" to data().activeWork(me.id, now)?.let { workJson(it, now) },
            )
        }

        server.graphql("BlindExchangeSell") { call, v ->
            val me = call.me()
            val d = data()
            val now = state.now()
            val item = d.items[v.text("id")?.toLongOrNull() ?: 0L]
            if (item == null || item.user_id != me.id) fail("物品不存在")
            val price = v.text("price")?.toLongOrNull() ?: 0L
            if (price <= 0) fail("请输入出售价格")
            if (item.sale_status == 2) fail("该物品已在出售中")
            if (d.activeWork(me.id, now)?.item_id == item.id) fail("打工中的鸭子不能出售")
            item.sale_status = 2
            item.update_time = now
            val ex = d.exchanges.insertRow { id -> BlindExchange(id, me.id, item.id, price,
                create_time = now, update_time = now) }
            mapOf("BlindExchangeSell" to exchangeJson(ex))
        }

        server.graphql("BlindExchangeOff") { call, v ->
            val me = call.me()
            val d = data()
            val now = state.now()
            val ex = d.exchanges[v.text("id")?.toLongOrNull() ?: 0L]
            if (ex == null || ex.user_id != me.id) fail("商品不存在")
            if (ex.status != 1) fail("商品已下架")
            ex.status = 3
            ex.update_time = now
            d.items[ex.item_id]?.apply { sale_status = 1; update_time = now }
            mapOf("BlindExchangeOff" to exchangeJson(ex))
        }

        server.graphql("BlindExchangeListByUser") { call, v ->
            val me = call.me()
            val d = data()
            val mine = d.exchanges.filter { it.user_id == me.id && it.status == 1 }
            // the screen pages by the last row's item_id
            val rows = pageBefore(mine, { it.item_id }, v.text("endId")?.toLongOrNull(), v.text("limit")?.toIntOrNull() ?: 10)
            mapOf("BlindExchangeListByUser" to mapOf("items" to rows.map { exchangeJson(it) }))
        }

        server.graphql("BlindExchangeListAll") { _, v ->
            val d = data()
            val spuType = v.get("spu_type")?.takeIf { !it.isJsonNull }?.asInt ?: 0
            val from = v.text("start_price")?.toLongOrNull() ?: 0L
            val to = v.text("end_price")?.toLongOrNull() ?: 0L
            var rows = d.exchanges.filter { ex ->
                val sku = d.skus[d.items[ex.item_id]!!.sku_id]!!
                ex.status == 1 && (spuType == 0 || sku.spu_type == spuType) &&
                    (from == 0L || ex.price >= from) && (to == 0L || ex.price <= to)
            }
            rows = when (v.text("order")) {
                "price asc" -> rows.sortedWith(compareBy<BlindExchange> { it.price }.thenByDescending { it.id })
                "price desc" -> rows.sortedWith(compareByDescending<BlindExchange> { it.price }.thenByDescending { it.id })
                else -> rows.sortedByDescending { it.id }
            }
            val page = server.page(rows, v.text("offset")?.toIntOrNull() ?: 0, v.text("limit")?.toIntOrNull() ?: 10)
            mapOf("BlindExchangeListAll" to mapOf("items" to page.items.map { exchangeJson(it) }))
        }

        server.graphql("BlindOrderBuyExchange") { call, v ->
            val me = call.me()
            val d = data()
            val now = state.now()
            val ex = d.exchanges[v.text("exchange_id")?.toLongOrNull() ?: 0L] ?: fail("商品不存在")
            if (ex.status != 1) fail("商品已被买走或已下架")
            if (ex.user_id == me.id) fail("不能购买自己的商品")
            d.pay(me.id, ex.price)
            d.addCoins(ex.user_id, ex.price)
            ex.status = 2
            ex.update_time = now
            val item = d.items[ex.item_id]!!
            item.user_id = me.id
            item.sale_status = 1
            item.update_time = now
            val order = d.orders.insertRow { id -> BlindOrder(id, 2, me.id, ex.user_id, item.id, ex.price,
                d.coins(me.id), ++d.fundId, now, ex.id) }
            mapOf("BlindOrderBuyExchange" to orderJson(order))
        }

        fun orderList(v: JsonObject, mine: (BlindOrder) -> Boolean): Map<String, Any?> {
            val limit = v.text("limit")?.toIntOrNull() ?: 15
            val rows = pageBefore(data().orders.filter(mine), { it.id }, v.text("endId")?.toLongOrNull(), limit)
            return mapOf("items" to rows.map { orderJson(it) })
        }

        server.graphql("BlindOrderBuyList") { call, v ->
            val me = call.me()
            mapOf("BlindOrderBuyList" to orderList(v) { it.user_id_buy == me.id })
        }

        server.graphql("BlindOrderSellList") { call, v ->
            val me = call.me()
            mapOf("BlindOrderSellList" to orderList(v) { it.user_id_sell == me.id })
        }

        // trade notices: the users' exchange orders I bought or sold, one tip per order
        server.graphql("MessageTipList") { call, v ->
            val me = call.me().id
            val rows = pageBefore(server.tradeTips(me), { it.id }, v.text("end_id")?.toLongOrNull(), v.text("limit")?.toIntOrNull() ?: 10)
            mapOf("MessageTipExchangeList" to mapOf("items" to rows.map { order ->
                orderJson(order) + mapOf(
                    "order_id" to order.id, "exchange_id" to order.exchange_id, "exchange_type" to 1,
                    "exchange_info" to mapOf("price" to order.yabi, "item_info" to itemJson(data().items[order.item_id]!!)),
                )
            }))
        }
    }
}
