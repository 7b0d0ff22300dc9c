package app1001.common.domain.model.cms

import kotlinx.serialization.Serializable

/** Ids of the CMS pages that have a special role; the privacy page is shown as "Privacy". */
@Serializable
data class SpecialPagesEntries(val privacyPage: String = "", val termsAndConditionsPage: String = "")
