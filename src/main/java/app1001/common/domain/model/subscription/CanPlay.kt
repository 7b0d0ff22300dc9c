package app1001.common.domain.model.subscription

/**
 * Whether this package plays content of [contentType]: free content (or none named) plays for
 * everyone, any other needs that package or Ultimate.
 */
fun PackageType.canPlay(contentType: PremiumContentType?): Boolean {
    val needed = contentType?.packageType ?: PackageType.Free
    return needed == PackageType.Free || needed == this || this == PackageType.Ultimate
}

/** Whether [type] plays content of [contentType] (as [PackageType.canPlay]). */
@JvmName("canPlayFor")
fun canPlay(type: PackageType, contentType: PremiumContentType?): Boolean = type.canPlay(contentType)
