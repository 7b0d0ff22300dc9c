package event

import app1001.common.domain.model.isp.ContentProviderMetadata

/** A content provider (OSN, TOD, ...) was picked to be activated or opened. */
data class ProviderSelected(val metadata: ContentProviderMetadata)
