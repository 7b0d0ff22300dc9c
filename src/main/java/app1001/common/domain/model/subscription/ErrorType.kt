/*
 * Serializable enum with two error kinds, encoded by constant name by default.
 */
package app1001.common.domain.model.subscription

import kotlinx.serialization.Serializable

@Serializable
enum class ErrorType {
    UNAUTHORIZED,
    UNDEFINED
}
