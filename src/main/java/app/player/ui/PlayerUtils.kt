/*
 * Gathers top-level helpers for the player screen and its neighbours: Compose pieces for the
 * player overlay and the password screen, builders for kotlin.time Duration values and an ISO-8601
 * duration parser, charset encoding and decoding between strings and chunked packets, path-data
 * parsing, JSON string truncation, Java serialization to app-private files, reflection helpers and
 * a permission check. The player composables nest: playerControls puts playerTopBar at the top and
 * playerControlsRow at the bottom, and the top bar shows liveBadge. The duration helpers chain:
 * parseIsoDuration reads each component with parseComponentValue and converts it through
 * longToDuration, which chooses between encodeNanos and encodeMillis by range. parsePath depends
 * on parsePathNodes, which trims its number arrays with resizeFloatArray. Shared mutable state
 * includes suppressLayoutAvailable, which suppressLayoutCompat reads and clears, and a view tag
 * key that setViewTreeOwner writes and findViewTreeOwner reads.
 */
package app.player.ui

import android.app.AppOpsManager
import android.content.Context
import android.graphics.Path
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.component.ContextComponent
import app.component.Resolvable
import app.component.ResolvableWrapper
import app.gestures.DecayFlingMotion
import app.gestures.FlingMotion
import app.gestures.ItemAnimator
import app.gestures.rememberSplineDecay
import app.graphics.PathNode
import app.http.ConverterException
import app.http.DeserializingFlow
import app.http.NullContent
import app.http.TypeInformation
import app.io.charsets.CharsetCodec
import app.io.core.PacketBuilder
import app.io.core.PacketInput
import app.io.core.ReadPacket
import app.io.core.internal.Chunk
import app.io.core.internal.ChunkOps
import app.layout.constraints.Anchor
import app.layout.constraints.AnchorLink
import app.layout.constraints.AnchorScope
import app.layout.grid.ColumnSlotsCalculator
import app.layout.grid.GridColumns
import app.layout.grid.GridScope
import app.layout.grid.GridSlots
import app.layout.grid.GridState
import app.layout.grid.rememberGridState
import app.layout.lazy.ItemMeasurer
import app.layout.lazy.ItemProvider
import app.layout.lazy.MeasuredItem
import app.player.ui.cast.castButton
import app.playback.MediaControlViewState
import app.player.ui.controls.PlayerButtonIcons
import app.playback.PlayerViewState
import app.player.ui.controls.playerControlsContent
import app.reflect.calls.AnnotationHandler
import app.reflect.calls.annotationHashCode
import app.reflect.calls.annotationToString
import app.reflect.collections.CompactSet
import app.reflect.descriptors.BuiltInChecks
import app.reflect.descriptors.DescriptorChecks
import app.reflect.descriptors.DescriptorModules
import app.reflect.descriptors.TypeRef
import app.reflect.descriptors.ValueParameterImpl
import app.reflect.impl.ReflectSupport
import app.reflect.java.StaticClassScope
import app.reflect.scopes.EmptyScope
import app.reflect.scopes.Scope
import app.semantics.PropertyConfig
import app.semantics.PropertyKey
import app.support.Support
import app.text.font.FontVariationSpec
import app.text.font.FontWeightSpec
import app.text.font.ResourceFontSpec
import app.ui.design.appColors
import app.ui.design.appTypography
import app.ui.modifier.controlFocus
import app.ui.theme.AppTheme
import app.util.SizedBuffer
import app.viewtree.ViewTreeOwner
import app1001.common.feature.auth.createPassword.CreatePasswordViewModel
import app1001.common.feature.auth.createPassword.CreatePasswordViewState
import app1001.common.feature.auth.createPassword.content.createPasswordFormContent
import app1001.common.feature.auth.createPassword.content.createPasswordScreenContent
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.JsonDecoder
import mobile.app.R
import org.jetbrains.kotlin.descriptors.CallableDescriptor
import org.jetbrains.kotlin.descriptors.ClassDescriptor
import org.jetbrains.kotlin.descriptors.ClassKind
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.nio.Buffer
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CharsetDecoder
import java.nio.charset.CharsetEncoder
import java.util.Objects
import kotlin.math.roundToLong
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.DurationUnit

var sharedComponent: SharedComponent? = null

var initialized: Boolean = false

var cachedImageVector: ImageVector? = null

/** Cleared once the hidden pre-Q suppressLayout method turns out to be missing. */
var suppressLayoutAvailable: Boolean = true

fun encodeMillis(millis: Long): Duration = millis.milliseconds

/**
 * Values within ±4611686018426 ms are stored as nanoseconds, since 4611686018426 × 1,000,000 =
 * 4,611,686,018,426,000,000 stays under the 4611686018426999999 bound that longToDuration uses for
 * the nanosecond form. Larger magnitudes are clamped to ±4611686018427387903 and kept in
 * milliseconds, so 1500 becomes encodeNanos(1,500,000,000) while Long.MAX_VALUE becomes
 * encodeMillis(4611686018427387903).
 */
fun encodeMillisNormalized(millis: Long): Duration =
    if (millis in -4611686018426L..4611686018426L) encodeNanos(millis * 1000000)
    else encodeMillis(millis.coerceIn(-4611686018427387903L, 4611686018427387903L))

fun encodeNanos(nanos: Long): Duration = nanos.nanoseconds

/**
 * Encodes input[fromIndex, toIndex) into a new packet through encodeInto; the caller owns the
 * returned ReadPacket.
 */
fun encodeToPacket(encoder: CharsetEncoder, input: String, fromIndex: Int, toIndex: Int): ReadPacket {
    val builder = PacketBuilder()
    try {
        encodeInto(encoder, builder, input, fromIndex, toIndex)
        return builder.build()
    } catch (e: Throwable) {
        // The builder is closed before rethrowing, so a failed encode never hands back a
        // half-written packet and the builder's chunks are not left open.
        builder.close()
        throw e
    }
}

/**
 * Writes characters in two phases: the first loop pushes characters into the builder's write head,
 * and the second loop calls encodeComplete so an encoder holding end-of-input state gets to emit
 * its final bytes.
 */
fun encodeInto(
    encoder: CharsetEncoder,
    destination: PacketBuilder,
    input: CharSequence,
    fromIndex: Int,
    toIndex: Int,
) {
    // An empty or reversed range returns before any head is prepared, so neither phase runs and
    // the encoder is not flushed.
    if (fromIndex >= toIndex) {
        return
    }
    var start = fromIndex
    var chunk = ChunkOps.prepareWriteHead(destination, 1, null)
    try {
        while (true) {
            val encoded = CharsetCodec.encodeChars(encoder, input, start, toIndex, chunk)
            // encodeChars must report a non-negative count of consumed characters; a negative
            // value trips check() and raises IllegalStateException.
            check(encoded >= 0)
            start += encoded
            // The hint asks the next head for room: 0 ends the loop once everything is consumed, 8
            // is requested when the current chunk could not fit even one character, and 1 is
            // requested otherwise. For example, encoding 10 characters where the first chunk takes
            // 6 gives start = 6 and hint 1; if the next call consumes 0, the hint becomes 8.
            val sizeHint =
                if (start >= toIndex) {
                    0
                } else if (encoded == 0) {
                    8
                } else {
                    1
                }
            if (sizeHint <= 0) {
                break
            }
            // Passing the current chunk back lets the builder finish it and return a head with at
            // least sizeHint free bytes.
            chunk = ChunkOps.prepareWriteHead(destination, sizeHint, chunk)
        }
    } finally {
        // afterHeadWrite runs even when encoding throws, so the builder's write head is always
        // closed out before the exception leaves.
        destination.afterHeadWrite()
    }
    var completeChunk = ChunkOps.prepareWriteHead(destination, 1, null)
    var size = 1
    try {
        while (true) {
            // Each time encodeComplete reports that more room is needed, the requested size grows
            // by one byte (1, 2, 3, …) until it succeeds and size becomes 0.
            size = if (CharsetCodec.encodeComplete(encoder, completeChunk)) 0 else size + 1
            if (size <= 0) {
                return
            }
            completeChunk = ChunkOps.prepareWriteHead(destination, size, completeChunk)
        }
    } finally {
        destination.afterHeadWrite()
    }
}

fun intEquals(first: Int, second: Int): Boolean = first == second

/**
 * Walks from this view up through View parents and returns the first ViewTreeOwner stored under
 * the tag key that setViewTreeOwner writes. The walk stops at the first parent that is not a View.
 */
fun View.findViewTreeOwner(): ViewTreeOwner? =
    generateSequence(this) { it.parent as? View }
        .mapNotNull { it.getTag(2131362683) as? ViewTreeOwner }
        .firstOrNull()

/**
 * Calls back into unwrap, so nested wrappers are peeled until a non-wrapper Resolvable remains. If
 * get() returns something that is not Resolvable, the cast throws ClassCastException.
 */
fun unwrapWrapper(wrapper: ResolvableWrapper): Resolvable = unwrap(wrapper.get() as Resolvable)

/**
 * Builds a MeasuredItem for one lazy-layout index. It reads the key from the provider, measures
 * the item with the given constraints, and passes the placement settings through unchanged.
 */
fun createMeasuredItem(
    measurer: ItemMeasurer,
    index: Int,
    constraints: Long,
    itemProvider: ItemProvider,
    offset: Long,
    animator: ItemAnimator,
    horizontalAlignment: Alignment.Horizontal,
    verticalAlignment: Alignment.Vertical,
    layoutDirection: LayoutDirection,
    reverseLayout: Boolean,
    lane: Int,
): MeasuredItem {
    val key = itemProvider.getKey(index)
    val placeables = measurer.measure(index, constraints)
    return MeasuredItem(
        index,
        lane,
        placeables,
        offset,
        key,
        animator,
        horizontalAlignment,
        verticalAlignment,
        layoutDirection,
        reverseLayout,
    )
}

/**
 * Returns null when the reflection support does not recognise this KProperty as its property
 * implementation; otherwise it reads the lazily resolved backing field, which may itself be null.
 */
fun KProperty<*>.javaFieldOrNull(): Field? {
    val property = ReflectSupport.asPropertyImpl(this)
    return if (property != null) property.javaFieldLazy.value as Field? else null
}

/**
 * Resolves the function's caller member and keeps it only if it is a java.lang.reflect.Method, so
 * constructors or missing callers yield null.
 */
fun KFunction<*>.javaMethodOrNull(): Method? {
    val member = ReflectSupport.asCallableImpl(this)?.caller()?.member()
    return member as? Method
}

/**
 * Plain map lookup; a key with no entry gives null.
 */
fun propertyOrNull(config: PropertyConfig, key: PropertyKey): Any? = config.values[key]

/**
 * Finds the nearest superclass, skipping Any and interfaces, whose f0() is a StaticClassScope, and
 * climbs recursively. It returns null once a class has no CLASS or ENUM_CLASS supertype.
 */
fun ClassDescriptor.parentStaticScope(): StaticClassScope? {
    val iterator = h().typeConstructor().supertypes().iterator()
    var superClass: ClassDescriptor? = null
    while (iterator.hasNext()) {
        val supertype = iterator.next() as TypeRef
        // Any is skipped so that a class that only extends Any ends the search with null rather
        // than looking at Any itself.
        if (BuiltInChecks.isAny(supertype)) {
            continue
        }
        val classifier = supertype.typeConstructor().declarationDescriptor()
        if (DescriptorChecks.isKind(classifier, ClassKind.CLASS) ||
            DescriptorChecks.isKind(classifier, ClassKind.ENUM_CLASS)
        ) {
            superClass = classifier as ClassDescriptor
            // Only the first class or enum-class supertype is followed; every other supertype is
            // treated as an interface-like parent and ignored.
            break
        }
    }
    if (superClass == null) {
        return null
    }
    val scope = superClass.f0() as? StaticClassScope
    // If this superclass has no static scope, the search continues from it, so the result comes
    // from the closest ancestor that has one.
    return scope ?: superClass.parentStaticScope()
}

/** Looks up a drawable by name; returns null if it does not exist or fails to load. */
@Composable
fun drawablePainterOrNull(identifier: String): Painter? {
    val result = runCatching {
        val context = LocalContext.current
        // The identifier lookup is remembered per name, so recompositions with the same identifier
        // skip the by-name resource search.
        val resourceId = remember(identifier) {
            context.resources.getIdentifier(identifier, "drawable", context.packageName)
        }
        // getIdentifier returns 0 for an unknown name, which this maps to null instead of calling
        // painterResource.
        if (resourceId > 0) painterResource(resourceId) else null
    }
    return result.getOrNull()
}

fun isMediaStoreUri(uri: Uri?): Boolean =
    uri != null && "content" == uri.scheme && "media" == uri.authority

/**
 * Queues an AnchorLink on the scope's task list for later processing rather than applying it now.
 */
fun linkToAnchor(scope: AnchorScope, anchor: Anchor) {
    scope.tasks.add(AnchorLink(scope, anchor, 0, 0, 1))
}

fun collectScopes(scopes: ArrayList<Scope?>): CompactSet<Scope> {
    val result = CompactSet<Scope>()
    for (scope in scopes) {
        // Null entries and the shared EmptyScope instance (compared by identity) are dropped, so
        // the set holds only scopes that can contribute entries.
        if (scope != null && scope !== EmptyScope.INSTANCE) {
            result.add(scope)
        }
    }
    return result
}

/** Parses a duration component, saturating values that are too long to fit in a Long. */
fun parseComponentValue(value: String): Long {
    val length = value.length
    // A leading '+' or '-' is not counted as a digit when the length is measured.
    val startIndex = if (length > 0 && value[0] in "+-") 1 else 0
    // More than 16 digits after the sign, all numeric, saturates instead of parsing:
    // "-12345678901234567890" gives Long.MIN_VALUE and a 20-digit unsigned value gives
    // Long.MAX_VALUE.
    if (length - startIndex > 16) {
        val indices = startIndex..value.lastIndex
        if (indices.all { value[it] in '0'..'9' }) {
            return if (value[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
        }
    }
    // A leading '+' is stripped before toLong. Anything else that is not a plain integer, such as
    // "1.5", throws NumberFormatException, which is an IllegalArgumentException.
    return (if (value.startsWith("+")) value.drop(1) else value).toLong()
}

/**
 * Only ResolvableWrapper instances are unwrapped; every other value is returned as given.
 */
fun unwrap(value: Resolvable): Resolvable =
    if (value is ResolvableWrapper) unwrapWrapper(value) else value

/**
 * Reads one Java-serialized object from the app's private files. It returns null when the file is
 * missing or reading fails.
 */
fun readObjectFromFile(component: ContextComponent, fileName: String): Any? {
    var objectStream: ObjectInputStream? = null
    var result: Any? = null
    var fileStream: FileInputStream? = null
    try {
        fileStream = component.applicationContext.openFileInput(fileName)
        objectStream = ObjectInputStream(fileStream)
        result = objectStream.readObject()
    } catch (e: FileNotFoundException) {
        // A missing file is the normal first-run case, so it is only logged at priority 4 and the
        // method returns null.
        Support.log(4, "ObjectToFile: File not found: $fileName")
    } catch (e: Exception) {
        Support.logError(e)
        // Any other failure, such as a corrupt stream or an unknown class, deletes the file, so
        // the next read finds nothing instead of failing again.
        component.applicationContext.deleteFile(fileName)
    } finally {
        // The object stream is closed before the file stream it wraps; either may still be null if
        // opening failed.
        Support.closeQuietly(objectStream)
        Support.closeQuietly(fileStream)
    }
    return result
}

fun reportSlf4j(message: String) {
    System.err.println("SLF4J: $message")
}

/**
 * Prints the message to standard error, then the stack trace; printStackTrace() with no argument
 * also writes to System.err, so both appear in the same stream.
 */
fun reportFailure(message: String, throwable: Throwable) {
    val err = System.err
    err.println(message)
    err.println("Reported exception:")
    throwable.printStackTrace()
}

fun View.setViewTreeOwner(owner: ViewTreeOwner?) {
    // This is the same tag key findViewTreeOwner reads; passing null clears the owner for this
    // view.
    setTag(2131362683, owner)
}

fun suppressLayoutCompat(group: ViewGroup, suppress: Boolean) {
    // From API 29 suppressLayout is public. Below that it is attempted once and skipped on every
    // later call after the first NoSuchMethodError.
    if (Build.VERSION.SDK_INT >= 29) {
        group.suppressLayout(suppress)
    } else if (suppressLayoutAvailable) {
        try {
            group.suppressLayout(suppress)
        } catch (e: NoSuchMethodError) {
            suppressLayoutAvailable = false
        }
    }
}

fun intToDuration(value: Int, unit: DurationUnit): Duration =
    if (unit <= DurationUnit.SECONDS) {
        encodeNanos(Support.convertUnit(value.toLong(), unit, DurationUnit.NANOSECONDS))
    } else {
        longToDuration(value.toLong(), unit)
    }

fun longToDuration(value: Long, unit: DurationUnit): Duration {
    // The nanosecond bound expressed in the target unit. For SECONDS it is 4611686018426999999 /
    // 10^9 = 4611686018, so up to that many seconds are stored exactly as nanoseconds.
    val maxNanosInUnit = Support.convertUnit(4611686018426999999L, DurationUnit.NANOSECONDS, unit)
    if (value in -maxNanosInUnit..maxNanosInUnit) {
        return encodeNanos(Support.convertUnit(value, unit, DurationUnit.NANOSECONDS))
    }
    // Out-of-range values are converted to milliseconds with the overflow-aware conversion and
    // clamped to ±4611686018427387903. For example, 10^10 seconds exceeds 4611686018 and becomes
    // 10^13 ms.
    return encodeMillis(
        Support.convertUnitOverflow(value, unit, DurationUnit.MILLISECONDS)
            .coerceIn(-4611686018427387903L, 4611686018427387903L)
    )
}

@Composable
fun autoPlayToggle(
    playerState: PlayerViewState,
    autoPlayChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Live streams and players that hide autoplay render nothing at all, not even an empty row.
    if (playerState.isLive || playerState.autoPlayHidden) {
        return
    }
    // The whole row is the click target and flips the current autoPlay value. The inner Switch is
    // disabled, so taps reach this clickable instead of the switch.
    Row(
        modifier = modifier.clickable { autoPlayChanged(!playerState.autoPlay) },
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.player_autoplay),
            modifier = Modifier,
            color = Color.White,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
        // A rounded box behind the switch repeats the track colour: accent when autoplay is on,
        // inactive when it is off.
        Box(
            modifier =
                Modifier.height(24.dp)
                    .width(38.dp)
                    .clip(RoundedCornerShape(50))
                    .background(
                        if (playerState.autoPlay) AppTheme.colors.accent else AppTheme.colors.inactive,
                        RoundedCornerShape(50),
                    )
        ) {
            Switch(
                checked = playerState.autoPlay,
                onCheckedChange = autoPlayChanged,
                modifier = Modifier.align(Alignment.Center).width(34.dp).height(24.dp),
                thumbContent = null,
                enabled = false,
                colors =
                    SwitchDefaults.colors(
                        checkedThumbColor = appColors().onAccent,
                        checkedTrackColor = appColors().accent,
                        uncheckedThumbColor = appColors().onAccent,
                        uncheckedTrackColor = appColors().inactive,
                    ),
                interactionSource = null,
            )
        }
    }
}

/**
 * Mutates the array in place and returns it: strings longer than 1024 characters are cut to their
 * first 1024, and nested objects and arrays are processed recursively. Elements of other types are
 * left untouched.
 */
@Throws(JSONException::class)
fun truncateJsonArray(array: JSONArray): JSONArray {
    val length = array.length()
    for (i in 0 until length) {
        val value = array.get(i)
        // Exact class comparison is used, so only plain String, JSONObject and JSONArray instances
        // are processed; subclasses are not.
        if (value.javaClass == String::class.java) {
            var text = value as String
            if (text.length > 1024) {
                text = text.substring(0, 1024)
            }
            array.put(i, text)
        } else if (value.javaClass == JSONObject::class.java) {
            array.put(i, truncateJson(value as JSONObject))
        } else if (value.javaClass == JSONArray::class.java) {
            // The nested array is truncated in place and then written back at the same index.
            val nested = value as JSONArray
            truncateJsonArray(nested)
            array.put(i, nested)
        }
    }
    return array
}

@Composable
fun playerControlsRow(
    modifier: Modifier,
    playerState: PlayerViewState,
    controlViewState: MediaControlViewState,
    playPauseIcon: Painter,
    onRewind: () -> Unit = {},
    onPlayPause: () -> Unit = {},
    onForward: () -> Unit = {},
    onSeek: (Float) -> Unit = {},
    onToggleAutoPlay: (Boolean) -> Unit = {},
) {
    // Forcing left-to-right keeps rewind, play/pause, forward and the seek bar in the same visual
    // order under right-to-left locales.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        playerControlsContent(
            modifier,
            onToggleAutoPlay,
            playerState,
            controlViewState,
            onSeek,
            onPlayPause,
            onRewind,
            onForward,
            playPauseIcon,
        )
    }
}

/** Cuts strings to 1024 characters, recursing into nested objects and arrays. */
fun truncateJson(json: JSONObject?): JSONObject {
    // A null input yields a fresh empty object, so callers always get a non-null JSONObject.
    if (json == null) {
        return JSONObject()
    }
    // More than 1024 keys is rejected up front with IllegalArgumentException, before any value is
    // changed.
    if (json.length() > 1024) {
        throw IllegalArgumentException("Too many properties (more than 1024) in JSON")
    }
    // Values are replaced under existing keys only, so iterating the key set while calling put
    // does not add or remove keys.
    val keys: Iterator<String> = json.keys()
    while (keys.hasNext()) {
        val key = keys.next()
        try {
            val value = json.get(key)
            if (value.javaClass == String::class.java) {
                var text = value as String
                if (text.length > 1024) {
                    text = text.substring(0, 1024)
                }
                // Writing a String back to the same key replaces the value; a text of 1500
                // characters is stored as its first 1024.
                json.put(key, text)
                continue
            }
            if (value.javaClass == JSONObject::class.java) {
                json.put(key, truncateJson(value as JSONObject))
                continue
            }
            if (value.javaClass == JSONArray::class.java) {
                val array = value as JSONArray
                truncateJsonArray(array)
                json.put(key, array)
            }
        } catch (e: JSONException) {
            // Any JSONException during the walk is turned into IllegalArgumentException. The
            // original exception is not attached as the cause.
            throw IllegalArgumentException("JSON parsing error. Too long (> 1024 chars) or invalid JSON")
        }
    }
    return json
}

@Composable
fun createPasswordForm(
    viewState: CreatePasswordViewState,
    isLoading: Boolean,
    onConfirm: () -> Unit,
    onPasswordChanged: (String) -> Unit,
) {
    // The coroutine scope and scroll state are remembered here, so they survive recomposition of
    // the form content.
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        createPasswordFormContent(
            scrollState,
            viewState,
            coroutineScope,
            onConfirm,
            isLoading,
            onPasswordChanged,
        )
    }
}

/**
 * Serializes one object into the app's private files, replacing the file's contents. On failure
 * the file is deleted rather than left partly written.
 */
fun writeObjectToFile(component: ContextComponent, value: Any?, fileName: String) {
    var objectStream: ObjectOutputStream? = null
    var fileStream: FileOutputStream? = null
    try {
        fileStream = component.applicationContext.openFileOutput(fileName, 0)
        objectStream = ObjectOutputStream(fileStream)
        objectStream.writeObject(value)
        objectStream.flush()
        // Syncing the descriptor forces the written bytes to storage before the streams are
        // closed.
        fileStream.fd.sync()
    } catch (e: Exception) {
        Support.logError(e)
        // Deleting after a failed write means readObjectFromFile later sees a missing file instead
        // of a truncated stream.
        component.applicationContext.deleteFile(fileName)
    } finally {
        Support.closeQuietly(objectStream)
        Support.closeQuietly(fileStream)
    }
}

@Composable
fun createPasswordScreen(
    onCreatePasswordSuccess: () -> Unit,
    viewModel: CreatePasswordViewModel = hiltViewModel(),
) {
    // Both view state and the password-created flag are observed as Compose state, so changes to
    // either recompose the screen content.
    val viewState by viewModel.viewState.collectAsState()
    val passwordCreated by viewModel.passwordCreated.asStateFlow().collectAsState()
    val showExitDialog = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Back presses are intercepted to show the exit dialog instead of leaving the screen directly.
    BackHandler { showExitDialog.value = true }
    val processEvent = viewModel::processEvent
    Scaffold(
        modifier = Modifier.fillMaxSize().background(AppTheme.colors.background, RectangleShape),
    ) { padding ->
        createPasswordScreenContent(
            viewModel,
            processEvent,
            viewState,
            passwordCreated,
            showExitDialog,
            context,
            onCreatePasswordSuccess,
            padding,
        )
    }
}

/**
 * Creates a resource font spec with the given weight, an empty variation setting and fixed zero
 * values for the remaining options.
 */
fun resourceFont(resId: Int, weight: FontWeightSpec): ResourceFontSpec =
    ResourceFontSpec(resId, weight, 0, FontVariationSpec(), 0)

@Composable
fun verticalGrid(
    columns: GridColumns,
    modifier: Modifier,
    state: GridState = rememberGridState(),
    contentPadding: PaddingValues,
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    flingBehavior: FlingMotion =
        rememberSplineDecay().let { decay -> remember(decay) { DecayFlingMotion(decay) } },
    userScrollEnabled: Boolean = true,
    content: GridScope.() -> Unit,
) {
    // The column slot calculation is rebuilt only when columns, horizontal arrangement or content
    // padding change.
    val slots = remember(columns, horizontalArrangement, contentPadding) {
        GridSlots(ColumnSlotsCalculator(contentPadding, columns, horizontalArrangement))
    }
    Support.gridLayout(
        modifier,
        state,
        slots,
        contentPadding,
        reverseLayout,
        flingBehavior,
        userScrollEnabled,
        verticalArrangement,
        horizontalArrangement,
        content,
    )
}

@Composable
fun liveBadge(playerState: PlayerViewState) {
    // Non-live content renders no badge.
    if (!playerState.isLive) {
        return
    }
    Box(
        modifier =
            Modifier.padding(horizontal = 10.dp)
                .border(BorderStroke(1.dp, AppTheme.colors.liveIndicator), RoundedCornerShape(10.dp))
    ) {
        Row(
            modifier = Modifier.padding(10.dp, 6.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is tinted transparent, so only its circular liveIndicator background is
            // visible as a 10 dp dot.
            Icon(
                imageVector = Icons.Filled.CheckCircle,
                contentDescription = null,
                modifier = Modifier.size(10.dp).background(AppTheme.colors.liveIndicator, CircleShape),
                tint = Color.Transparent,
            )
            Text(
                text = stringResource(R.string.player_live),
                modifier = Modifier,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium.copy(color = Color.White),
            )
        }
    }
}

@Composable
fun playerControls(
    playerState: PlayerViewState,
    playPauseIcon: Painter,
    controlViewState: MediaControlViewState,
    onBack: () -> Unit = {},
    onShare: () -> Unit = {},
    onSettings: () -> Unit = {},
    onRewind: () -> Unit = {},
    onPlayPause: () -> Unit = {},
    onForward: () -> Unit = {},
    onSeek: (Float) -> Unit = {},
    onToggleAutoPlay: (Boolean) -> Unit = {},
) {
    // The top bar and the controls row share one full-size box, offset 28 dp from the top. The top
    // bar aligns itself through BoxScope, and the row is pinned to the bottom centre.
    Box(modifier = Modifier.fillMaxSize().padding(top = 28.dp)) {
        playerTopBar(
            playerState = playerState,
            onBack = onBack,
            onShare = onShare,
            onSettings = onSettings,
        )
        playerControlsRow(
            modifier = Modifier.align(Alignment.BottomCenter),
            playerState = playerState,
            controlViewState = controlViewState,
            playPauseIcon = playPauseIcon,
            onRewind = onRewind,
            onPlayPause = onPlayPause,
            onForward = onForward,
            onSeek = onSeek,
            onToggleAutoPlay = onToggleAutoPlay,
        )
    }
}

@Composable
fun timeLabels(playerState: PlayerViewState, progress: String, duration: String) {
    // Live streams have no meaningful progress or total, so both labels are omitted.
    if (playerState.isLive) {
        return
    }
    Row(
        modifier = Modifier.fillMaxWidth(1f).padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = progress,
            modifier = Modifier.testTag("player_screen_progress"),
            color = appColors().text,
            style = appTypography().text.small,
        )
        Text(
            text = duration,
            modifier = Modifier.testTag("player_screen_total_duration"),
            color = appColors().text,
            style = appTypography().text.small,
        )
    }
}

fun newSizedBuffer(): SizedBuffer = SizedBuffer(8)

@Composable
fun seekBarSection(playerState: PlayerViewState) {
    if (playerState.isLive) {
        // For live content the slider is drawn full at 1f with a no-op change handler, so dragging
        // never moves it. Every track colour is accent, so it reads as one solid bar.
        Slider(
            value = 1f,
            onValueChange = {},
            modifier = Modifier.padding(horizontal = 10.dp).testTag("player_screen_seek_bar"),
            colors =
                SliderDefaults.colors(
                    thumbColor = appColors().accent,
                    activeTrackColor = appColors().accent,
                    activeTickColor = appColors().accent,
                    inactiveTrackColor = appColors().accent,
                ),
        )
    } else {
        // Non-live content gets an 18 dp spacer in this slot instead of a slider.
        Spacer(modifier = Modifier.fillMaxWidth(1f).height(18.dp))
    }
}

/**
 * Offset (10, 20) with size 30 × 40 gives Rect(10, 20, 40, 60).
 */
fun rectFrom(offset: Offset, size: Size): Rect =
    Rect(offset.x, offset.y, offset.x + size.width, offset.y + size.height)

@Composable
fun BoxScope.playerTopBar(
    playerState: PlayerViewState,
    onBack: () -> Unit = {},
    onShare: () -> Unit = {},
    onSettings: () -> Unit = {},
) {
    val layoutDirection = LocalLayoutDirection.current
    val isExpanded = remember { mutableStateOf(false) }
    // The settings flag is derived from hasSettingsOptions and remembered per set of
    // video-quality, audio and subtitle lists, so it is recomputed when any of those references
    // change.
    val showSettings by
        remember(playerState.videoQualities, playerState.audioTracks, playerState.subtitleTracks) {
            derivedStateOf { playerState.hasSettingsOptions() }
        }
    Row(
        modifier = Modifier.align(Alignment.TopStart).padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_player_back),
            contentDescription = null,
            modifier =
                Modifier.padding(top = 4.dp)
                    .size(28.dp)
                    .clip(CircleShape)
                    .background(AppTheme.colors.accent, CircleShape)
                    .testTag("player_screen_back_button")
                    .controlFocus()
                    .clickable { onBack() },
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(AppTheme.colors.text),
        )
        liveBadge(playerState)
    }
    // With no media or asset, the title falls back to an empty string, and an empty Text is still
    // placed.
    val title = playerState.media?.asset?.title ?: ""
    Text(
        text = title,
        modifier = Modifier.align(Alignment.TopCenter).padding(top = 8.dp),
        color = AppTheme.colors.text,
    )
    Row(
        modifier = Modifier.align(Alignment.TopEnd).padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        castButton(Modifier, playerState.castButtonState)
        // The settings button appears only when there is at least something to choose. Cast and
        // share buttons are always shown.
        if (showSettings) {
            IconButton(
                onClick = onSettings,
                modifier = Modifier.size(36.dp).testTag("player_screen_settings_button"),
                content = PlayerButtonIcons.settings,
            )
        }
        IconButton(
            onClick = onShare,
            modifier = Modifier.size(36.dp).testTag("player_screen_share_button"),
            content = PlayerButtonIcons.share,
        )
    }
}

/** Parses an ISO-8601 duration such as "PT1H30M" or "-P2DT0.5S". */
fun parseIsoDuration(value: String): Duration {
    val length = value.length
    if (length == 0) {
        throw IllegalArgumentException("The string is empty")
    }
    val first = value[0]
    // Only one optional leading sign is accepted; a leading '-' negates the whole result at the
    // end.
    val signLength = if (first == '+' || first == '-') 1 else 0
    val isNegative = signLength > 0 && value.startsWith('-')
    if (length <= signLength) {
        throw IllegalArgumentException("No components")
    }
    // The designator 'P' must follow the sign directly, and a bare "P" or "-P" with nothing after
    // it is rejected.
    if (value[signLength] != 'P') {
        throw IllegalArgumentException()
    }
    var index = signLength + 1
    if (index == length) {
        throw IllegalArgumentException()
    }
    var previousUnit: DurationUnit? = null
    var result = Duration.ZERO
    var isTimeComponent = false
    while (index < length) {
        // 'T' switches to time components. A second 'T', or a 'T' at the end of the string,
        // throws.
        if (value[index] == 'T') {
            if (isTimeComponent || ++index == length) {
                throw IllegalArgumentException()
            }
            isTimeComponent = true
            continue
        }
        // A component's number may contain digits, signs and dots, so "+1", "-2" and "0.5" are all
        // scanned as one token.
        var end = index
        while (end < value.length) {
            val c = value[end]
            if (c !in '0'..'9' && c !in "+-.") {
                break
            }
            end++
        }
        val component = value.substring(index, end)
        if (component.isEmpty()) {
            throw IllegalArgumentException()
        }
        // The unit letter sits right after the number; a string ending in digits, such as "PT5",
        // has no unit and throws.
        val unitIndex = component.length + index
        if (unitIndex < 0 || unitIndex > value.lastIndex) {
            throw IllegalArgumentException("Missing unit for value $component")
        }
        val unitChar = value[unitIndex]
        index = unitIndex + 1
        val unit: DurationUnit
        // Before 'T' only days ('D') are accepted, so year, month and week components throw. After
        // 'T', H, M and S are accepted.
        if (!isTimeComponent) {
            if (unitChar != 'D') {
                throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: $unitChar")
            }
            unit = DurationUnit.DAYS
        } else if (unitChar == 'H') {
            unit = DurationUnit.HOURS
        } else if (unitChar == 'M') {
            unit = DurationUnit.MINUTES
        } else {
            if (unitChar != 'S') {
                throw IllegalArgumentException("Invalid duration ISO time unit: $unitChar")
            }
            unit = DurationUnit.SECONDS
        }
        // DurationUnit is ordered from NANOSECONDS up to DAYS, so each component must use a
        // strictly smaller unit than the previous one: "PT30M1H" and "PT1H1H" both throw.
        if (previousUnit != null && previousUnit <= unit) {
            throw IllegalArgumentException("Unexpected order of duration components")
        }
        val dotIndex = component.indexOf('.')
        // Only seconds may carry a fraction, and only when the dot is not the first character.
        // ".5S" falls to the integer path and fails in toLong.
        if (unit == DurationUnit.SECONDS && dotIndex > 0) {
            val whole = result + longToDuration(parseComponentValue(component.substring(0, dotIndex)), unit)
            // The fraction keeps its leading dot. For "0.5" the whole part is 0 s and ".5" parses
            // to 0.5, which becomes 500,000,000 ns.
            val fraction = component.substring(dotIndex).toDouble()
            val nanos = Support.convertUnitDouble(fraction, unit, DurationUnit.NANOSECONDS)
            if (nanos.isNaN()) {
                throw IllegalArgumentException("Duration value cannot be NaN.")
            }
            val roundedNanos = nanos.roundToLong()
            // Rounded nanoseconds within the nanosecond bound are stored directly; larger
            // fractions are recomputed in milliseconds and normalised.
            val fractionDuration =
                if (roundedNanos in -4611686018426999999L..4611686018426999999L) {
                    encodeNanos(roundedNanos)
                } else {
                    encodeMillisNormalized(
                        Support.convertUnitDouble(fraction, unit, DurationUnit.MILLISECONDS).roundToLong()
                    )
                }
            result = whole + fractionDuration
        } else {
            result += longToDuration(parseComponentValue(component), unit)
        }
        previousUnit = unit
    }
    // Trace of "-P2DT0.5S": negative is set, 2 days are added, 'T' switches mode, and 0.5 seconds
    // are added, so the result is -(2 days + 0.5 s). "PT1H30M" gives 1 h + 30 min.
    return if (isNegative) -result else result
}

/**
 * Narrows a kotlinx Decoder to JsonDecoder and throws IllegalStateException naming the actual
 * decoder class when the format is not Json.
 */
fun asJsonDecoder(decoder: Decoder): JsonDecoder {
    val jsonDecoder = decoder as? JsonDecoder
    if (jsonDecoder == null) {
        throw IllegalStateException(
            "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " +
                decoder::class
        )
    }
    return jsonDecoder
}

/** Returns 0 if granted, -1 if the permission is denied and -2 if its app op is denied. */
fun checkSelfPermissionCompat(context: Context, permission: String): Int {
    val pid = android.os.Process.myPid()
    val uid = android.os.Process.myUid()
    var packageName: String? = context.packageName
    // A failed plain permission check returns -1 without consulting app ops.
    if (context.checkPermission(permission, pid, uid) == -1) {
        return -1
    }
    // Permissions without an associated app op are granted here, since the plain check already
    // passed.
    val op = AppOpsManager.permissionToOp(permission)
    if (op != null) {
        if (packageName == null) {
            // Without a package name, the first package registered for this uid is used; a uid
            // with no packages counts as denied.
            val packages = context.packageManager.getPackagesForUid(uid)
            if (packages == null || packages.isEmpty()) {
                return -1
            }
            packageName = packages[0]
        }
        val currentUid = android.os.Process.myUid()
        val currentPackageName = context.packageName
        val mode: Int
        if (currentUid == uid && Objects.equals(currentPackageName, packageName)) {
            if (Build.VERSION.SDK_INT >= 29) {
                val manager = context.getSystemService(AppOpsManager::class.java)
                // On API 29 and above, a check for this app's own package asks about the calling
                // uid first. Only if that is allowed is the app's own uid checked with its op
                // package name, so both must be allowed.
                var result = manager.checkOpNoThrow(op, Binder.getCallingUid(), packageName)
                if (result == 0) {
                    result = manager.checkOpNoThrow(op, uid, context.opPackageName)
                }
                mode = result
            } else {
                // The other paths note the op as a proxy operation instead of only checking it.
                mode = context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
            }
        } else {
            mode = context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
        }
        // Any app-op mode other than 0 is reported as -2, separate from a plain permission denial.
        if (mode != 0) {
            return -2
        }
    }
    return 0
}

/**
 * Merges in place when possible and returns the collection to use from then on, which is not
 * always the one passed in.
 */
fun <T> mergeCollections(existing: Collection<T>?, collection: Collection<T>): Collection<T>? {
    // An empty addition returns existing unchanged, which may still be null.
    if (collection.isEmpty()) {
        return existing
    }
    if (existing == null) {
        // With nothing existing, the new collection itself is returned and not copied.
        return collection
    }
    if (existing is LinkedHashSet<T>) {
        // An existing LinkedHashSet is grown in place, so duplicates are dropped and
        // first-insertion order is kept.
        existing.addAll(collection)
        return existing
    }
    // Any other existing collection is copied into a new LinkedHashSet: [a, b] merged with [b, c]
    // gives [a, b, c].
    val merged = LinkedHashSet(existing)
    merged.addAll(collection)
    return merged
}

/**
 * Returns a new array of newSize. It copies the leading elements and zero-fills the rest: [1, 2,
 * 3] to 2 gives [1, 2], and to 5 gives [1, 2, 3, 0, 0]. A negative size throws
 * IllegalArgumentException.
 */
fun resizeFloatArray(values: FloatArray, newSize: Int): FloatArray {
    if (newSize < 0) {
        throw IllegalArgumentException()
    }
    val length = values.size
    if (length < 0) {
        throw ArrayIndexOutOfBoundsException()
    }
    val copyLength = Math.min(newSize, length)
    val result = FloatArray(newSize)
    System.arraycopy(values, 0, result, 0, copyLength)
    return result
}

fun copyValueParameters(
    newTypes: List<TypeRef>,
    oldValueParameters: Collection<ValueParameterImpl>,
    owner: CallableDescriptor,
): ArrayList<ValueParameterImpl> {
    // zip stops at the shorter input, so surplus types or surplus old parameters are dropped
    // without error.
    val pairs = newTypes.zip(oldValueParameters)
    val result = ArrayList<ValueParameterImpl>(pairs.size)
    for ((type, old) in pairs) {
        val index = old.index
        val annotations = old.annotations
        val name = old.name
        val declaresDefaultValue = old.declaresDefaultValue()
        val varargElementType =
            if (old.varargElementType != null) {
                DescriptorModules.moduleOf(owner).builtIns().arrayElementType(type)
            } else {
                null
            }
        val source = old.source
        val isCrossinline = old.isCrossinline
        val isNoinline = old.isNoinline
        result.add(
            ValueParameterImpl(
                owner,
                null,
                index,
                annotations,
                name,
                type,
                declaresDefaultValue,
                isCrossinline,
                isNoinline,
                varargElementType,
                source,
            )
        )
    }
    return result
}

/**
 * Builds an annotation instance as a dynamic proxy over the annotation interface, and
 * AnnotationHandler answers each method call. The values map supplies member values.
 */
fun <T : Any> createAnnotationInstance(
    annotationClass: Class<T>,
    values: Map<String, Any>,
    methods: List<Method>,
): T {
    // hashCode and toString are lazy, so they are computed on first use and then reused for every
    // later call on the same proxy.
    val hashCode = lazy { annotationHashCode(values) }
    val toString = lazy { annotationToString(annotationClass, values) }
    val result =
        Proxy.newProxyInstance(
            annotationClass.classLoader,
            arrayOf<Class<*>>(annotationClass),
            AnnotationHandler(annotationClass, values, toString, hashCode, methods),
        )
    @Suppress("UNCHECKED_CAST")
    return result as T
}

/**
 * Splits path data into one PathNode per command letter, each carrying its numeric arguments, and
 * returns them in input order.
 */
fun parsePathNodes(pathData: String): Array<PathNode> {
    val nodes = ArrayList<PathNode>()
    var start = 0
    var end = 1
    while (end < pathData.length) {
        // Advance to the next command letter; 'e'/'E' belong to exponents.
        while (end < pathData.length) {
            val c = pathData[end]
            // The products are non-positive only when c lies between 'A' and 'Z' or between 'a'
            // and 'z', inclusive, so this stops at any letter except e/E.
            if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E') {
                break
            }
            end++
        }
        // Each segment runs from one command letter up to the next; "M10,20L30-5Z" splits into
        // "M10,20" and "L30-5", and the trailing "Z" is handled after the loop.
        val command = pathData.substring(start, end).trim()
        if (command.isNotEmpty()) {
            val values: FloatArray
            if (command[0] != 'z' && command[0] != 'Z') {
                try {
                    // The command length is an upper bound on how many numbers it can hold, and
                    // the array is trimmed to the real count afterwards.
                    val results = FloatArray(command.length)
                    val length = command.length
                    var count = 0
                    // Parsing starts at 1 to skip the command letter itself.
                    var startPosition = 1
                    while (startPosition < length) {
                        var isPrevExponential = false
                        var seenDot = false
                        var foundEnd = false
                        var endsWithSeparatorSign = false
                        var position = startPosition
                        while (position < command.length) {
                            val c = command[position]
                            if (c != ' ') {
                                if (c != 'E' && c != 'e') {
                                    when (c) {
                                        ',' -> {
                                            isPrevExponential = false
                                            foundEnd = true
                                        }
                                        '-' -> {
                                            // A '-' that is neither at the start of a number nor
                                            // right after an exponent starts the next number: in
                                            // "L30-5", "30" ends at the '-'.
                                            if (position != startPosition && !isPrevExponential) {
                                                isPrevExponential = false
                                                foundEnd = true
                                                endsWithSeparatorSign = true
                                            } else {
                                                isPrevExponential = false
                                            }
                                        }
                                        '.' -> {
                                            // A second dot also starts a new number, so "1.5.5"
                                            // yields 1.5 and .5.
                                            if (!seenDot) {
                                                isPrevExponential = false
                                                seenDot = true
                                            } else {
                                                isPrevExponential = false
                                                foundEnd = true
                                                endsWithSeparatorSign = true
                                            }
                                        }
                                        else -> isPrevExponential = false
                                    }
                                } else {
                                    // After e/E a following '-' stays part of the exponent, so
                                    // "1e-3" is read as one number.
                                    isPrevExponential = true
                                }
                            } else {
                                isPrevExponential = false
                                foundEnd = true
                            }
                            if (foundEnd) {
                                break
                            }
                            position++
                        }
                        if (startPosition < position) {
                            results[count] = command.substring(startPosition, position).toFloat()
                            count++
                        }
                        // When the separator is a sign or a dot, the next number starts on that
                        // character so it is kept; spaces and commas are skipped.
                        startPosition = if (endsWithSeparatorSign) position else position + 1
                    }
                    // For "L30-5" the scan gives count 2, and the array is trimmed to [30, -5].
                    values = resizeFloatArray(results, count)
                } catch (e: NumberFormatException) {
                    throw RuntimeException("error in parsing \"$command\"", e)
                }
            } else {
                values = FloatArray(0)
            }
            nodes.add(PathNode(command[0], values))
        }
        start = end
        end++
    }
    // A command letter in the last position is never reached by the loop body. If the last segment
    // was exactly that one letter, it is added here with no arguments.
    if (end - start == 1 && start < pathData.length) {
        nodes.add(PathNode(pathData[start], FloatArray(0)))
    }
    return nodes.toTypedArray()
}

fun parsePath(pathData: String): Path {
    val path = Path()
    val nodes = parsePathNodes(pathData)
    try {
        PathNode.toPath(nodes, path)
        return path
    } catch (e: RuntimeException) {
        throw RuntimeException("Error in parsing $pathData", e)
    }
}

/** Decodes at most [max] characters from [input]. */
fun decodeText(decoder: CharsetDecoder, input: PacketInput, max: Int): String {
    // The builder is pre-sized to at most max characters. A non-ReadPacket input is assumed to
    // hold at least 16 bytes, so the initial capacity is never zero.
    val capacity =
        Math.min(
            max.toLong(),
            if (input is ReadPacket) input.remaining() else Math.max(input.remaining(), 16L),
        ).toInt()
    val builder = StringBuilder(capacity)
    // The 8192-character buffer is reused for every decode call; its limit is lowered when fewer
    // than 8192 characters may still be produced, so the total never exceeds max.
    val buffer = CharBuffer.allocate(8192)
    var decoded = 0
    // A missing first head means no bytes are readable, so only the final flush phase runs.
    val first = ChunkOps.prepareReadFirstHead(input, 1)
    if (first != null) {
        var current: Chunk = first
        var sizeHint = 1
        var rounds = 1
        var copied = 0
        var release = false
        while (true) {
            val remaining =
                try {
                    val readPosition = current.readPosition
                    var available = current.writePosition - readPosition
                    if (available >= sizeHint) {
                        val left = max - copied
                        // Once max characters are collected, the size hint drops to 0, which ends
                        // the loop after the current head is handed back.
                        if (left == 0) {
                            sizeHint = 0
                        } else {
                            val source = Support.sliceBuffer(current.memory, readPosition, available)
                            (buffer as Buffer).clear()
                            if (left < 8192) {
                                (buffer as Buffer).limit(left)
                            }
                            // endOfInput is false here because more chunks may follow; a
                            // multi-byte character split across chunks is left in the source for
                            // the next round.
                            val result = decoder.decode(source, buffer, false)
                            (buffer as Buffer).flip()
                            copied += buffer.remaining()
                            builder.append(buffer)
                            if (result.isMalformed || result.isUnmappable) {
                                CharsetCodec.throwDecodeError(result)
                            }
                            // Underflow with bytes still left means a partial character. rounds
                            // grows each time this repeats, and the next head is requested with
                            // that many bytes so the split character can be completed.
                            rounds = if (result.isUnderflow && source.hasRemaining()) rounds + 1 else 1
                            if (source.limit() != available) {
                                throw IllegalStateException("Buffer's limit change is not allowed")
                            }
                            // Only the bytes the decoder actually consumed are discarded from the
                            // chunk, so undecoded tail bytes are read again later.
                            current.discardExact(source.position())
                            sizeHint = rounds
                        }
                        available = current.writePosition - current.readPosition
                    }
                    available
                } catch (e: Throwable) {
                    ChunkOps.completeReadHead(input, current)
                    throw e
                }
            // An empty chunk moves to the next head. A chunk still holding enough bytes, with at
            // least 8 bytes between its capacity and limit, is reused. Otherwise the head is
            // completed and a new head of at least sizeHint bytes is requested.
            val next: Chunk? =
                if (remaining == 0) {
                    ChunkOps.prepareReadNextHead(input, current)
                } else if (remaining >= sizeHint && current.capacity - current.limit >= 8) {
                    current
                } else {
                    ChunkOps.completeReadHead(input, current)
                    ChunkOps.prepareReadFirstHead(input, sizeHint)
                }
            // A next head with a zero hint means the character limit was reached, so that head is
            // released instead of being decoded.
            if (next != null) {
                if (sizeHint > 0) {
                    current = next
                    continue
                }
                release = true
                current = next
            }
            if (release) {
                ChunkOps.completeReadHead(input, current)
            }
            decoded = copied
            break
        }
    }
    // The final phase passes an empty byte buffer with endOfInput true, so the decoder emits any
    // held state. It repeats while the output buffer overflows and stops early at max characters.
    do {
        (buffer as Buffer).clear()
        val left = max - decoded
        if (left == 0) {
            break
        }
        if (left < 8192) {
            (buffer as Buffer).limit(left)
        }
        val result = decoder.decode(CharsetCodec.EMPTY_BYTE_BUFFER, buffer, true)
        (buffer as Buffer).flip()
        decoded += buffer.remaining()
        builder.append(buffer)
        if (result.isUnmappable || result.isMalformed) {
            CharsetCodec.throwDecodeError(result)
        }
    } while (result.isOverflow)
    return builder.toString()
}

/**
 * Each entry is a new PathNode built from the corresponding original, rather than a shared
 * reference in a copied array.
 */
fun copyPathNodes(nodes: Array<PathNode>): Array<PathNode> =
    Array(nodes.size) { PathNode(nodes[it]) }

suspend fun deserialize(
    converters: ArrayList<*>,
    body: ByteReadChannel,
    typeInfo: TypeInformation,
    charset: Charset,
): Any? {
    // Converters are tried in list order, and the first non-null result is taken; collection also
    // stops with null once the body is closed for reading.
    var result: Any? =
        DeserializingFlow(converters.asFlow(), charset, typeInfo, body)
            .firstOrNull { it != null || body.isClosedForRead }
    // When no converter produced a value but the body is still open, the raw channel itself is
    // returned as the result.
    if (result == null) {
        result = body
        if (body.isClosedForRead) {
            val kotlinType = typeInfo.kotlinType
            // A closed body with no result becomes NullContent only when the requested Kotlin type
            // is marked nullable; otherwise ConverterException is thrown.
            if (kotlinType == null || !kotlinType.isMarkedNullable) {
                throw ConverterException("No suitable converter found for $typeInfo", null)
            }
            result = NullContent
        }
    }
    return result
}

/**
 * kind is fixed at 25 and never reassigned, so toString always returns describe() and the
 * super.toString() branch is not taken.
 */
abstract class Describable {
    val kind: Int = 25

    abstract fun describe(): String

    override fun toString(): String =
        when (kind) {
            25 -> describe()
            else -> super.toString()
        }
}
