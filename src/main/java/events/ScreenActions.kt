package events

import app1001.common.domain.model.cms.Option

/**
 * What the screen content asks of its screen: save a language, choose a plan, search, or close the
 * grace-period dialog. A screen handles the actions its content offers.
 */
interface ScreenActions {
    fun changeLanguage(code: String) {}

    fun selectOffer(option: Option) {}

    fun search(query: String) {}

    fun dismissGraceDialog() {}
}
