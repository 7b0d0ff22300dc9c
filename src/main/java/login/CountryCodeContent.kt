/*
 * Renders the country-code dialog's body as a composable lambda object: invoke casts its untyped
 * arguments to their real types and hands them to CountryList, which draws a titled surface
 * holding a scrollable list of countries. The arguments must already be of those types, because
 * the casts are unchecked and a mismatch only fails when an element or callback is first used. A
 * tap reports the choice first and only then asks for the dialog to close.
 */
package login

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import country.CountryItem
import kotlin.jvm.internal.Lambda
import mobile.app.R

/**
 * The country-code dialog's body: the countries in the app's layout direction, in a list of the
 * given height. A tap hands the country and its index to [onSelectedCode] and closes the dialog
 * through [toggleDialog].
 */
class CountryCodeContent(
    val height: Float,
    val layoutDirection: LayoutDirection,
    val onSelectedCode: Function2<*, *, *>,
    val toggleDialog: Function1<*, *>,
    val countries: List<*>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer is skipping, the group is
        // skipped and its last output stays. For example, changed 6 skips, while 0 or 3 runs the
        // body.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        W.callComposable(composer) {
            CountryList(
                height, layoutDirection, countries as List<CountryItem>,
                onSelectedCode as (CountryItem, Int) -> Unit, toggleDialog as (Boolean) -> Unit,
            )
        }
    }
}

@Composable
private fun CountryList(
    height: Float,
    layoutDirection: LayoutDirection,
    countries: List<CountryItem>,
    onSelectedCode: (CountryItem, Int) -> Unit,
    toggleDialog: (Boolean) -> Unit,
) {
    // Overrides the ambient direction so the rows follow the layoutDirection that was passed in.
    CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
        Surface(shape = MaterialTheme.shapes.medium) {
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.login_country_code_title), style = MaterialTheme.typography.titleMedium)
                // height is taken as dp, so 300f gives a 300.dp list that scrolls once its rows
                // pass that height.
                LazyColumn(Modifier.fillMaxWidth().height(height.dp)) {
                    itemsIndexed(countries) { index, country ->
                        Text(
                            country.name + "  " + country.phoneCode,
                            Modifier.fillMaxWidth()
                                .clickable {
                                    // The choice goes out before toggleDialog(false), so the
                                    // caller gets the country while the dialog is still open. The
                                    // index is the row's position in countries.
                                    onSelectedCode(country, index)
                                    toggleDialog(false)
                                }
                                .padding(vertical = 12.dp),
                        )
                    }
                }
            }
        }
    }
}
