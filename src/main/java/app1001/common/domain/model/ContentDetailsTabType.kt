/*
 * Three named constants with no fields or behaviour of their own.
 */
package app1001.common.domain.model

enum class ContentDetailsTabType {
    EPISODES,
    RECOMMENDATIONS,
    TRAILER
}
