package language

import app1001.common.domain.model.cms.LocaleData

/** The language selector's state: the locales the CMS offers and the one in use. */
data class LanguageState(val locales: List<LocaleData>, val current: LocaleData)
