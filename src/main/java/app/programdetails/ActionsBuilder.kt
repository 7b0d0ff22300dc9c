/*
 * Decides which actions the programme details screen offers for one channel and programme, and
 * publishes them as an ActionsViewState into the view model's premiumStateSource. The choice
 * depends on the programme's premium content type, whether someone is signed in, and the user's
 * package. Publishing is a compare-and-set retry, so a concurrent write to the same state makes
 * the whole list be rebuilt from fresh values instead of being overwritten.
 */
package app.programdetails

import app1001.common.domain.model.Action
import app1001.common.domain.model.Channel
import app1001.common.domain.model.MediaAsset
import app1001.common.domain.model.Program
import app1001.common.domain.model.isp.ContentProviderMetadata
import app1001.common.domain.model.isp.ContentProviderType
import app1001.common.domain.model.subscription.canPlay
import app1001.detail.ActionsViewState

class ActionsBuilder(
    private val channel: Channel,
    private val program: Program,
    private val viewModel: ProgramDetailsViewModel
) {
    fun build() {
        // Each pass snapshots the current state and builds the list. It stores the list only if
        // the state still equals that snapshot; otherwise it loops and rebuilds.
        while (true) {
            val flow = viewModel.premiumStateSource
            val current = flow.value
            val list = buildList<Action> {
                val premiumType = program.premiumContentType
                // For a free programme, a signed-in user gets Play and SeasonAndEpisode, and
                // anyone else gets only WatchForFree.
                if (premiumType.isFree()) {
                    val hasAccess = viewModel.isLoggedIn()
                    if (hasAccess) {
                        val hasConsent = with(MediaAsset) { program.hasRequiredConsent() }
                        add(Action.Play(program, true, hasConsent))
                        add(Action.SeasonAndEpisode(program))
                    } else {
                        add(Action.WatchForFree)
                    }
                } else {
                    val pkgFlow = viewModel.userPackage
                    val pkg = pkgFlow.value
                    // For a premium programme with a free package, only Subscribe is offered,
                    // before any playback check.
                    if (pkg.isFree()) {
                        add(Action.Subscribe)
                    } else {
                        val pt = pkgFlow.value
                        // A paid package that cannot play this premium type gets
                        // RestrictedContentPlay. OSN and TOD types open externally with the
                        // programme's externalUrl, and any other playable type plays in the app.
                        if (!pt.canPlay(premiumType)) {
                            add(Action.RestrictedContentPlay)
                        } else if (premiumType.isOsn()) {
                            val md = ContentProviderMetadata(ContentProviderType.OSN, program.externalUrl)
                            add(Action.ExternalContentPlay(md))
                        } else if (premiumType.isTod()) {
                            val md = ContentProviderMetadata(ContentProviderType.TOD, program.externalUrl)
                            add(Action.ExternalContentPlay(md))
                        } else {
                            val hasConsent = with(MediaAsset) { program.hasRequiredConsent() }
                            add(Action.Play(program, true, hasConsent))
                            add(Action.SeasonAndEpisode(program))
                        }
                    }
                }

                // These two are added on every branch, so each list ends with Favorite followed by
                // Share.
                val isFav = channel.isFavorite
                add(Action.Favorite(channel, isFav))
                add(Action.Share(program))
            }

            val newState = ActionsViewState(list)
            if (flow.compareAndSet(current, newState)) break
        }
    }
}
