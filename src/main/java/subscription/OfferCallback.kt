package subscription

import app1001.common.domain.model.cms.Option
import events.ScreenActions

/** A plan chosen in the offer list: it goes to [ScreenActions.selectOffer]. */
class OfferCallback(private val actions: ScreenActions, private val kind: Int) : (Option) -> Unit {
    override fun invoke(option: Option) = actions.selectOffer(option)
}
