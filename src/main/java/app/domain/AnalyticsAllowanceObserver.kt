/*
 * Both methods make one gateway call each. refresh saves only the analytics flag, under
 * analytics_allowed, for other code to read. checkEligibility keeps nothing and turns the
 * eligibility JSON into an IspEligibilityResponse.
 */
package app.domain

import android.content.SharedPreferences
import app1001.common.domain.model.subscription.EligibilityStatus
import app1001.common.domain.model.subscription.IspEligibilityResponse
import app1001.common.domain.model.subscription.PackageType
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive

/**
 * Gateway answers about the user: whether analytics may be collected (stored on refresh) and
 * whether an operator's subscriber is eligible for the ISP premium offer.
 */
class AnalyticsAllowanceObserver(private val gateway: GatewayClient, private val preferences: SharedPreferences) {
    suspend fun refresh() {
        runCatching { gateway.get("consent/analytics") }.onSuccess {
            // An answer without allowed stores false, and a failed call leaves the stored flag as
            // it was.
            preferences.edit().putBoolean("analytics_allowed", it["allowed"]?.jsonPrimitive?.boolean == true).apply()
        }
    }

    suspend fun checkEligibility(msisdn: String, operatorCode: String): Result<IspEligibilityResponse> = runCatching {
        val json = gateway.get("isp/eligibility", mapOf("msisdn" to msisdn, "operatorCode" to operatorCode))
        // A missing status, or a name that EligibilityStatus lacks, throws, and runCatching turns
        // that into a failed Result. A missing packageType passes 0 to valueFor.
        IspEligibilityResponse(
            status = EligibilityStatus.valueOf(json.getValue("status").jsonPrimitive.content),
            packageType = PackageType.valueFor(json["packageType"]?.jsonPrimitive?.int ?: 0),
            redirectionUrl = json["redirectionUrl"]?.jsonPrimitive?.content,
        )
    }
}
