package intents

import android.content.Intent
import androidx.compose.runtime.Composer
import deeplink.DeepLinkEffects
import navigation.Navigator

/** The main screen's deep-link effect for [intent] (DeepLinkEffects.handle), under the name its restart block uses. */
fun IntentHandler(intent: Intent, navigator: Navigator, composer: Composer, changed: Int) =
    DeepLinkEffects.handle(intent, navigator, composer, changed)
