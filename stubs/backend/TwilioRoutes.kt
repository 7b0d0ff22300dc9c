// Part of the backend stand-in: Twilio Verify (host verify.twilio.com), the SMS codes of the
// sign-in. No SMS goes out: POST v2/Services/{sid}/Verifications?To=&Channel= issues a six-digit
// code for the number, prints the message it would send to the console (the SMS inbox of a try) and
// keeps it while the server runs (tests read it with [codeFor]); POST
// v2/Services/{sid}/VerificationCheck?To=&Code= answers "approved" for that code and "pending"
// for another, 404 when no code was sent to the number. An approved number and code are kept
// ([isApproved]) for the gateway's password calls.
package backend

import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.security.SecureRandom
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class TwilioRoutes : BackendRoutes {
    // A new server starts with no codes sent.
    init {
        codes.clear()
        approvedCodes.clear()
        lastCode = null
    }

    override fun handle(request: BackendRequest): BackendResponse? {
        if (request.method != "POST") return null
        val parts = request.path.trim('/').split('/')
        if (parts.size != 4 || parts[0] != "v2" || parts[1] != "Services") return null
        val serviceSid = parts[2]
        val to = request.query["To"].orEmpty()
        if (!to.matches(Regex("\\+[1-9][0-9]{6,14}"))) return error(400, 60200, "Invalid parameter `To`: $to")
        return when (parts[3]) {
            "Verifications" -> {
                val code = (SecureRandom().nextInt(900000) + 100000).toString()
                codes[to] = code
                println("sms to $to: your verification code is $code")
                lastCode = code
                val now = Instant.now().toString()
                BackendResponse(201, buildJsonObject {
                    put("sid", "VE" + UUID.randomUUID().toString().replace("-", ""))
                    put("service_sid", serviceSid)
                    put("account_sid", "AC-stand-in")
                    put("to", to)
                    put("channel", request.query["Channel"] ?: "sms")
                    put("status", "pending")
                    put("valid", false)
                    put("send_code_attempts", buildJsonArray {
                        add(buildJsonObject { put("attempt_sid", "VL1"); put("channel", "sms"); put("time", now) })
                    })
                    put("date_created", now)
                    put("date_updated", now)
                }.toString())
            }
            "VerificationCheck" -> {
                val sent = codes[to] ?: return error(404, 20404, "No pending verification for $to")
                val approved = request.query["Code"] == sent
                if (approved) approvedCodes += "$to:$sent"
                BackendResponse(200, buildJsonObject {
                    put("to", to)
                    put("status", if (approved) "approved" else "pending")
                    put("valid", approved)
                }.toString())
            }
            else -> null
        }
    }

    private fun error(status: Int, code: Int, message: String) =
        BackendResponse(status, buildJsonObject { put("code", code); put("message", message); put("status", status) }.toString())

    companion object {
        private val codes = ConcurrentHashMap<String, String>()
        private val approvedCodes: MutableSet<String> = ConcurrentHashMap.newKeySet()

        /** The code of the last message sent, to any number, in this run (the start's `sms` step types it), or null. */
        @Volatile
        var lastCode: String? = null
            private set

        /** The code last sent to [phoneNumber] in this run, or null. */
        fun codeFor(phoneNumber: String): String? = codes[phoneNumber]

        /** Whether [code] was checked and approved for [phoneNumber]. */
        fun isApproved(phoneNumber: String, code: String): Boolean = "$phoneNumber:$code" in approvedCodes
    }
}
