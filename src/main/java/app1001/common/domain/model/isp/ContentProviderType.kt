package app1001.common.domain.model.isp

/** The outside providers whose content the app offers (see PremiumContentType). */
enum class ContentProviderType { OSN, STARZPLAY, TOD, WIDE }
