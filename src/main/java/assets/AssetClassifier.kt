package assets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.assetgrid.showAssetImage
import app1001.common.domain.model.Image
import app1001.common.domain.model.Movie
import app1001.common.domain.model.subscription.PackageType

/** An asset card's preview in its compiled form (ContainerPreviewLambda's kind 4 draws it). */
object AssetClassifier {
    /** A sample movie's poster card. */
    fun preview(composer: Composer, changed: Int) = W.callComposable(composer) {
        showAssetImage(Modifier, Movie("preview", "Movie"), Image.Type.Poster, {}, true, PackageType.Free, "preview")
    }
}
