package packagecontent

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.dispatch.TemplateGridContent
import app.feature.container.ContainerViewModel
import app1001.common.domain.model.subscription.PackageType
import forms.FormState
import z9.k_2

/**
 * A package's page: a back button (onBack) over the container view model's grid of items for the
 * user's package type; a tapped item goes to onItemClick while the page is enabled.
 */
@Suppress("DEPRECATION", "UNUSED_PARAMETER")
fun PackageContent(
    enabled: Boolean, viewModel: ContainerViewModel, onBack: FormState, onItemClick: k_2, packageType: PackageType,
    composer: Composer, changed: Int,
) = W.callComposable(composer) {
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize()) {
        IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
        TemplateGridContent(state, {}, state.isLoading, packageType, { if (enabled) @Suppress("UNCHECKED_CAST") (onItemClick as (Any?) -> Unit)(it) })(PaddingValues(), currentComposer, 0)
    }
}
