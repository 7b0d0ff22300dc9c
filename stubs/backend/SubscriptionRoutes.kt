// Part of the backend stand-in: the API gateway's purchase calls (host api-gateway.example), per user
// by the bearer token of data/account/accounts.json:
// POST svod/subscription (a store purchase to verify: {productId, purchaseTime, purchaseToken, sourceId,
// signature, source}; verified when data/subscription/purchases.json knows the token for that product,
// the signature is there and no other user claimed the token) and POST svod/vouchers/redeem ({voucher}:
// a code of data/subscription/vouchers.json not yet redeemed; each wrong code counts an attempt, the
// answer carrying the attempts left; at maxAttempts the user is locked for lockSeconds and gets
// TOO_MANY_ATTEMPTS with the seconds remaining). A verified purchase or redeemed voucher becomes the
// user's subscription for the run, which GET svod/subscriptions then answers. Every other call goes on
// to [next]. GET isp/redirect?ispName= answers the operator's offer URL (data/account/isp.json), where a
// plan paid through that ISP is renewed.
package backend

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.time.Instant
import java.time.temporal.ChronoUnit

class SubscriptionRoutes(private val next: BackendRoutes, private val subscriptions: MutableMap<String, JsonObject>) : BackendRoutes {
    private val users = Json.parseToJsonElement(BackendServer.dataFile("account/accounts.json")).jsonObject["users"]!!.jsonObject
    private val isp = Json.parseToJsonElement(BackendServer.dataFile("account/isp.json")).jsonObject
    private val purchases = Json.parseToJsonElement(BackendServer.dataFile("subscription/purchases.json")).jsonObject
    private val vouchers = Json.parseToJsonElement(BackendServer.dataFile("subscription/vouchers.json")).jsonObject
    private val maxAttempts = vouchers["maxAttempts"]!!.jsonPrimitive.int
    private val lockSeconds = vouchers["lockSeconds"]!!.jsonPrimitive.int.toLong()

    private val claimedTokens = mutableMapOf<String, String>()
    private val redeemed = mutableSetOf<String>()
    private val attempts = mutableMapOf<String, Int>()
    private val lockedUntil = mutableMapOf<String, Instant>()

    override fun handle(request: BackendRequest): BackendResponse? {
        val path = request.path
        if (request.method == "GET" && path == "/isp/redirect") {
            val operator = isp["operators"]!!.jsonObject[request.query["ispName"].orEmpty()]?.jsonObject ?: return error(404, "unknown ISP")
            return ok(buildJsonObject { put("url", operator["redirectionUrl"]!!.jsonPrimitive.content) })
        }
        if (path != "/svod/subscription" && path != "/svod/vouchers/redeem" && path != "/svod/subscriptions") return next.handle(request)
        val token = request.header("Authorization")?.removePrefix("Bearer ")
        if (token == null || users[token] == null) return if (path == "/svod/subscriptions") next.handle(request) else error(401, "unauthorized")
        return synchronized(this) {
            when {
                request.method == "GET" && path == "/svod/subscriptions" -> subscriptions[token]?.let { ok(subscriptionsAnswer(it)) } ?: next.handle(request)
                request.method == "POST" && path == "/svod/subscription" -> verify(token, Json.parseToJsonElement(request.body).jsonObject)
                request.method == "POST" && path == "/svod/vouchers/redeem" -> redeem(token, Json.parseToJsonElement(request.body).jsonObject)
                else -> error(404, "not found")
            }
        }
    }

    private fun verify(token: String, body: JsonObject): BackendResponse {
        val productId = body.text("productId")
        val purchaseToken = body.text("purchaseToken")
        val known = purchases["purchases"]!!.jsonObject[purchaseToken]?.jsonObject
        val packageCode = purchases["products"]!!.jsonObject[productId]?.jsonPrimitive?.int
        val claimedBy = claimedTokens[purchaseToken]
        if (known == null || packageCode == null || known.text("productId") != productId || body.text("signature").isEmpty() ||
            (claimedBy != null && claimedBy != token)
        ) return error(400, "PURCHASE_NOT_VERIFIED")
        claimedTokens[purchaseToken] = token
        subscriptions[token] = subscription(packageCode, "google_play", "play_store", 30, known.text("orderId"))
        return ok(buildJsonObject { put("status", "SUCCESS"); put("packageCode", packageCode); put("orderId", known.text("orderId")) })
    }

    private fun redeem(token: String, body: JsonObject): BackendResponse {
        val now = Instant.now()
        lockedUntil[token]?.let { until ->
            if (now.isBefore(until)) return ok(failure("TOO_MANY_ATTEMPTS", until.epochSecond - now.epochSecond, 0))
            lockedUntil.remove(token)
            attempts.remove(token)
        }
        val code = body.text("voucher").trim().uppercase()
        val voucher = vouchers["vouchers"]!!.jsonObject[code]?.jsonObject
        if (voucher != null && code !in redeemed) {
            redeemed += code
            attempts.remove(token)
            val packageCode = voucher["packageCode"]!!.jsonPrimitive.int
            subscriptions[token] = subscription(packageCode, "voucher", "voucher", voucher["days"]!!.jsonPrimitive.int.toLong(), code)
            return ok(buildJsonObject { put("success", true); put("packageCode", packageCode) })
        }
        val count = (attempts[token] ?: 0) + 1
        attempts[token] = count
        if (count >= maxAttempts) {
            lockedUntil[token] = now.plusSeconds(lockSeconds)
            return ok(failure("TOO_MANY_ATTEMPTS", lockSeconds, 0))
        }
        return ok(failure(if (voucher != null) "VOUCHER_ALREADY_REDEEMED" else "INVALID_VOUCHER_CODE", null, maxAttempts - count))
    }

    private fun failure(code: String, remainingSeconds: Long?, attemptsLeft: Int) = buildJsonObject {
        put("success", false)
        put("code", code)
        put("errorData", buildJsonObject {
            if (remainingSeconds != null) put("remainingTime", remainingSeconds.toString())
            put("attempts", attemptsLeft.toString())
        })
    }

    /** The plan a purchase or voucher gives; [code] identifies its transaction (the order id, the voucher code). */
    private fun subscription(packageCode: Int, paymentMethod: String, source: String, days: Long, code: String) = buildJsonObject {
        put("code", code)
        val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
        put("package_code", packageCode)
        put("paymentMethod", paymentMethod)
        put("source", source)
        put("type", "monthly")
        put("status", "active")
        put("startDate", now.toString())
        put("endDate", now.plus(days, ChronoUnit.DAYS).toString())
        put("expiryDate", now.plus(days, ChronoUnit.DAYS).toString())
    }

    private fun subscriptionsAnswer(subscription: JsonObject) = buildJsonObject {
        put("packageCode", subscription["package_code"]!!.jsonPrimitive.int)
        put("subscriptions", buildJsonArray { add(subscription) })
    }

    private fun JsonObject.text(key: String) = this[key]?.jsonPrimitive?.content.orEmpty()

    private fun ok(json: JsonObject) = BackendResponse(200, json.toString())

    private fun error(status: Int, message: String) = BackendResponse(status, buildJsonObject { put("error", message) }.toString())
}
