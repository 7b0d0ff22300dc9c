package session

import app.domain.GatewayClient
import app1001.common.domain.model.download.DownloadItem
import app1001.common.domain.model.login.SendSMSResponse
import app1001.common.service.login.model.TwilioSendSMSResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonPrimitive
import mapper.TwilioSmsResponseMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.DownloadRepository

/**
 * The session's services: the downloads stored on this device, and the SMS codes of the sign-in
 * (Twilio Verify, over [verify]: send a code to a number, check the code the user typed).
 */
class SessionService(private val downloadRepository: DownloadRepository?, private val verify: GatewayClient? = null) {
    /** Every stored download, read from the repository when collected (none without a store). */
    val downloads: Flow<List<DownloadItem>> = flow { emit(downloadRepository?.getAllDownloads().orEmpty()) }

    /** Sends a code by SMS to [phoneNumber]; the answer's `to` is the number it went to. */
    suspend fun sendSms(phoneNumber: String): Result<SendSMSResponse> = runCatching {
        val answer = verifyClient().post("$VERIFY_URL/Verifications", mapOf("To" to phoneNumber, "Channel" to "sms"))
        TwilioSmsResponseMapper.toSendSmsResponse(json.decodeFromJsonElement(TwilioSendSMSResponse.serializer(), answer))
    }

    /** Whether [code] is the one last sent to [phoneNumber]. */
    suspend fun verifySms(phoneNumber: String, code: String): Result<Boolean> = runCatching {
        val answer = verifyClient().post("$VERIFY_URL/VerificationCheck", mapOf("To" to phoneNumber, "Code" to code))
        answer["status"]?.jsonPrimitive?.content == "approved"
    }

    private fun verifyClient() = checkNotNull(verify) { "no SMS verification service" }

    private companion object {
        const val VERIFY_URL = "https://verify.twilio.com/v2/Services/YOUR_TWILIO_VERIFY_SERVICE_SID"
        val json = Json { ignoreUnknownKeys = true }
    }
}
