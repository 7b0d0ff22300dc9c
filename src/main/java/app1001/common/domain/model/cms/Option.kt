/*
 * Serializable option record grouping plan, price, period, type and tags, with every field
 * nullable.
 */
package app1001.common.domain.model.cms

import kotlinx.serialization.Serializable

/**
 * Only period, type and optionTitle have defaults; callers must pass the rest.
 */
@Serializable
data class Option(
    val mainPic: String?,
    val period: PeriodType? = PeriodType.undefined,
    val planId: String?,
    val price: Price?,
    val optionTitle: String? = null,
    val type: OptionType? = OptionType.undefined,
    val isDefault: Boolean?,
    val tags: List<TagsItem>?
)
