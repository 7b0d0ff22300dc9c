package app1001.common.domain.model.cms

/** The stability bits the Compose compiler gives [LocaleData] (stable), as decompiled code reads them. */
@Suppress("ObjectPropertyName")
val LocaleData.Companion.`$stable`: Int get() = 0
