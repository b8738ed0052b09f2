/**
 * Stand-in for the app's servers, which cannot be had: the user API (/netearnings-online/...) and the config, device
 * and event server, in one in-process HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver). Compiled for the tests
 * and the start runner only. Bodies travel as the app packs them (gzip, then Base64). State lives in memory: devices,
 * tokens, users, review accounts, WeChat codes, orders (never paid unless [markPaid] is called), the question bank of
 * stubs/server/questions.json with each user's collected, wrong and searched questions, the reward limit, the task
 * lists of the same file, the config document and the events received. A user call without a valid token gets code 401001.
 */
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Requests are served one at a time, since handle and markPaid share the instance lock. Each
 * request body is Base64-decoded, gunzipped and parsed before it is routed by path. Paths under
 * API go to register or, once any header value matches a token, to userCall; every other path goes
 * to configCall. A device must call device/register first, because register finds it by the
 * device_id in a packed header bean and refuses ids it does not know. Registration drops the
 * user's earlier tokens, so only the newest one works. Replies are code, message and data maps,
 * packed the same way, and are sent with status 404 when no route matched.
 */
class AppServer(port: Int = 0, dataFile: File = File("stubs/server/questions.json")) {

    class User(val userId: String, val deviceId: String) {
        var loginType = 1
        var nickName: String? = null
        var openId: String? = null
        var mobile: String? = null
        var subject = 1
        var drivingType = 1
        var type = 1
        var gold = 0
        var amount = 0.0
        var memberUntil = 0L
        var searchProp = 0
        var maxScore = 0
        var rewards = 0
        val collect = linkedSetOf<Int>()
        val wrong = linkedSetOf<Int>()
        val searches = mutableListOf<JsonObject>()
    }

    class Order(val orderNum: String, val userId: String, val kind: String, val item: JsonObject) {
        var paid = false
    }

    private val gson = Gson()
    private val data = JsonParser.parseString(dataFile.readText()).asJsonObject
    private val imageDir = dataFile.absoluteFile.parentFile
    private val bank: List<JsonObject> = data.getAsJsonArray("questions").map { it.asJsonObject }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    val devices = linkedMapOf<String, JsonObject>()
    val tokens = linkedMapOf<String, String>()
    val users = linkedMapOf<String, User>()
    val wechatCodes = linkedMapOf<String, String>()
    val orders = linkedMapOf<String, Order>()
    val events = CopyOnWriteArrayList<JsonObject>()
    val registerCount = AtomicInteger()

    /** The config document the config call answers with; tests change it. */
    @Volatile
    var config: JsonObject = JsonParser.parseString(
        """{"switch":{"enabled":1},"review_versions":[],"review_channels":[],"upgrade":{},
           "update":{"enabled":0},"track_event":{"enabled":1,"percent":100,"exclude":[],"interval":1}}"""
    ).asJsonObject

    /** The market code handed to devices on registration; event sampling compares it with track_event.percent. */
    @Volatile
    var marketCode = "0"

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    /** A test's own call: the order is paid and its goods are given. */
    @Synchronized
    fun markPaid(orderNum: String) {
        val order = orders.getValue(orderNum)
        if (order.paid) return
        order.paid = true
        val user = users.getValue(order.userId)
        if (order.kind == "vip") {
            val from = maxOf(user.memberUntil, System.currentTimeMillis())
            user.memberUntil = from + order.item.get("days").asLong * DAY
        } else {
            user.searchProp += order.item.get("searches").asInt
        }
    }

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes().let { if (it.isEmpty()) "" else String(unpack(it)) }
        val json = if (body.isBlank()) JsonObject() else JsonParser.parseString(body)
        val path = exchange.requestURI.path
        val reply: Any? = if (path.startsWith(API)) {
            val user = headerValues(exchange).firstNotNullOfOrNull { tokens[it] }?.let { users[it] }
            val endpoint = path.removePrefix(API)
            when {
                endpoint == "eoUser/register" -> register(exchange)
                user == null -> hb(null, 401001, "token invalid")
                else -> userCall(endpoint, user, json)
            }
        } else {
            configCall(path.trimStart('/'), exchange, json)
        }
        val bytes = pack(gson.toJson(reply).toByteArray())
        exchange.sendResponseHeaders(if (reply == null) 404 else 200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    // The app's header names are hidden strings: a header is known by its value (a token, a packed header bean), not its name.
    private fun headerValues(exchange: HttpExchange): List<String> = exchange.requestHeaders.values.flatten()

    private fun headerBean(exchange: HttpExchange): JsonObject? = headerValues(exchange).firstNotNullOfOrNull {
        runCatching { JsonParser.parseString(String(unpack(it.toByteArray()))).asJsonObject }.getOrNull()
    }

    private fun deviceIdOf(exchange: HttpExchange): String? =
        headerBean(exchange)?.getAsJsonObject("device")?.get("device_id")?.takeIf { it.isJsonPrimitive }?.asString

    private fun register(exchange: HttpExchange): Any {
        val deviceId = deviceIdOf(exchange) ?: return hb(null, 400, "device unknown")
        if (deviceId !in devices) return hb(null, 400, "device unknown")
        registerCount.incrementAndGet()
        val user = users.values.firstOrNull { it.deviceId == deviceId } ?: User(newId(), deviceId).also { users[it.userId] = it }
        tokens.entries.removeAll { it.value == user.userId }
        val token = UUID.randomUUID().toString()
        tokens[token] = user.userId
        return hb(mapOf("userId" to user.userId, "hashId" to user.userId.hashCode().toString(16), "accessToken" to token))
    }

    private fun userCall(endpoint: String, user: User, p: JsonElement): Any? {
        val o = if (p.isJsonObject) p.asJsonObject else JsonObject()
        return when (endpoint) {
            "eoUser/userInfo" -> hb(full(user))
            "eoUser/login" -> {
                val ok = data.getAsJsonArray("reviewAccounts").any {
                    it.asJsonObject["username"].asString == o.str("username") && it.asJsonObject["password"].asString == o.str("password")
                }
                if (ok) {
                    user.loginType = 2
                    user.nickName = o.str("username")
                }
                hb(mapOf("success" to ok, "userId" to user.userId, "message" to if (ok) "ok" else "wrong account or password"))
            }
            "eoUser/signOut" -> {
                user.loginType = 1
                user.mobile = null
                user.openId = null
                hb(full(user))
            }
            "eoUser/logOut" -> {
                users.remove(user.userId)
                tokens.entries.removeAll { it.value == user.userId }
                hb(true)
            }
            "eoUser/bindWechat" -> {
                val code = o.str("code")
                val owner = code?.let { wechatCodes[it] }
                if (code.isNullOrEmpty() || (owner != null && owner != user.userId)) return hb(null, 400, "code invalid")
                wechatCodes[code] = user.userId
                user.loginType = 2
                user.openId = "wx" + code.hashCode().toString(16)
                user.nickName = user.nickName ?: "user" + user.userId.takeLast(4)
                hb(full(user))
            }
            "eoUser/drivingInfo/update" -> {
                o.int("drvingType")?.let { user.drivingType = it }
                o.int("subject")?.let { user.subject = it }
                o.int("type")?.let { user.type = it }
                hb(full(user))
            }
            "eoUser/rewardLimit" -> hb(user.rewards >= data["rewardLimit"].asInt)
            "eoUser/welfareInfo" -> {
                val types = o.getAsJsonArray("taskTypes")?.map { it.asInt }.orEmpty()
                val tasks = data.getAsJsonArray("taskInfos").filter { it.asJsonObject.int("taskType") in types }
                hb(mapOf("userInfo" to full(user), "taskInfos" to tasks))
            }
            "eoUserGoldRecord/receiveGift" -> {
                if (user.rewards >= data["rewardLimit"].asInt) return hb(null, 4030037, "reward limit reached")
                user.rewards++
                user.gold += data["giftValue"].asInt
                hb(listOf(mapOf("giftType" to o.int("taskType"), "giftValue" to data["giftValue"].asInt)))
            }
            "anGold/reportAnswerV2" -> {
                if (o.int("correc") == 1) user.gold += 1
                hb(mapOf("availableGold" to user.gold))
            }
            "anGold/reportPkAnswer" -> hb(mapOf("gameMode" to (o.int("gameMode") ?: 0)))
            "eoUserWithdrawRecord/getWithDrawConfigV2" ->
                hb(mapOf("enableWithDraw" to 1, "userInfo" to full(user), "withDrawConfigs" to data.getAsJsonArray("withdrawConfigs")))
            "eoVipConfig/getVipConfigs" -> hb(data.getAsJsonArray("vipConfigs"))
            "eoGoods/getGoodsConfigs" -> hb(data.getAsJsonArray("goodsConfigs"))
            "eoMember/prePay" -> order(user, "vip", "vipConfigs", o.int("vipId"))
            "eoGoods/prePay" -> order(user, "goods", "goodsConfigs", o.int("goodsId"))
            "driveQuestionData/simulation" -> hb(questionsFor(user).take(100).map { question(it, user) })
            "driveQuestionData/onlinePractice" ->
                hb(questionsFor(user).filter { id(it) !in user.wrong }.take(o.int("groupNum") ?: 10).map { question(it, user) })
            "driveQuestionData/result" -> {
                val wrongIds = o.getAsJsonArray("questions")?.mapNotNull { it.asJsonObject.int("questionId") }
                    ?.filter { id -> bank.any { id(it) == id } }?.toSet().orEmpty()
                user.wrong += wrongIds
                user.maxScore = maxOf(user.maxScore, (100 - wrongIds.size * 5).coerceAtLeast(0))
                hb(true)
            }
            "driveQuestionData/addCollect" -> hb(o.int("questionId")?.takeIf { id -> bank.any { id(it) == id } }?.let { user.collect.add(it); true } ?: false)
            "driveQuestionData/deleteCollect" -> hb(user.collect.remove(o.int("questionId")))
            "driveQuestionData/deleteWrong" -> hb(user.wrong.removeAll(o.getAsJsonArray("questionIds")?.map { it.asInt }.orEmpty().toSet()))
            "driveQuestionData/collectList" -> hb(page(user, user.collect, "collect", o))
            "driveQuestionData/wrongList" -> hb(page(user, user.wrong, "wrong", o))
            "driveQuestionData/searchList" -> hb(mapOf("records" to user.searches))
            "driveQuestionData/searchQuestion" -> {
                val key = o.str("search").orEmpty()
                if (key.isBlank()) return hb(emptyList<Any>())
                // searchType 2: a photo (Base64), found only where its bytes equal a question's image file in the bank
                val photo = if (o.int("searchType") == 2) runCatching { Base64.getDecoder().decode(key) }.getOrNull() ?: ByteArray(0) else null
                val found = bank.filter {
                    if (photo != null) it.str("image")?.let { f -> File(imageDir, f) }?.takeIf(File::isFile)?.readBytes()?.contentEquals(photo) == true
                    else it.str("question").orEmpty().contains(key, ignoreCase = true)
                }.map { question(it, user) }
                user.searches += JsonObject().apply {
                    addProperty("keyword", key)
                    addProperty("createTime", now())
                    add("questionList", gson.toJsonTree(found))
                }
                hb(found)
            }
            else -> null
        }
    }

    private fun configCall(endpoint: String, exchange: HttpExchange, p: JsonElement): Any? = when (endpoint) {
        "config" -> dev(config)
        "device/register" -> {
            val known = deviceIdOf(exchange)?.let { devices[it] }
            val device = known ?: JsonObject().apply {
                addProperty("udid", UUID.randomUUID().toString())
                addProperty("bucket_id", (devices.size % 100).toString())
                addProperty("activation_time", now())
                addProperty("market_code", marketCode)
                addProperty("risk_level", 0)
                addProperty("risk_score", 0)
            }
            devices[device["udid"].asString] = device
            dev(device)
        }
        "event/report" -> dev(receive(listOf(p)))
        "event/batch", "app/batch" -> dev(receive(if (p.isJsonArray) p.asJsonArray.toList() else emptyList()))
        else -> null
    }

    private fun receive(items: List<JsonElement>): Map<String, Boolean> {
        items.forEach { events += it.asJsonObject }
        return mapOf("ok" to items.isNotEmpty())
    }

    private fun order(user: User, kind: String, configs: String, itemId: Int?): Any {
        val item = data.getAsJsonArray(configs).map { it.asJsonObject }.firstOrNull { it.int("id") == itemId }
            ?: return hb(null, 400, "no such item")
        val orderNum = "O" + System.nanoTime()
        orders[orderNum] = Order(orderNum, user.userId, kind, item)
        val wx = mapOf(
            "appid" to "stub", "partnerId" to "stub", "prepayId" to "P$orderNum", "packageVal" to "Sign=WXPay",
            "nonceStr" to UUID.randomUUID().toString().take(16), "timestamp" to (System.currentTimeMillis() / 1000).toString(),
            "sign" to Integer.toHexString((orderNum + item).hashCode())
        )
        return hb(mapOf("wxOrderInfo" to wx, "orderNum" to orderNum))
    }

    private fun questionsFor(user: User) = bank.filter { it.int("subject") == user.subject && it.int("drvingType") == user.drivingType }

    private fun page(user: User, ids: Set<Int>, type: String, o: JsonObject): Map<String, Any> {
        val size = (o.int("size") ?: 20).coerceAtLeast(1)
        val current = (o.int("current") ?: 1).coerceAtLeast(1)
        val all = bank.filter { id(it) in ids && (o.int("subject") ?: it.int("subject")) == it.int("subject") }
        val records = all.drop((current - 1) * size).take(size).map { mapOf("type" to type, "questionInfo" to question(it, user)) }
        return mapOf("pages" to (all.size + size - 1) / size, "records" to records)
    }

    private fun question(q: JsonObject, user: User): JsonObject = q.deepCopy().apply {
        for (key in listOf("conciseExplain", "explains", "optionA", "optionB", "optionC", "optionD", "optionE", "optionF", "optionG", "fileUrl")) {
            if (!has(key)) addProperty(key, "")
        }
        addProperty("isCollect", if (id(q) in user.collect) 1 else 0)
        addProperty("isAnswer", false)
        addProperty("answerCorrect", false)
    }

    private fun full(user: User): Map<String, Any?> {
        val member = user.memberUntil > System.currentTimeMillis()
        return mapOf(
            "userId" to user.userId, "nickName" to user.nickName, "headImg" to null, "openId" to user.openId,
            "mobile" to user.mobile, "loginType" to user.loginType, "availableGold" to user.gold,
            "availableAmount" to user.amount, "subject" to user.subject, "drvingType" to user.drivingType, "type" to user.type,
            "searchProp" to user.searchProp, "searchRecord" to user.searches.size, "collectRecord" to user.collect.size,
            "wrongRecord" to user.wrong.size, "memberFlag" to if (member) 1 else 0, "maxScore" to user.maxScore,
            "expireDate" to if (member) SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(user.memberUntil)) else null,
            "memberDays" to if (member) ((user.memberUntil - System.currentTimeMillis()) / DAY.toDouble()) else 0.0,
            "rewardContent" to emptyList<Any>(), "totalSign" to 0, "totalLogin" to 1
        )
    }

    private fun hb(data: Any?, code: Int = 200, message: String = "ok") = mapOf("code" to code, "message" to message, "data" to data)

    private fun dev(data: Any?) = mapOf("code" to 200, "message" to "ok", "data" to data)

    private fun id(q: JsonObject) = q["id"].asInt

    private fun JsonObject.str(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asString

    private fun JsonObject.int(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asInt

    private fun newId() = (100000 + users.size + 1).toString()

    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())

    companion object {
        const val API = "/netearnings-online/"

        private const val DAY = 86_400_000L

        fun pack(bytes: ByteArray): ByteArray {
            val out = ByteArrayOutputStream()
            GZIPOutputStream(out).use { it.write(bytes) }
            return Base64.getEncoder().encode(out.toByteArray())
        }

        fun unpack(bytes: ByteArray): ByteArray = GZIPInputStream(Base64.getDecoder().decode(bytes).inputStream()).use { it.readBytes() }

        /** Runs the stand-in alone: `-Dport=8787` (the app's default setting). */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = AppServer(Integer.getInteger("port", 8787)).start()
            println("app server stand-in at ${server.url}")
        }
    }
}
