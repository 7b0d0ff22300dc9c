// Part of the backend stand-in: the API gateway's account calls (host api-gateway.example), the user
// being the one whose token (data/account/accounts.json) comes as the bearer Authorization:
// svod/subscriptions (the plan, its end date computed from the data's endInDays), consent/{code} and
// consent/check?mediaId=, svod/providers/{osn|tod}/activate (by the user's package), isp/activate,
// svod/accounts/logout|sync; and without a user: isp (the operator of this network, from
// data/account/isp.json, 404 off a partner network) and isp/eligibility?msisdn=&operatorCode=.
// Activations and sign-outs stay for the run. Every other call goes on to [next].
package backend

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.time.Instant
import java.time.temporal.ChronoUnit

class GatewayAccountRoutes(
    private val next: BackendRoutes,
    private val bought: Map<String, JsonObject>,
    private val signedOut: MutableSet<String>,
) : BackendRoutes {
    private val accounts = Json.parseToJsonElement(BackendServer.dataFile("account/accounts.json")).jsonObject
    private val isp = Json.parseToJsonElement(BackendServer.dataFile("account/isp.json")).jsonObject
    private val users = accounts["users"]!!.jsonObject
    private val activated = mutableSetOf<String>()

    override fun handle(request: BackendRequest): BackendResponse? {
        val path = request.path
        if (request.method == "GET" && path == "/isp") {
            val operator = (isp["network"] as? JsonPrimitive)?.contentOrNull() ?: return error(404, "not on a partner network")
            return ok(buildJsonObject {
                put("name", operator)
                put("autoLoginUrl", "https://$operator.example/autologin")
                put("getUserInfoUrl", "https://$operator.example/userinfo")
            })
        }
        if (request.method == "GET" && path == "/isp/eligibility") return eligibility(request)
        val account = accountPaths.any { path.startsWith(it) }
        if (!account) return next.handle(request)
        val token = request.header("Authorization")?.removePrefix("Bearer ")
        val user = token?.takeIf { it !in signedOut }?.let { users[it]?.jsonObject } ?: return error(401, "unauthorized")
        val subscription = user["subscription"]!!.jsonObject
        // A plan bought or redeemed during the run gives the package the providers check.
        val packageCode = (bought[token] ?: subscription)["package_code"]!!.jsonPrimitive.int
        return when {
            request.method == "GET" && path == "/svod/subscriptions" -> ok(buildJsonObject {
                put("packageCode", packageCode)
                put("subscriptions", buildJsonArray { add(subscriptionJson(subscription)) })
            })
            request.method == "GET" && path == "/consent/check" -> {
                val code = request.query["mediaId"]?.let { ContentData.entries[it] }?.text("requiredConsentCode")
                ok(buildJsonObject { put("forceShow", code != null && code !in consents(user)) })
            }
            request.method == "GET" && path.startsWith("/consent/") -> {
                val code = path.removePrefix("/consent/")
                val text = accounts["consents"]!!.jsonObject[code]?.jsonObject ?: return error(404, "unknown consent $code")
                ok(JsonObject(text + mapOf("consentCode" to JsonPrimitive(code), "userConsented" to JsonPrimitive(code in consents(user)))))
            }
            request.method == "POST" && path.startsWith("/svod/providers/") && path.endsWith("/activate") -> {
                val provider = path.removePrefix("/svod/providers/").removeSuffix("/activate")
                val packages = accounts["providers"]!!.jsonObject[provider]?.jsonArray ?: return error(404, "unknown provider $provider")
                val allowed = packages.any { it.jsonPrimitive.int == packageCode }
                if (allowed) activated += "$token:$provider"
                ok(buildJsonObject { put("activated", allowed) })
            }
            request.method == "POST" && path == "/isp/activate" -> {
                val paid = subscription["paymentMethod"]?.jsonPrimitive?.content == "isp" &&
                    subscription["ispName"]?.jsonPrimitive?.content == request.query["ispName"]
                if (paid) activated += "$token:isp"
                ok(buildJsonObject { put("status", if (paid) "ACTIVATED" else "NOT_ISP_SUBSCRIBER") })
            }
            request.method == "POST" && path == "/svod/accounts/logout" -> {
                signedOut += token
                ok(JsonObject(emptyMap()))
            }
            request.method == "POST" && path == "/svod/accounts/sync" -> ok(JsonObject(emptyMap()))
            else -> error(404, "not found")
        }
    }

    private fun eligibility(request: BackendRequest): BackendResponse {
        val operatorCode = request.query["operatorCode"].orEmpty()
        val operator = isp["operators"]!!.jsonObject[operatorCode]?.jsonObject ?: return error(404, "unknown operator $operatorCode")
        val eligible = operator["eligible"]!!.jsonArray.any { it.jsonPrimitive.content == request.query["msisdn"] }
        return ok(buildJsonObject {
            put("status", if (eligible) "ELIGIBLE" else "NOT_ELIGIBLE")
            if (eligible) put("packageType", operator["packageType"]!!.jsonPrimitive.int)
            else put("redirectionUrl", operator["redirectionUrl"]!!.jsonPrimitive.content)
        })
    }

    /** The plan as the app reads it; endDate (and expiryDate, for the payment records) is now + endInDays. */
    private fun subscriptionJson(data: JsonObject) = buildJsonObject {
        val end = Instant.now().plus(data["endInDays"]!!.jsonPrimitive.int.toLong(), ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString()
        data.filterKeys { it != "endInDays" }.forEach { (key, value) -> put(key, value) }
        put("status", if (Instant.parse(end).isAfter(Instant.now())) "active" else "expired")
        put("endDate", end)
        put("expiryDate", end)
    }

    private fun consents(user: JsonObject) = user["consents"]!!.jsonArray.map { it.jsonPrimitive.content }

    private fun JsonPrimitive.contentOrNull() = if (this is kotlinx.serialization.json.JsonNull) null else content

    private fun ok(json: JsonObject) = BackendResponse(200, json.toString())

    private fun error(status: Int, message: String) = BackendResponse(status, buildJsonObject { put("error", message) }.toString())

    private companion object {
        val accountPaths = listOf("/svod/subscriptions", "/consent/", "/svod/providers/", "/isp/activate",
            "/svod/accounts/logout", "/svod/accounts/sync")
    }
}
