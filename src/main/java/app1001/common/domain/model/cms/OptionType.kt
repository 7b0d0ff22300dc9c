/*
 * Enum of option kinds; undefined is the default type in Option.
 */
package app1001.common.domain.model.cms

enum class OptionType {
    subscription, redeemVoucher, undefined
}
