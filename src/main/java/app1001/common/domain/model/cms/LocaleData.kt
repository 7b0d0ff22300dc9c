/*
 * Serializable locale code and display name; EMPTY equals any argument-free LocaleData.
 */
package app1001.common.domain.model.cms

import kotlinx.serialization.Serializable

@Serializable
data class LocaleData(
    val code: String = "",
    val displayName: String = "",
) {

    companion object {
        val EMPTY = LocaleData()
    }
}
