/*
 * UI event carrying the metadata of the clicked content provider.
 */
package app.activation

import app1001.common.domain.model.isp.ContentProviderMetadata

data class HandleContentProviderClick(
    val contentProviderMetadata: ContentProviderMetadata,
) : UiEvent
