/*
 * Period kinds declared as lowercase constants, so each name() returns a lowercase string such as
 * "monthly".
 */
package app1001.common.domain.model.cms

@Suppress("unused")
enum class PeriodType {
    monthly, yearly, undefined
}
