package app1001.common.domain.model.subscription

/** Whether [contentType] plays on package [type] (canPlay with the content named first). */
fun canPlay(contentType: PremiumContentType, type: PackageType): Boolean = type.canPlay(contentType)
