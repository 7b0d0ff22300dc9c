/*
 * Converts RawConfig to and from a structured format as a flat set of 51 optional elements, using
 * the internal GeneratedSerializer contract of kotlinx.serialization, which the two file-level
 * annotations make reachable. The descriptor fixes each element's name and index, and
 * childSerializers lists their value types in the same order. Both deserialize and serialize
 * address elements only by that index. Decoding takes elements in whatever order the format yields
 * them, records each one as a bit in one of two Int masks, and passes the masks plus the values to
 * the RawConfig constructor; encoding walks indices 0 to 50 and skips values equal to hard-coded
 * defaults unless the format asks for defaults. Adding, removing or reordering an element means
 * changing the descriptor, childSerializers, both decode and encode chains, the bit positions and
 * the constructor call together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.control.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Singleton serializer whose only property is the immutable descriptor; all working state lives in
 * locals of deserialize and serialize, so one instance serves every call.
 */
object ControlMetadataSerializer : GeneratedSerializer<RawConfig> {
    /**
     * The count passed here must equal the number of addElement calls, and each call's position
     * becomes that element's index, which decodeElementIndex returns and the when branches and
     * encode calls use. The true flag marks every element optional, so input that omits any of
     * them still decodes instead of failing for a missing field.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("app1001.common.data.control.model.ControlMetadata", this, 51).apply {
        // Index 0. These names are the keys a format such as JSON matches against, so renaming one
        // changes what is read and written even if the property it feeds stays the same.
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
        // Index 31 is the last element tracked by the first mask; from index 32 on, seen-bits go
        // into the second mask, starting again at 0x1.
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
        // Index 50, the final element, so the declared count of 51 covers indices 0 through 50.
        addElement("laligaoffer", true)
    }

    /**
     * Position n must hold the serializer for element n's type: position 9 the Int serializer
     * because element 9 is read with decodeIntElement, position 49 the Float serializer, and so
     * on. deserialize bypasses these serializers and calls the typed decode methods directly, but
     * the descriptor takes its element descriptors from this array, so a mismatch makes it report
     * the wrong kind for that element.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // The primitive serializers are fetched once and reused across the array; only the single
        // Float element at position 49 gets its serializer inline.
        val stringSerializer = String.serializer()
        val intSerializer = Int.serializer()
        val longSerializer = Long.serializer()
        val booleanSerializer = Boolean.serializer()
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
            booleanSerializer, stringSerializer, Float.serializer(), booleanSerializer
        )
    }

    /**
     * Each element value lands in a local that starts at null, 0, 0L, 0.0f or false. These
     * starting values are not the encode-side defaults: element 9 starts at 0 here, while
     * serialize treats 25 as its default. The masks, not the locals, record which elements were
     * actually present.
     */
    override fun deserialize(decoder: Decoder): RawConfig {
        // Every element read below goes through this input, and the structure must be closed with
        // endStructure before the result is built.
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
        // Int, Long, Float and Boolean locals are non-null, so an absent element still passes a
        // concrete value such as 0 to the constructor, together with a cleared bit.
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
        // The second mask uses only bits 0x1 to 0x40000, one per element 32 to 50, so bit n there
        // stands for element 32 + n.
        var bitMask2: Int = 0
        // Cleared only when the decoder reports the end of the structure; any other way out of the
        // loop is an exception.
        var decoding: Boolean = true
        
        while (decoding) {
            // decodeElementIndex returns the next element index present in the input, in input
            // order, or -1 (the library's DECODE_DONE) when the structure is finished. Any other
            // value outside 0 to 50 reaches the else branch and throws UnknownFieldException,
            // which aborts the decode before endStructure is called. An element that appears twice
            // is read twice: the later value replaces the earlier one, and its bit stays set.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                // Each branch decodes with the typed method that matches the element's entry in
                // childSerializers, then sets the bit equal to 1 shl index; for index 0 that is
                // 0x1.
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
                // Element 9 is the first non-string element, and its bit is 1 shl 9 = 0x200. If
                // the input lacks it, ovpPageSize stays 0 and bit 0x200 stays clear.
                9 -> {
                    ovpPageSize = input.decodeIntElement(descriptor, 9)
                    bitMask1 = bitMask1 or 0x200
                }
                // Read as Long, matching the Long serializer at position 10 of childSerializers;
                // bit 1 shl 10 = 0x400.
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
                // Bit 31 is the sign bit of an Int, so it is set with Integer.MIN_VALUE. The mask
                // can therefore be negative: reading only element 31 gives bitMask1 = -2147483648,
                // and reading all of elements 0 to 31 gives -1.
                31 -> {
                    timeoutForRefreshingHomepage = input.decodeIntElement(descriptor, 31)
                    bitMask1 = bitMask1 or Integer.MIN_VALUE
                }
                // From element 32 on, the bit goes into the second mask at position index - 32, so
                // element 32 sets 0x1 there instead of overflowing the first mask.
                32 -> {
                    androidSideloadMessageActive = input.decodeBooleanElement(descriptor, 32)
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
                // Worked case: element 40 maps to bit 40 - 32 = 8, which is 0x100 in the second
                // mask.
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
                // Element 49 is the only Float element; its bit is 1 shl (49 - 32) = 0x20000.
                49 -> {
                    ratingPromptThreshold = input.decodeFloatElement(descriptor, 49)
                    bitMask2 = bitMask2 or 0x20000
                }
                // Element 50 sets 1 shl 18 = 0x40000, the highest bit used in the second mask.
                // Example: an input holding only elements 0 and 50 ends with bitMask1 = 0x1 and
                // bitMask2 = 0x40000.
                50 -> {
                    laligaoffer = input.decodeBooleanElement(descriptor, 50)
                    bitMask2 = bitMask2 or 0x40000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        
        // Called only after the loop has seen -1. The format uses this call to consume or check
        // the end of the object, and without it the decoder would be left positioned inside the
        // structure.
        input.endStructure(descriptor)
        
        // The arguments are positional: both masks come first, then all 51 values in descriptor
        // order. Their order must stay in step with the index numbering used above.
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
     * Visits elements strictly in index order 0 to 50, so output order follows the descriptor
     * whatever order the input had when it was decoded.
     */
    override fun serialize(encoder: Encoder, value: RawConfig) {
        // All writes below go through this composite encoder, which endStructure closes at the
        // end.
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        
        // Each element is written only when defaults must be encoded or it differs from its default
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.appName != "") {
            // shouldEncodeElementDefault is asked first. When the format encodes defaults, every
            // element is written and the comparison after || is never evaluated.
            output.encodeStringElement(descriptor, 0, value.appName)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.ovpEndpointURL != "") {
            output.encodeStringElement(descriptor, 1, value.ovpEndpointURL)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.routesMapping != "") {
            output.encodeStringElement(descriptor, 2, value.routesMapping)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.mainMenuEntryId != "") {
            output.encodeStringElement(descriptor, 3, value.mainMenuEntryId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.defaultLocale != "") {
            output.encodeStringElement(descriptor, 4, value.defaultLocale)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.dictionary != "") {
            output.encodeStringElement(descriptor, 5, value.dictionary)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.landingPageEntryAnonymousId != "") {
            output.encodeStringElement(descriptor, 6, value.landingPageEntryAnonymousId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.landingPageEntryId != "") {
            output.encodeStringElement(descriptor, 7, value.landingPageEntryId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.defaultTheme != "") {
            output.encodeStringElement(descriptor, 8, value.defaultTheme)
        }
        // Element 9 is skipped only when it equals 25 and the format does not want defaults: 25 is
        // omitted and 30 is written. On a later decode the omitted element arrives as 0 with bit
        // 0x200 clear, not as 25.
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.ovpPageSize != 25) {
            output.encodeIntElement(descriptor, 9, value.ovpPageSize)
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.searchInvokeTimeoutMillis != 150L) {
            output.encodeLongElement(descriptor, 10, value.searchInvokeTimeoutMillis)
        }
        if (output.shouldEncodeElementDefault(descriptor, 11) || value.searchMinimumLetterThreshold != 3) {
            output.encodeIntElement(descriptor, 11, value.searchMinimumLetterThreshold)
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || value.imageResizerServiceUrl != "") {
            output.encodeStringElement(descriptor, 12, value.imageResizerServiceUrl)
        }
        if (output.shouldEncodeElementDefault(descriptor, 13) || value.playbackContinueWatchingUpdateInterval != 55) {
            output.encodeIntElement(descriptor, 13, value.playbackContinueWatchingUpdateInterval)
        }
        if (output.shouldEncodeElementDefault(descriptor, 14) || value.continueWatchingProgressPercentage != 95) {
            output.encodeIntElement(descriptor, 14, value.continueWatchingProgressPercentage)
        }
        if (output.shouldEncodeElementDefault(descriptor, 15) || value.brightcoveAccountId != "") {
            output.encodeStringElement(descriptor, 15, value.brightcoveAccountId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 16) || value.brightcovePolicyKey != "") {
            output.encodeStringElement(descriptor, 16, value.brightcovePolicyKey)
        }
        if (output.shouldEncodeElementDefault(descriptor, 17) || value.jumpTvAppKey != "") {
            output.encodeStringElement(descriptor, 17, value.jumpTvAppKey)
        }
        if (output.shouldEncodeElementDefault(descriptor, 18) || value.jumpTvEndpointUrl != "") {
            output.encodeStringElement(descriptor, 18, value.jumpTvEndpointUrl)
        }
        if (output.shouldEncodeElementDefault(descriptor, 19) || value.googleImaCustomVast != "") {
            output.encodeStringElement(descriptor, 19, value.googleImaCustomVast)
        }
        if (output.shouldEncodeElementDefault(descriptor, 20) || value.carouselDisplayLimit != 15) {
            output.encodeIntElement(descriptor, 20, value.carouselDisplayLimit)
        }
        // For this Boolean and the next one the default is true, so the element is written only
        // when the flag is false or defaults are forced; a true value is omitted.
        if (output.shouldEncodeElementDefault(descriptor, 21) || value.searchEnabled != true) {
            output.encodeBooleanElement(descriptor, 21, value.searchEnabled)
        }
        if (output.shouldEncodeElementDefault(descriptor, 22) || value.recommendationsEnabled != true) {
            output.encodeBooleanElement(descriptor, 22, value.recommendationsEnabled)
        }
        if (output.shouldEncodeElementDefault(descriptor, 23) || value.middlewareServiceUrl != "") {
            output.encodeStringElement(descriptor, 23, value.middlewareServiceUrl)
        }
        if (output.shouldEncodeElementDefault(descriptor, 24) || value.countryCodes != "") {
            output.encodeStringElement(descriptor, 24, value.countryCodes)
        }
        if (output.shouldEncodeElementDefault(descriptor, 25) || value.minRequiredVersionAndroid != "") {
            output.encodeStringElement(descriptor, 25, value.minRequiredVersionAndroid)
        }
        if (output.shouldEncodeElementDefault(descriptor, 26) || value.minRequiredVersionAndroidTV != "") {
            output.encodeStringElement(descriptor, 26, value.minRequiredVersionAndroidTV)
        }
        if (output.shouldEncodeElementDefault(descriptor, 27) || value.storeUrlAndroid != "") {
            output.encodeStringElement(descriptor, 27, value.storeUrlAndroid)
        }
        if (output.shouldEncodeElementDefault(descriptor, 28) || value.storeUrlAndroidTV != "") {
            output.encodeStringElement(descriptor, 28, value.storeUrlAndroidTV)
        }
        if (output.shouldEncodeElementDefault(descriptor, 29) || value.favoritesServiceUrl != "") {
            output.encodeStringElement(descriptor, 29, value.favoritesServiceUrl)
        }
        if (output.shouldEncodeElementDefault(descriptor, 30) || value.deliveryRuleId != "") {
            output.encodeStringElement(descriptor, 30, value.deliveryRuleId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 31) || value.timeoutForRefreshingHomepage != 3600) {
            output.encodeIntElement(descriptor, 31, value.timeoutForRefreshingHomepage)
        }
        // Unlike elements 21, 22 and 33, this Boolean defaults to false, so only true is written.
        if (output.shouldEncodeElementDefault(descriptor, 32) || value.androidSideloadMessageActive != false) {
            output.encodeBooleanElement(descriptor, 32, value.androidSideloadMessageActive)
        }
        // Element 33 defaults to true, so it is written only when false, the opposite of element
        // 32 just above.
        if (output.shouldEncodeElementDefault(descriptor, 33) || value.androidSideloadMessageDismissible != true) {
            output.encodeBooleanElement(descriptor, 33, value.androidSideloadMessageDismissible)
        }
        if (output.shouldEncodeElementDefault(descriptor, 34) || value.continueWatchingBaseUrl != "") {
            output.encodeStringElement(descriptor, 34, value.continueWatchingBaseUrl)
        }
        if (output.shouldEncodeElementDefault(descriptor, 35) || value.cuePointsFallback != "") {
            output.encodeStringElement(descriptor, 35, value.cuePointsFallback)
        }
        // The comparison is with 3000, not zero, so a value of 0 for element 36 is written.
        if (output.shouldEncodeElementDefault(descriptor, 36) || value.resendOTPTimer != 3000) {
            output.encodeIntElement(descriptor, 36, value.resendOTPTimer)
        }
        if (output.shouldEncodeElementDefault(descriptor, 37) || value.specialPagesEntry != "") {
            output.encodeStringElement(descriptor, 37, value.specialPagesEntry)
        }
        // Elements 38 to 41 default to 0, which is also the starting value of their locals in
        // deserialize.
        if (output.shouldEncodeElementDefault(descriptor, 38) || value.timeDelayToShowSkipIntro != 0) {
            output.encodeIntElement(descriptor, 38, value.timeDelayToShowSkipIntro)
        }
        if (output.shouldEncodeElementDefault(descriptor, 39) || value.skipIntroDisplayInterval != 0) {
            output.encodeIntElement(descriptor, 39, value.skipIntroDisplayInterval)
        }
        if (output.shouldEncodeElementDefault(descriptor, 40) || value.skipnextcountdowntimer != 0) {
            output.encodeIntElement(descriptor, 40, value.skipnextcountdowntimer)
        }
        if (output.shouldEncodeElementDefault(descriptor, 41) || value.timedelaytoshowskipnextcountdowntimer != 0) {
            output.encodeIntElement(descriptor, 41, value.timedelaytoshowskipnextcountdowntimer)
        }
        if (output.shouldEncodeElementDefault(descriptor, 42) || value.androidSubscriptionPlansScreenV3 != "") {
            output.encodeStringElement(descriptor, 42, value.androidSubscriptionPlansScreenV3)
        }
        if (output.shouldEncodeElementDefault(descriptor, 43) || value.blockvpnconnections != false) {
            output.encodeBooleanElement(descriptor, 43, value.blockvpnconnections)
        }
        // Compared as a Long against 20L; any other value, including 0L, is written.
        if (output.shouldEncodeElementDefault(descriptor, 44) || value.vpnErrorBarDisableAfter != 20L) {
            output.encodeLongElement(descriptor, 44, value.vpnErrorBarDisableAfter)
        }
        if (output.shouldEncodeElementDefault(descriptor, 45) || value.enableSafeMode != false) {
            output.encodeBooleanElement(descriptor, 45, value.enableSafeMode)
        }
        if (output.shouldEncodeElementDefault(descriptor, 46) || value.customIntro != "") {
            output.encodeStringElement(descriptor, 46, value.customIntro)
        }
        if (output.shouldEncodeElementDefault(descriptor, 47) || value.enableSubscriptionFlow != false) {
            output.encodeBooleanElement(descriptor, 47, value.enableSubscriptionFlow)
        }
        if (output.shouldEncodeElementDefault(descriptor, 48) || value.tvSubscriptionQrCode != "") {
            output.encodeStringElement(descriptor, 48, value.tvSubscriptionQrCode)
        }
        // The Float is compared with compareTo rather than !=, which is a total-order test. NaN
        // compares unequal to 0.2f and is written, and a neighbouring value such as 0.20000002f is
        // also written; only an exact 0.2f is skipped.
        if (output.shouldEncodeElementDefault(descriptor, 49) || value.ratingPromptThreshold.compareTo(0.2f) != 0) {
            output.encodeFloatElement(descriptor, 49, value.ratingPromptThreshold)
        }
        if (output.shouldEncodeElementDefault(descriptor, 50) || value.laligaoffer != false) {
            output.encodeBooleanElement(descriptor, 50, value.laligaoffer)
        }
        
        // The encoder finishes the object only at this call, after all 51 checks.
        output.endStructure(descriptor)
    }

    /**
     * Empty because RawConfig has no type parameters; this serializer is bound to the single
     * concrete type.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
