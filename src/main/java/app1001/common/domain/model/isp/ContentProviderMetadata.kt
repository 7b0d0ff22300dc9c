package app1001.common.domain.model.isp

/** The provider of an asset and the address of its own app or site. */
data class ContentProviderMetadata(
    val contentProviderType: ContentProviderType,
    val externalUrl: String?,
)
