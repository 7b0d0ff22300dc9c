/*
 * Lambda that maps a Genre to its name, for use as a selector.
 */
package app.showdetail

import app1001.common.domain.model.Genre

internal val genreNameSelector = { item: Genre -> item.name }
