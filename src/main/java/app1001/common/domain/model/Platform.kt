/*
 * Lists the supported platforms; only ANDROID is defined.
 */
package app1001.common.domain.model

enum class Platform {
    ANDROID
}
