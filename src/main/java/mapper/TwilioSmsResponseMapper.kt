/*
 * Copies a TwilioSendSMSResponse field by field into the app's SendSMSResponse, renaming only
 * where the two models differ.
 */
package mapper

import app1001.common.domain.model.login.Lookup
import app1001.common.domain.model.login.SendCodeAttempt
import app1001.common.domain.model.login.SendSMSResponse
import app1001.common.service.login.model.TwilioSendSMSResponse

object TwilioSmsResponseMapper {
    /**
     * A null lookup still yields a Lookup, with a null carrier. Each send attempt maps attemptSID
     * to attemptSid and time to timestamp, keeping list order. Null dates or a null url become
     * empty strings.
     */
    fun toSendSmsResponse(response: TwilioSendSMSResponse): SendSMSResponse {
        return SendSMSResponse(
            sid = response.sid,
            serviceSid = response.serviceSid,
            accountSid = response.accountSid,
            to = response.to,
            channel = response.channel,
            status = response.status,
            valid = response.valid,
            lookup = Lookup(carrier = response.lookup?.carrier),
            amount = response.amount,
            payee = response.payee,
            sendCodeAttempts = response.sendCodeAttempts.map {
                SendCodeAttempt(
                    attemptSid = it.attemptSID,
                    channel = it.channel,
                    timestamp = it.time
                )
            },
            dateCreated = response.dateCreated ?: "",
            dateUpdated = response.dateUpdated ?: "",
            url = response.url ?: "",
        )
    }
}
