// Stand-in for the project's episode entry that ComposableAdapter's kind 2 restarts (d: episode,
// padding, the content's premium type, the user's package), which no file of the tree holds: the
// episode's title and description inside the padding, with the lock badge where the package can't play it.
package Lb

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components.LockBadge
import app1001.common.domain.model.Episode
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.PremiumContentType
import app1001.common.domain.model.subscription.canPlay

@Suppress("UNUSED_PARAMETER")
object c_2 {
    @JvmStatic
    fun d(episode: Episode?, padding: PaddingValues?, premiumContentType: PremiumContentType?, type: PackageType?, composer: Composer?, changed: Int) =
        W.callComposable(composer!!) {
            Column(Modifier.padding(padding ?: PaddingValues())) {
                if (type != null && !canPlay(type, premiumContentType)) LockBadge()
                Text(episode!!.title)
                Text(episode.description)
            }
        }
}
