// Part of the backend stand-in: the API gateway's sign-in calls (host api-gateway.example, paths
// auth/...), from data/signin/accounts.json (phone numbers of the users in data/account/accounts.json,
// their passwords, magic-link codes and the password rules): auth/phone/check?phoneNumber= (whether
// the number has a password), POST auth/login {phoneNumber, password} (the user's tokens, or 401),
// GET auth/password/rules, POST auth/password and auth/password/reset {phoneNumber, code, password}
// (the code must be one Twilio Verify approved for the number; 400 with the rules the password
// breaks), POST auth/magic-login {code} (a code works once). Passwords set and codes used stay for
// the run. POST svod/accounts/delete (the caller's token) deletes the account: its number is new again
// and the token signed out. Every other call goes on to [next].
package backend

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class AuthRoutes(private val next: BackendRoutes, private val signedOut: MutableSet<String>) : BackendRoutes {
    private val data = Json.parseToJsonElement(BackendServer.dataFile("signin/accounts.json")).jsonObject
    private val users = Json.parseToJsonElement(BackendServer.dataFile("account/accounts.json")).jsonObject["users"]!!.jsonObject
    private val rules = data["passwordRules"]!!.jsonArray
    private val accounts = data["phones"]!!.jsonObject.mapValues { (_, it) -> Account(it.jsonObject) }
        .filterValues { it.token in users }.toMutableMap()
    private val magicCodes = data["magicCodes"]!!.jsonObject.mapValues { it.value.jsonPrimitive.content }.toMutableMap()

    private class Account(val token: String, val userId: String, val email: String, var password: String?) {
        constructor(json: JsonObject) : this(
            json.text("token")!!, json.text("userId")!!, json.text("email").orEmpty(), json.text("password"),
        )
    }

    override fun handle(request: BackendRequest): BackendResponse? {
        if (request.method == "POST" && request.path == "/svod/accounts/delete") {
            val token = request.header("Authorization")?.removePrefix("Bearer ")
            if (accounts.values.none { it.token == token }) return error(401, "unauthorized")
            accounts.values.removeIf { it.token == token }
            signedOut += token!!
            return ok(JsonObject(emptyMap()))
        }
        if (!request.path.startsWith("/auth/")) return next.handle(request)
        val body = if (request.body.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(request.body).jsonObject
        val phone = body.text("phoneNumber") ?: request.query["phoneNumber"].orEmpty()
        return when {
            request.method == "GET" && request.path == "/auth/phone/check" ->
                ok(buildJsonObject { put("hasPassword", accounts[phone]?.password != null) })
            request.method == "POST" && request.path == "/auth/login" -> {
                val account = accounts[phone]
                if (account?.password == null || account.password != body.text("password")) error(401, "unauthorized")
                else ok(session(phone, account))
            }
            request.method == "GET" && request.path == "/auth/password/rules" ->
                ok(buildJsonObject { put("message", ""); put("data", rules) })
            request.method == "POST" && (request.path == "/auth/password" || request.path == "/auth/password/reset") -> {
                val reset = request.path.endsWith("/reset")
                if (!TwilioRoutes.isApproved(phone, body.text("code").orEmpty())) return error(401, "code not verified")
                val password = body.text("password").orEmpty()
                val broken = rules.map { it.jsonObject }.filterNot { Regex(it.text("regex")!!).containsMatchIn(password) }
                if (broken.isNotEmpty()) {
                    return BackendResponse(400, buildJsonObject {
                        put("error", "password rules")
                        put("failed", buildJsonArray { broken.forEach { add(it["key"]!!) } })
                    }.toString())
                }
                val account = accounts[phone]
                when {
                    reset && account?.password == null -> error(404, "no account with a password for $phone")
                    reset -> ok(JsonObject(emptyMap())).also { account!!.password = password }
                    account?.password != null -> error(400, "$phone already has a password")
                    else -> {
                        val created = account ?: Account("token-" + phone.filter(Char::isDigit), "u-" + phone.filter(Char::isDigit), "", null)
                        created.password = password
                        accounts[phone] = created
                        ok(session(phone, created))
                    }
                }
            }
            request.method == "POST" && request.path == "/auth/magic-login" -> {
                val magicPhone = magicCodes.remove(body.text("code"))
                val account = magicPhone?.let { accounts[it] } ?: return error(401, "invalid code")
                ok(session(magicPhone, account))
            }
            else -> error(404, "not found")
        }
    }

    private fun session(phone: String, account: Account) = buildJsonObject {
        signedOut -= account.token
        put("authToken", account.token)
        put("refreshToken", "refresh-" + account.token)
        put("userId", account.userId)
        put("phoneNumber", phone)
        put("email", account.email)
    }

    private fun ok(json: JsonObject) = BackendResponse(200, json.toString())

    private fun error(status: Int, message: String) = BackendResponse(status, buildJsonObject { put("error", message) }.toString())

    private companion object {
        fun JsonObject.text(key: String): String? = (this[key] as? kotlinx.serialization.json.JsonPrimitive)?.takeIf { it.isString }?.content
    }
}
