package app.control.serializer

import eb.KSerializer
import eb.UnknownFieldException
import app.metadata.SerialDescriptor
import hb.CompositeDecoder
import hb.CompositeEncoder
import hb.Decoder
import hb.Encoder
import ib.BooleanSerializer
import ib.FloatSerializer
import ib.GeneratedSerializer
import ib.IntSerializer
import ib.LongSerializer
import ib.PluginGeneratedSerialDescriptor
import ib.StringSerializer
import ib.a0_2
import kb.z_2

/**
 * Stateless singleton. Element indices 0-50 are shared by the descriptor, childSerializers, the
 * when branches in deserialize and the index arguments in serialize. Adding or moving an element
 * means changing all four together. Appending at index 51 keeps the existing indices valid.
 */
object ControlMetadataSerializer : GeneratedSerializer<RawConfig> {
    /**
     * The 51 passed here must equal the number of addElement calls below. The serial name string
     * identifies this structure in the descriptor, independently of the Kotlin class name.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("app1001.common.data.control.model.ControlMetadata", this, 51).apply {
        // Every element is registered as optional (true), so any subset of keys decodes, including
        // an empty object. No element can be reported as missing.
        addElement("appName", true)
        addElement("ovpEndpointURL", true)
        addElement("routesMapping", true)
        addElement("mainMenuEntryId", true)
        addElement("defaultLocale", true)
        addElement("dictionary", true)
        addElement("landingPageEntryAnonymousId", true)
        addElement("landingPageEntryId", true)
        addElement("defaultTheme", true)
        addElement("ovpPageSize", true)
        addElement("searchInvokeTimeoutMillis", true)
        addElement("searchMinimumLetterThreshold", true)
        addElement("imageResizerServiceUrl", true)
        addElement("playbackContinueWatchingUpdateInterval", true)
        addElement("continueWatchingProgressPercentage", true)
        addElement("brightcoveAccountId", true)
        addElement("brightcovePolicyKey", true)
        addElement("jumpTvAppKey", true)
        addElement("jumpTvEndpointUrl", true)
        addElement("googleImaCustomVast", true)
        addElement("carouselDisplayLimit", true)
        addElement("searchEnabled", true)
        addElement("recommendationsEnabled", true)
        addElement("middlewareServiceUrl", true)
        addElement("countryCodes", true)
        addElement("minRequiredVersionAndroid", true)
        addElement("minRequiredVersionAndroidTV", true)
        addElement("storeUrlAndroid", true)
        addElement("storeUrlAndroidTV", true)
        addElement("favoritesServiceUrl", true)
        addElement("deliveryRuleId", true)
        addElement("timeoutForRefreshingHomepage", true)
        addElement("androidSideloadMessageActive", true)
        addElement("androidSideloadMessageDismissible", true)
        addElement("continueWatchingBaseUrl", true)
        addElement("cuePointsFallback", true)
        addElement("resendOTPTimer", true)
        addElement("specialPagesEntry", true)
        addElement("timeDelayToShowSkipIntro", true)
        addElement("skipIntroDisplayInterval", true)
        addElement("skipnextcountdowntimer", true)
        addElement("timedelaytoshowskipnextcountdowntimer", true)
        addElement("androidSubscriptionPlansScreenV3", true)
        addElement("blockvpnconnections", true)
        addElement("vpnErrorBarDisableAfter", true)
        addElement("enableSafeMode", true)
        addElement("customIntro", true)
        addElement("enableSubscriptionFlow", true)
        addElement("tvSubscriptionQrCode", true)
        addElement("ratingPromptThreshold", true)
        addElement("laligaoffer", true)
    }

    /**
     * Entry N serializes element N. For example, entry 9 (ovpPageSize) is Int, entry 10
     * (searchInvokeTimeoutMillis) is Long and entry 49 (ratingPromptThreshold) is Float. A
     * mismatch here against the decode calls in deserialize would read the wrong type.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        val intSerializer = IntSerializer
        val longSerializer = LongSerializer
        val booleanSerializer = BooleanSerializer
        // One serializer per element, in descriptor order
        return arrayOf<KSerializer<*>>(
            stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer,
            stringSerializer, stringSerializer, stringSerializer, stringSerializer,
            intSerializer, longSerializer, intSerializer, stringSerializer, intSerializer, intSerializer,
            stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer,
            intSerializer, booleanSerializer, booleanSerializer,
            stringSerializer, stringSerializer, stringSerializer, stringSerializer,
            stringSerializer, stringSerializer, stringSerializer, stringSerializer,
            intSerializer, booleanSerializer, booleanSerializer, stringSerializer, stringSerializer,
            intSerializer, stringSerializer,
            intSerializer, intSerializer, intSerializer, intSerializer,
            stringSerializer, booleanSerializer, longSerializer, booleanSerializer, stringSerializer,
            booleanSerializer, stringSerializer, FloatSerializer, booleanSerializer
        )
    }

    /**
     * Reads elements in whatever order the decoder yields them and records which ones appeared. It
     * then builds RawConfig from the values together with the two presence masks.
     */
    override fun deserialize(decoder: Decoder): RawConfig {
        val input: CompositeDecoder = decoder.beginStructure(this.descriptor)
        var appName: String? = null
        var ovpEndpointURL: String? = null
        var routesMapping: String? = null
        var mainMenuEntryId: String? = null
        var defaultLocale: String? = null
        var dictionary: String? = null
        var landingPageEntryAnonymousId: String? = null
        var landingPageEntryId: String? = null
        var defaultTheme: String? = null
        // These zero, false and null starting values are placeholders, not the defaults. The skip
        // checks in serialize compare against different values, such as 25 for ovpPageSize and
        // true for searchEnabled.
        var ovpPageSize: Int = 0
        var searchInvokeTimeoutMillis: Long = 0L
        var searchMinimumLetterThreshold: Int = 0
        var imageResizerServiceUrl: String? = null
        var playbackContinueWatchingUpdateInterval: Int = 0
        var continueWatchingProgressPercentage: Int = 0
        var brightcoveAccountId: String? = null
        var brightcovePolicyKey: String? = null
        var jumpTvAppKey: String? = null
        var jumpTvEndpointUrl: String? = null
        var googleImaCustomVast: String? = null
        var carouselDisplayLimit: Int = 0
        var searchEnabled: Boolean = false
        var recommendationsEnabled: Boolean = false
        var middlewareServiceUrl: String? = null
        var countryCodes: String? = null
        var minRequiredVersionAndroid: String? = null
        var minRequiredVersionAndroidTV: String? = null
        var storeUrlAndroid: String? = null
        var storeUrlAndroidTV: String? = null
        var favoritesServiceUrl: String? = null
        var deliveryRuleId: String? = null
        var timeoutForRefreshingHomepage: Int = 0
        var androidSideloadMessageActive: Boolean = false
        var androidSideloadMessageDismissible: Boolean = false
        var continueWatchingBaseUrl: String? = null
        var cuePointsFallback: String? = null
        var resendOTPTimer: Int = 0
        var specialPagesEntry: String? = null
        var timeDelayToShowSkipIntro: Int = 0
        var skipIntroDisplayInterval: Int = 0
        var skipnextcountdowntimer: Int = 0
        var timedelaytoshowskipnextcountdowntimer: Int = 0
        var androidSubscriptionPlansScreenV3: String? = null
        var blockvpnconnections: Boolean = false
        var vpnErrorBarDisableAfter: Long = 0L
        var enableSafeMode: Boolean = false
        var customIntro: String? = null
        var enableSubscriptionFlow: Boolean = false
        var tvSubscriptionQrCode: String? = null
        var ratingPromptThreshold: Float = 0.0f
        var laligaoffer: Boolean = false
        // Bits of the elements seen so far: elements 0-31 and 32-50
        var bitMask1: Int = 0
        // Element 32 maps to bit 0 of this mask, so only bits 0 through 18 (0x1 up to 0x40000) are
        // ever set here.
        var bitMask2: Int = 0
        // Cleared only by the -1 index below, which ends the structure.
        var decoding: Boolean = true
        
        while (decoding) {
            // Indices may arrive in any order. A repeated index overwrites the earlier value and
            // leaves its bit set. An index outside 0-50 throws UnknownFieldException rather than
            // being skipped.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    appName = input.decodeStringElement(descriptor, 0)
                    bitMask1 = bitMask1 or 0x1
                }
                1 -> {
                    ovpEndpointURL = input.decodeStringElement(descriptor, 1)
                    bitMask1 = bitMask1 or 0x2
                }
                2 -> {
                    routesMapping = input.decodeStringElement(descriptor, 2)
                    bitMask1 = bitMask1 or 0x4
                }
                3 -> {
                    mainMenuEntryId = input.decodeStringElement(descriptor, 3)
                    bitMask1 = bitMask1 or 0x8
                }
                4 -> {
                    defaultLocale = input.decodeStringElement(descriptor, 4)
                    bitMask1 = bitMask1 or 0x10
                }
                5 -> {
                    dictionary = input.decodeStringElement(descriptor, 5)
                    bitMask1 = bitMask1 or 0x20
                }
                6 -> {
                    landingPageEntryAnonymousId = input.decodeStringElement(descriptor, 6)
                    bitMask1 = bitMask1 or 0x40
                }
                7 -> {
                    landingPageEntryId = input.decodeStringElement(descriptor, 7)
                    bitMask1 = bitMask1 or 0x80
                }
                8 -> {
                    defaultTheme = input.decodeStringElement(descriptor, 8)
                    bitMask1 = bitMask1 or 0x100
                }
                9 -> {
                    ovpPageSize = input.decodeIntElement(descriptor, 9)
                    bitMask1 = bitMask1 or 0x200
                }
                10 -> {
                    searchInvokeTimeoutMillis = input.decodeLongElement(descriptor, 10)
                    bitMask1 = bitMask1 or 0x400
                }
                11 -> {
                    searchMinimumLetterThreshold = input.decodeIntElement(descriptor, 11)
                    bitMask1 = bitMask1 or 0x800
                }
                12 -> {
                    imageResizerServiceUrl = input.decodeStringElement(descriptor, 12)
                    bitMask1 = bitMask1 or 0x1000
                }
                13 -> {
                    playbackContinueWatchingUpdateInterval = input.decodeIntElement(descriptor, 13)
                    bitMask1 = bitMask1 or 0x2000
                }
                14 -> {
                    continueWatchingProgressPercentage = input.decodeIntElement(descriptor, 14)
                    bitMask1 = bitMask1 or 0x4000
                }
                15 -> {
                    brightcoveAccountId = input.decodeStringElement(descriptor, 15)
                    bitMask1 = bitMask1 or 0x8000
                }
                16 -> {
                    brightcovePolicyKey = input.decodeStringElement(descriptor, 16)
                    bitMask1 = bitMask1 or 0x10000
                }
                17 -> {
                    jumpTvAppKey = input.decodeStringElement(descriptor, 17)
                    bitMask1 = bitMask1 or 0x20000
                }
                18 -> {
                    jumpTvEndpointUrl = input.decodeStringElement(descriptor, 18)
                    bitMask1 = bitMask1 or 0x40000
                }
                19 -> {
                    googleImaCustomVast = input.decodeStringElement(descriptor, 19)
                    bitMask1 = bitMask1 or 0x80000
                }
                20 -> {
                    carouselDisplayLimit = input.decodeIntElement(descriptor, 20)
                    bitMask1 = bitMask1 or 0x100000
                }
                21 -> {
                    searchEnabled = input.decodeBooleanElement(descriptor, 21)
                    bitMask1 = bitMask1 or 0x200000
                }
                22 -> {
                    recommendationsEnabled = input.decodeBooleanElement(descriptor, 22)
                    bitMask1 = bitMask1 or 0x400000
                }
                23 -> {
                    middlewareServiceUrl = input.decodeStringElement(descriptor, 23)
                    bitMask1 = bitMask1 or 0x800000
                }
                24 -> {
                    countryCodes = input.decodeStringElement(descriptor, 24)
                    bitMask1 = bitMask1 or 0x1000000
                }
                25 -> {
                    minRequiredVersionAndroid = input.decodeStringElement(descriptor, 25)
                    bitMask1 = bitMask1 or 0x2000000
                }
                26 -> {
                    minRequiredVersionAndroidTV = input.decodeStringElement(descriptor, 26)
                    bitMask1 = bitMask1 or 0x4000000
                }
                27 -> {
                    storeUrlAndroid = input.decodeStringElement(descriptor, 27)
                    bitMask1 = bitMask1 or 0x8000000
                }
                28 -> {
                    storeUrlAndroidTV = input.decodeStringElement(descriptor, 28)
                    bitMask1 = bitMask1 or 0x10000000
                }
                29 -> {
                    favoritesServiceUrl = input.decodeStringElement(descriptor, 29)
                    bitMask1 = bitMask1 or 0x20000000
                }
                30 -> {
                    deliveryRuleId = input.decodeStringElement(descriptor, 30)
                    bitMask1 = bitMask1 or 0x40000000
                }
                31 -> {
                    timeoutForRefreshingHomepage = input.decodeIntElement(descriptor, 31)
                    // Bit 31 is the sign bit of Int, so its mask is Integer.MIN_VALUE (0x80000000
                    // as a signed Int). The literal 0x80000000 would be a Long in Kotlin.
                    bitMask1 = bitMask1 or Integer.MIN_VALUE
                }
                32 -> {
                    androidSideloadMessageActive = input.decodeBooleanElement(descriptor, 32)
                    // Elements from 32 on move to the second mask: bit index = element index - 32,
                    // so element 32 is bit 0.
                    bitMask2 = bitMask2 or 0x1
                }
                33 -> {
                    androidSideloadMessageDismissible = input.decodeBooleanElement(descriptor, 33)
                    bitMask2 = bitMask2 or 0x2
                }
                34 -> {
                    continueWatchingBaseUrl = input.decodeStringElement(descriptor, 34)
                    bitMask2 = bitMask2 or 0x4
                }
                35 -> {
                    cuePointsFallback = input.decodeStringElement(descriptor, 35)
                    bitMask2 = bitMask2 or 0x8
                }
                36 -> {
                    resendOTPTimer = input.decodeIntElement(descriptor, 36)
                    bitMask2 = bitMask2 or 0x10
                }
                37 -> {
                    specialPagesEntry = input.decodeStringElement(descriptor, 37)
                    bitMask2 = bitMask2 or 0x20
                }
                38 -> {
                    timeDelayToShowSkipIntro = input.decodeIntElement(descriptor, 38)
                    bitMask2 = bitMask2 or 0x40
                }
                39 -> {
                    skipIntroDisplayInterval = input.decodeIntElement(descriptor, 39)
                    bitMask2 = bitMask2 or 0x80
                }
                40 -> {
                    skipnextcountdowntimer = input.decodeIntElement(descriptor, 40)
                    bitMask2 = bitMask2 or 0x100
                }
                41 -> {
                    timedelaytoshowskipnextcountdowntimer = input.decodeIntElement(descriptor, 41)
                    bitMask2 = bitMask2 or 0x200
                }
                42 -> {
                    androidSubscriptionPlansScreenV3 = input.decodeStringElement(descriptor, 42)
                    bitMask2 = bitMask2 or 0x400
                }
                43 -> {
                    blockvpnconnections = input.decodeBooleanElement(descriptor, 43)
                    bitMask2 = bitMask2 or 0x800
                }
                44 -> {
                    vpnErrorBarDisableAfter = input.decodeLongElement(descriptor, 44)
                    bitMask2 = bitMask2 or 0x1000
                }
                45 -> {
                    enableSafeMode = input.decodeBooleanElement(descriptor, 45)
                    bitMask2 = bitMask2 or 0x2000
                }
                46 -> {
                    customIntro = input.decodeStringElement(descriptor, 46)
                    bitMask2 = bitMask2 or 0x4000
                }
                47 -> {
                    enableSubscriptionFlow = input.decodeBooleanElement(descriptor, 47)
                    bitMask2 = bitMask2 or 0x8000
                }
                48 -> {
                    tvSubscriptionQrCode = input.decodeStringElement(descriptor, 48)
                    bitMask2 = bitMask2 or 0x10000
                }
                49 -> {
                    ratingPromptThreshold = input.decodeFloatElement(descriptor, 49)
                    bitMask2 = bitMask2 or 0x20000
                }
                50 -> {
                    laligaoffer = input.decodeBooleanElement(descriptor, 50)
                    // Element 50 is bit 50 - 32 = 18, and 1 shl 18 = 0x40000, the highest bit used
                    // in bitMask2.
                    bitMask2 = bitMask2 or 0x40000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        
        // Called only after the loop ends on -1. An exception inside the loop leaves the structure
        // unclosed.
        input.endStructure(descriptor)
        
        // Both masks come first, bitMask1 (elements 0-31) then bitMask2 (elements 32-50), followed
        // by the 51 values in element-index order. Swapping two arguments of the same type would
        // compile and silently cross the fields.
        return RawConfig(
            bitMask1, bitMask2, appName, ovpEndpointURL, routesMapping, mainMenuEntryId,
            defaultLocale, dictionary, landingPageEntryAnonymousId, landingPageEntryId,
            defaultTheme, ovpPageSize, searchInvokeTimeoutMillis, searchMinimumLetterThreshold,
            imageResizerServiceUrl, playbackContinueWatchingUpdateInterval, continueWatchingProgressPercentage,
            brightcoveAccountId, brightcovePolicyKey, jumpTvAppKey, jumpTvEndpointUrl,
            googleImaCustomVast, carouselDisplayLimit, searchEnabled, recommendationsEnabled,
            middlewareServiceUrl, countryCodes, minRequiredVersionAndroid, minRequiredVersionAndroidTV,
            storeUrlAndroid, storeUrlAndroidTV, favoritesServiceUrl, deliveryRuleId,
            timeoutForRefreshingHomepage, androidSideloadMessageActive, androidSideloadMessageDismissible,
            continueWatchingBaseUrl, cuePointsFallback, resendOTPTimer, specialPagesEntry,
            timeDelayToShowSkipIntro, skipIntroDisplayInterval, skipnextcountdowntimer,
            timedelaytoshowskipnextcountdowntimer, androidSubscriptionPlansScreenV3,
            blockvpnconnections, vpnErrorBarDisableAfter, enableSafeMode, customIntro,
            enableSubscriptionFlow, tvSubscriptionQrCode, ratingPromptThreshold, laligaoffer
        )
    }

    /**
     * Writes elements in ascending index order. The value each element is compared against must
     * match the value it takes when absent from the input, or a round trip would change it.
     */
    override fun serialize(encoder: Encoder, value: RawConfig) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        
        // Each element is written only when defaults must be encoded or it differs from its default
        if (output.h(descriptor) || value.appName != "") {
            (output as z_2).z(descriptor, 0, value.appName)
        }
        if (output.h(descriptor) || value.ovpEndpointURL != "") {
            (output as z_2).z(descriptor, 1, value.ovpEndpointURL)
        }
        if (output.h(descriptor) || value.routesMapping != "") {
            (output as z_2).z(descriptor, 2, value.routesMapping)
        }
        if (output.h(descriptor) || value.mainMenuEntryId != "") {
            (output as z_2).z(descriptor, 3, value.mainMenuEntryId)
        }
        if (output.h(descriptor) || value.defaultLocale != "") {
            (output as z_2).z(descriptor, 4, value.defaultLocale)
        }
        if (output.h(descriptor) || value.dictionary != "") {
            (output as z_2).z(descriptor, 5, value.dictionary)
        }
        if (output.h(descriptor) || value.landingPageEntryAnonymousId != "") {
            (output as z_2).z(descriptor, 6, value.landingPageEntryAnonymousId)
        }
        if (output.h(descriptor) || value.landingPageEntryId != "") {
            (output as z_2).z(descriptor, 7, value.landingPageEntryId)
        }
        if (output.h(descriptor) || value.defaultTheme != "") {
            (output as z_2).z(descriptor, 8, value.defaultTheme)
        }
        // The numeric skip values are 25 (ovpPageSize), 150L (searchInvokeTimeoutMillis), 3, 55,
        // 95 and 15. Only a value different from its listed number is written when defaults are
        // not forced.
        if (output.h(descriptor) || value.ovpPageSize != 25) {
            (output as z_2).w(9, value.ovpPageSize, descriptor)
        }
        // Element 10 is a Long, so it is compared against 150L and written with a separate call
        // from the Int elements.
        if (output.h(descriptor) || value.searchInvokeTimeoutMillis != 150L) {
            (output as z_2).x(descriptor, 10, value.searchInvokeTimeoutMillis)
        }
        if (output.h(descriptor) || value.searchMinimumLetterThreshold != 3) {
            (output as z_2).w(11, value.searchMinimumLetterThreshold, descriptor)
        }
        if (output.h(descriptor) || value.imageResizerServiceUrl != "") {
            (output as z_2).z(descriptor, 12, value.imageResizerServiceUrl)
        }
        if (output.h(descriptor) || value.playbackContinueWatchingUpdateInterval != 55) {
            (output as z_2).w(13, value.playbackContinueWatchingUpdateInterval, descriptor)
        }
        if (output.h(descriptor) || value.continueWatchingProgressPercentage != 95) {
            (output as z_2).w(14, value.continueWatchingProgressPercentage, descriptor)
        }
        if (output.h(descriptor) || value.brightcoveAccountId != "") {
            (output as z_2).z(descriptor, 15, value.brightcoveAccountId)
        }
        if (output.h(descriptor) || value.brightcovePolicyKey != "") {
            (output as z_2).z(descriptor, 16, value.brightcovePolicyKey)
        }
        if (output.h(descriptor) || value.jumpTvAppKey != "") {
            (output as z_2).z(descriptor, 17, value.jumpTvAppKey)
        }
        if (output.h(descriptor) || value.jumpTvEndpointUrl != "") {
            (output as z_2).z(descriptor, 18, value.jumpTvEndpointUrl)
        }
        if (output.h(descriptor) || value.googleImaCustomVast != "") {
            (output as z_2).z(descriptor, 19, value.googleImaCustomVast)
        }
        if (output.h(descriptor) || value.carouselDisplayLimit != 15) {
            (output as z_2).w(20, value.carouselDisplayLimit, descriptor)
        }
        // searchEnabled and recommendationsEnabled are skipped only when true, so a false value is
        // always written.
        if (output.h(descriptor) || value.searchEnabled != true) {
            (output as z_2).s(descriptor, 21, value.searchEnabled)
        }
        if (output.h(descriptor) || value.recommendationsEnabled != true) {
            (output as z_2).s(descriptor, 22, value.recommendationsEnabled)
        }
        if (output.h(descriptor) || value.middlewareServiceUrl != "") {
            (output as z_2).z(descriptor, 23, value.middlewareServiceUrl)
        }
        if (output.h(descriptor) || value.countryCodes != "") {
            (output as z_2).z(descriptor, 24, value.countryCodes)
        }
        if (output.h(descriptor) || value.minRequiredVersionAndroid != "") {
            (output as z_2).z(descriptor, 25, value.minRequiredVersionAndroid)
        }
        if (output.h(descriptor) || value.minRequiredVersionAndroidTV != "") {
            (output as z_2).z(descriptor, 26, value.minRequiredVersionAndroidTV)
        }
        if (output.h(descriptor) || value.storeUrlAndroid != "") {
            (output as z_2).z(descriptor, 27, value.storeUrlAndroid)
        }
        if (output.h(descriptor) || value.storeUrlAndroidTV != "") {
            (output as z_2).z(descriptor, 28, value.storeUrlAndroidTV)
        }
        if (output.h(descriptor) || value.favoritesServiceUrl != "") {
            (output as z_2).z(descriptor, 29, value.favoritesServiceUrl)
        }
        if (output.h(descriptor) || value.deliveryRuleId != "") {
            (output as z_2).z(descriptor, 30, value.deliveryRuleId)
        }
        // timeoutForRefreshingHomepage is skipped at 3600 and resendOTPTimer at 3000. Any other
        // value, including 0, is written.
        if (output.h(descriptor) || value.timeoutForRefreshingHomepage != 3600) {
            (output as z_2).w(31, value.timeoutForRefreshingHomepage, descriptor)
        }
        // androidSideloadMessageActive is skipped at false. The next element,
        // androidSideloadMessageDismissible, is skipped at true. Keep the two checks distinct when
        // editing.
        if (output.h(descriptor) || value.androidSideloadMessageActive != false) {
            (output as z_2).s(descriptor, 32, value.androidSideloadMessageActive)
        }
        if (output.h(descriptor) || value.androidSideloadMessageDismissible != true) {
            (output as z_2).s(descriptor, 33, value.androidSideloadMessageDismissible)
        }
        if (output.h(descriptor) || value.continueWatchingBaseUrl != "") {
            (output as z_2).z(descriptor, 34, value.continueWatchingBaseUrl)
        }
        if (output.h(descriptor) || value.cuePointsFallback != "") {
            (output as z_2).z(descriptor, 35, value.cuePointsFallback)
        }
        if (output.h(descriptor) || value.resendOTPTimer != 3000) {
            (output as z_2).w(36, value.resendOTPTimer, descriptor)
        }
        if (output.h(descriptor) || value.specialPagesEntry != "") {
            (output as z_2).z(descriptor, 37, value.specialPagesEntry)
        }
        // Elements 38-41 are skipped at 0, so a zero here is not written unless defaults are
        // forced.
        if (output.h(descriptor) || value.timeDelayToShowSkipIntro != 0) {
            (output as z_2).w(38, value.timeDelayToShowSkipIntro, descriptor)
        }
        if (output.h(descriptor) || value.skipIntroDisplayInterval != 0) {
            (output as z_2).w(39, value.skipIntroDisplayInterval, descriptor)
        }
        if (output.h(descriptor) || value.skipnextcountdowntimer != 0) {
            (output as z_2).w(40, value.skipnextcountdowntimer, descriptor)
        }
        if (output.h(descriptor) || value.timedelaytoshowskipnextcountdowntimer != 0) {
            (output as z_2).w(41, value.timedelaytoshowskipnextcountdowntimer, descriptor)
        }
        if (output.h(descriptor) || value.androidSubscriptionPlansScreenV3 != "") {
            (output as z_2).z(descriptor, 42, value.androidSubscriptionPlansScreenV3)
        }
        if (output.h(descriptor) || value.blockvpnconnections != false) {
            (output as z_2).s(descriptor, 43, value.blockvpnconnections)
        }
        // vpnErrorBarDisableAfter is a Long skipped at 20L. It is the only Long besides element
        // 10.
        if (output.h(descriptor) || value.vpnErrorBarDisableAfter != 20L) {
            (output as z_2).x(descriptor, 44, value.vpnErrorBarDisableAfter)
        }
        if (output.h(descriptor) || value.enableSafeMode != false) {
            (output as z_2).s(descriptor, 45, value.enableSafeMode)
        }
        if (output.h(descriptor) || value.customIntro != "") {
            (output as z_2).z(descriptor, 46, value.customIntro)
        }
        if (output.h(descriptor) || value.enableSubscriptionFlow != false) {
            (output as z_2).s(descriptor, 47, value.enableSubscriptionFlow)
        }
        if (output.h(descriptor) || value.tvSubscriptionQrCode != "") {
            (output as z_2).z(descriptor, 48, value.tvSubscriptionQrCode)
        }
        // Float.compareTo is used instead of !=. It treats NaN as equal to itself and -0.0f as
        // different from 0.0f. For example, with 0.2f as the skip value, NaN compares as not equal
        // and so is written.
        if (output.h(descriptor) || value.ratingPromptThreshold.compareTo(0.2f) != 0) {
            (output as z_2).u(descriptor, 49, value.ratingPromptThreshold)
        }
        if (output.h(descriptor) || value.laligaoffer != false) {
            (output as z_2).s(descriptor, 50, value.laligaoffer)
        }
        
        // Closes the structure opened at the top, whether or not any element was written.
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = a0_2.b
}
