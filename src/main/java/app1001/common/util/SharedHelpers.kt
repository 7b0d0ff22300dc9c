/*
 * Static helpers exposed to Java through @JvmStatic, covering several unrelated areas. Batch HTTP
 * replies flow from parseBatchResponse into createResponseFromObject, which turns each JSON entry
 * into a GraphResponse and may replace or clear the current access token. The value-class
 * reflection helpers chain together: getReceiverValueType feeds wrapIfInlineClass and
 * invokeUnboxed, and invokeUnboxed continues through getJavaClassForType and getUnboxMethod.
 * Several composable functions drive ComposerImpl directly, so each one opens and closes its
 * groups in balance and reads remembered slots in a fixed order. The rest are platform shims,
 * metadata type lookups, bounds checks and packed text ranges.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app1001.common.util

import android.content.Context
import android.content.IntentFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.MediaRoute2Info
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Layout
import android.text.Spanned
import android.webkit.WebView
import android.widget.EdgeEffect
import android.widget.TextView

import androidx.appcompat.widget.Y0_2
import androidx.compose.ui.Modifier as FillElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.concurrent.futures.n_2

import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.subscription.PackageType

import builtins.BuiltinTypes
import calls.Caller
import calls.InlineClassWrapper
import app.pager.ChannelListLambda
import channels.CountryDialogLambda
import colors.ColorValues
import composelambdas.ComposableLambdas
import composelambdas.RestartableLambda
import composesteps.ComposerSteps
import deferred.DeferredFuture
import descriptors.CallableDescriptor
import descriptors.ClassDescriptorLike
import descriptors.DeclarationDescriptor
import descriptors.FunctionDescriptor
import descriptors.MultiFieldRepresentation
import descriptors.PropertyDescriptor
import descriptors.ValueParameterDescriptor
import descriptors.VariableDescriptor
import descriptorsimpl.FontVariationLambda
import descriptorsimpl.ValueParameterImpl
import dialogs.DialogProperties
import dialogstate.DialogSelection
import edgeeffect.EdgeEffectApi21
import edgeeffect.EdgeEffectApi31
import effects.ScopeFactory
import factories.CommonFactories
import fbutil.StreamUtils
import fonts.PaintCache
import fonts.TextStyleHolder
import graph.AccessTokenManager
import graph.GraphException
import graph.GraphRequest
import graph.GraphRequestBatch
import graph.GraphResponse
import graph.LoggingBehavior
import grid.FixedGridCells
import http.ParsedUrl
import http.UrlBuilder
import interactions.InteractionCollector
import interactions.InteractionSource
import jobs.DeferredJob
import kreflect.ArgumentHolder
import kreflect.JavaTypes
import kreflect.KClassHolder
import layout.Arrangements
import layout.ColumnPolicies
import layout.LoginFooter
import app.ui.actions.PaddingValues
import locals.CompositionLocals
import locals.KeyboardController
import app.content.flows.RequestLogger
import dialogs.ComposeCallLambda
import login.ComposeEffect
import login.CountryCodeContent
import login.LoginContent
import login.LoginHeaderContent
import loginfield.LoginTextFieldRecompose
import phone.login.PhoneNumberState
import mediaroute.RouteDescriptor
import mediaroute.RouteDescriptorBuilder
import metadata.PackageContent
import metadata.TypeTableHolder
import modifiers.Alignments
import modifiers.ModifierCompanion
import modifiers.ModifierMaterializer
import names.SimpleName
import navhelpers.NavDestinations
import navigation.ContentScope
import nodes.NodeSetters
import nodes.ToggleDialogAction
import options.DefaultOptions
import app.ui.lambdas.PageContentLambda
import params.ParametersCopier
import app.playback.PlayerActionCallback
import app.playback.VideoErrorContent
import playback.VideoErrorRecompose
import playbackerrors.ContentUnavailableError
import playbackerrors.NetworkError
import playbackerrors.PlaybackBlockedError
import playbackerrors.ServerError
import playbackerrors.VideoErrorState
import proto.ParameterItem
import proto.ProtoFunctionLike
import proto.ProtoProperty
import proto.ProtoType
import reflectimpl.KotlinReflectionException
import reflectimpl.ReflectionHelper
import resolve.ClassIdUtils
import resources.StringResources
import routes.MyContentRoute
import runtime.ComposeRuntime
import runtime.ComposerEmpty
import runtime.ComposerImpl
import runtime.MutableIntStateHolder
import runtime.MutableStateHolder
import runtime.ScopeHolder
import runtime.StateMarker
import shapes.CornerShapes
import spans.TextLayoutSpan
import spans.TextViewSpan
import subscriptions.SubscriptionContent
import subscriptions.SubscriptionListRecompose
import text.AnnotatedText
import text.AnnotationRange
import text.LinkItem
import text.TextRanges
import textinput.TextFieldValueHolder
import theme.Dimens
import theme.RecomposeBlock
import app.ui.compose.ThemeSurface
import typeinfo.TypeInfoHolder
import types.KotlinType
import types.KotlinTypeWrapper
import types.TypeNullability
import types.TypeUtils
import uihosts.DensityFactory
import uihosts.Hosts
import uihosts.ModifierExtensions
import units.Dp
import units.LayoutDirection
import units.ScreenDensity
import valueclass.DescriptorUtils
import webviewsupport.WebViewLoaderApi28
import descriptors.propertiesToTypes
import fonts.variationSettings
import metadata.type
import mobile.app.R
import phone.login.countries
import phone.login.status
import runtime.changedFlag
import runtime.currentCompositionLocalMap
import runtime.endGroup
import runtime.scope
import runtime.setIntValue
import runtime.setValue
import runtime.updateBlock
import text.annotations
import types.typeConstructor

import com.facebook.AccessToken
import com.facebook.FacebookRequestError

import io.ktor.utils.io.A_2
import io.sentry.android.core.SentryLogcatAdapter

import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.util.Date

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

object SharedHelpers {
    /**
     * Turns one HTTP reply for a batch into one GraphResponse per request, in request order. The
     * reply is read as a JSON array whose entries each hold a code and a body. An entry that fails
     * to convert becomes an error response instead of stopping the loop, but a count mismatch
     * throws GraphException for the whole batch.
     */
    @JvmStatic
    @Throws(IOException::class, JSONException::class)
    fun parseBatchResponse(
        stream: InputStream?,
        connection: HttpURLConnection,
        requests: GraphRequestBatch,
    ): ArrayList<GraphResponse> {
        // The whole body is held as text so it can be logged raw, measured for both log lines and
        // then tokenized.
        val streamReadResult = StreamUtils.read(stream)

        RequestLogger.log(
            LoggingBehavior.INCLUDE_RAW_RESPONSES,
            "Response",
            "Response (raw)\n  Size: %d\n  Response:\n%s\n",
            arrayOf<Any>(streamReadResult.length, streamReadResult),
        )

        // nextValue returns whatever JSON value opens the text, so resultObject may be an object,
        // an array, a string, a number, a boolean or JSONObject.NULL.
        val resultObject = JSONTokener(streamReadResult).nextValue()
        // With an empty batch the reply must be an empty JSON array, which gives an empty list.
        val numRequests = requests.requests.size
        val responses = ArrayList<GraphResponse>(numRequests)
        // originalResult is the array walked below, while resultObject stays the raw parse and is
        // passed to every entry as error context.
        var originalResult: Any = resultObject

        // A single request gets its result wrapped like a batch entry
        if (numRequests == 1) {
            // A lone request has its reply wrapped as [{"body": reply, "code": status}], so the
            // loop reads it exactly like one batch entry; reading responseCode may throw
            // IOException.
            val request = requests[0]
            try {
                val obj = JSONObject()
                obj.put("body", resultObject)
                obj.put("code", connection.responseCode)
                val array = JSONArray()
                array.put(obj)
                originalResult = array
            } catch (e: JSONException) {
                // If wrapping fails, an error response is recorded and the raw value is kept, and
                // that value passes the check below only if it is itself a one-element array.
                responses.add(GraphResponse(request, connection, FacebookRequestError(e)))
                originalResult = resultObject
            } catch (e: IOException) {
                responses.add(GraphResponse(request, connection, FacebookRequestError(e)))
                originalResult = resultObject
            }
        }

        // Example: two requests with the reply [{"code":200,...},{"code":400,...}] pass, while a
        // one-entry array, or a single JSON object, sent for a two-request batch throws here.
        if (originalResult !is JSONArray || originalResult.length() != numRequests) {
            throw GraphException("Unexpected number of results")
        }

        val length = originalResult.length()
        for (idx in 0 until length) {
            val request = requests[idx]
            try {
                val obj = originalResult.get(idx)
                // Each entry adds exactly one response; a JSON or Graph failure for that entry
                // becomes an error response, so the later entries are still processed.
                responses.add(createResponseFromObject(request, connection, obj, resultObject))
            } catch (e: JSONException) {
                responses.add(GraphResponse(request, connection, FacebookRequestError(e)))
            } catch (e: GraphException) {
                responses.add(GraphResponse(request, connection, FacebookRequestError(e)))
            }
        }

        // Logged after conversion so that the REQUESTS line shows the final response list together
        // with the batch id.
        RequestLogger.log(
            LoggingBehavior.REQUESTS,
            "Response",
            "Response\n  Id: %s\n  Size: %d\n  Responses:\n%s\n",
            arrayOf<Any>(requests.id, streamReadResult.length, responses),
        )

        return responses
    }

    /**
     * Returns wrapped unchanged unless some part of the signature involves a value class; in that
     * case the caller is wrapped in InlineClassWrapper with the same static flag.
     */
    @JvmStatic
    fun wrapIfInlineClass(
        wrapped: Caller,
        descriptor: FunctionDescriptor,
        isStatic: Boolean,
    ): Caller {
        // Any single hit is enough: the descriptor-level check, a context receiver, a value
        // parameter (each read as ValueParameterImpl), the return type's declaration, or the
        // receiver type chosen by getReceiverValueType.
        val needsWrapping = DescriptorUtils.needsValueClassCaller(descriptor) ||
            descriptor.contextReceiverParameters.any { DescriptorUtils.isValueClassType(it.type) } ||
            descriptor.valueParameters.any { DescriptorUtils.isValueClassType((it as ValueParameterImpl).type) } ||
            descriptor.returnType?.typeConstructor?.declarationDescriptor?.let { DescriptorUtils.isValueClass(it) } == true ||
            getReceiverValueType(descriptor)?.let { DescriptorUtils.isValueClassType(it) } == true
        if (!needsWrapping) {
            return wrapped
        }
        return InlineClassWrapper(wrapped, descriptor, isStatic)
    }

    @JvmStatic
    fun intsEqual(a: Int, b: Int): Boolean = a == b

    /**
     * Gets the invocation handler from the WebView provider's support glue class. That class must
     * be loaded through the class loader of the running WebView provider, so the loader is found
     * first.
     */
    @JvmStatic
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
    )
    fun createWebViewProviderFactory(): InvocationHandler {
        // On API 28 and later the loader comes from WebViewLoaderApi28; older releases expose it
        // only through the hidden static WebView.getFactory, which is reached by reflection.
        val loader: ClassLoader? = if (Build.VERSION.SDK_INT >= 28) {
            WebViewLoaderApi28.getClassLoader()
        } else {
            val factory: Any? = try {
                val getFactory = WebView::class.java.getDeclaredMethod("getFactory")
                getFactory.isAccessible = true
                // Invoked with a null receiver because getFactory is static; any reflective
                // failure in this block is rethrown unchecked as RuntimeException.
                getFactory.invoke(null)
            } catch (e: NoSuchMethodException) {
                throw RuntimeException(e)
            } catch (e: InvocationTargetException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
            // A null factory fails here with NullPointerException rather than producing a null
            // loader.
            factory!!.javaClass.classLoader
        }
        // initialize=false only delays static initialization until the static call below runs it;
        // failures at this step surface as the declared checked exceptions, not as
        // RuntimeException.
        return Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, loader)
            .getDeclaredMethod("createWebViewProviderFactory").invoke(null) as InvocationHandler
    }

    /**
     * Before API 31 EdgeEffect has no readable stretch distance, so 0 is reported on those
     * releases.
     */
    @JvmStatic
    fun getEdgeDistance(effect: EdgeEffect): Float {
        return if (Build.VERSION.SDK_INT >= 31) {
            EdgeEffectApi31.getDistance(effect)
        } else 0.0f
    }

    @JvmStatic
    fun getDrawableCompat(context: Context, resId: Int): Drawable? {
        return Y0_2.b().c(context, resId)
    }

    /**
     * Picks the type of the receiver through which a callable is reached, or null when there is
     * none. The extension receiver comes first; with no dispatch receiver the result is null; a
     * property uses its dispatch receiver's type; anything else uses the default type of its
     * containing class.
     */
    @JvmStatic
    fun getReceiverValueType(c: CallableDescriptor): KotlinType? {
        val extensionReceiver = c.extensionReceiverParameter
        val dispatchReceiver = c.dispatchReceiverParameter
        val type = if (extensionReceiver != null) {
            extensionReceiver.type
        } else if (dispatchReceiver == null) {
            null
        } else if (c is PropertyDescriptor) {
            dispatchReceiver.type
        } else {
            // Members other than properties use their containing declaration instead of the
            // dispatch receiver; if that container is not ClassDescriptorLike, the result is null.
            val container = c.containingDeclaration
            val classDescriptor = if (container is ClassDescriptorLike) container else null
            classDescriptor?.defaultType
        }
        return type
    }

    /**
     * Looks up the declared no-argument unbox-impl method of a value class; if it is missing, a
     * KotlinReflectionException names both the class and the callable being invoked.
     */
    @JvmStatic
    fun getUnboxMethod(c: Class<*>, descriptor: CallableDescriptor): Method {
        try {
            return c.getDeclaredMethod("unbox-impl")
        } catch (e: NoSuchMethodException) {
            throw KotlinReflectionException("No unbox method found in inline class: $c (calling $descriptor)")
        }
    }

    /**
     * Finds one unbox method per leaf field of a multi-field value class, or returns null for any
     * other type. Example: properties x and y, where y is itself multi-field with a and b, give
     * the paths x, y-a and y-b and the methods unbox-impl-x, unbox-impl-y-a and unbox-impl-y-b, in
     * declaration order.
     */
    @JvmStatic
    fun getInlineUnboxMethods(c: KotlinTypeWrapper): ArrayList<Method>? {
        // Nullability is removed first, so a nullable value-class type is analysed like its
        // non-null form.
        val paths = collectUnboxPaths(TypeNullability.makeNotNullable(c)) ?: return null
        val names = ArrayList<String>(paths.size)
        for (path in paths) {
            names.add("unbox-impl-" + path)
        }
        val classDescriptorLike = c.typeConstructor.declarationDescriptor
        // The declaration must be ClassDescriptorLike with a resolvable Java class, otherwise the
        // cast or !! throws; a missing method throws NoSuchMethodException from getDeclaredMethod.
        val jClass = ReflectionHelper.toJavaClass(classDescriptorLike as ClassDescriptorLike)!!
        val methods = ArrayList<Method>(names.size)
        for (name in names) {
            methods.add(jClass.getDeclaredMethod(name))
        }
        return methods
    }

    /**
     * Recursively lists the dash-joined property paths down to the leaves of a multi-field value
     * class. It returns null for any type that is not one, and the recursion uses that null to
     * mark a leaf.
     */
    @JvmStatic
    fun collectUnboxPaths(c: KotlinTypeWrapper): ArrayList<String>? {
        var result: ArrayList<String>? = null
        if (DescriptorUtils.isMultiFieldValueClassType(c)) {
            val classDescriptorLike = c.typeConstructor.declarationDescriptor as ClassDescriptorLike
            val representation = classDescriptorLike.valueClassRepresentation as? MultiFieldRepresentation
            val pairs = representation!!.propertiesToTypes as Iterable<Pair<*, *>>
            result = ArrayList()
            for (pair in pairs) {
                val propertyName = pair.first as SimpleName
                // A property whose type is itself multi-field is expanded, and each inner path is
                // prefixed with the property name and a dash.
                val innerPaths = collectUnboxPaths(pair.second as KotlinTypeWrapper)
                val list = if (innerPaths != null) {
                    val mapped = ArrayList<String>(innerPaths.size)
                    for (path in innerPaths) {
                        mapped.add(propertyName.asString() + "-" + path)
                    }
                    mapped
                } else {
                    // For a leaf property, its own name is the whole path.
                    listOf(propertyName.asString())
                }
                result.addAll(list)
            }
        }
        return result
    }

    /**
     * Collects the ids of the non-null routes in list order; a null list gives an empty list
     * rather than null.
     */
    @JvmStatic
    fun getRouteIds(types: List<MediaRoute2Info?>?): ArrayList<String> {
        if (types == null) {
            return ArrayList()
        }
        val list = ArrayList<String>()
        for (routeInfo in types) {
            if (routeInfo == null) {
                continue
            }
            list.add(routeInfo.id)
        }
        return list
    }

    /**
     * Returns true when any annotation whose item is a LinkItem overlaps the span from 0 to the
     * text's length, as judged by TextRanges.intersect, and stops at the first match. No
     * annotations, or no link items, give false.
     */
    @JvmStatic
    fun hasLinkAnnotation(text: AnnotatedText): Boolean {
        val length = text.text.length
        val ranges = text.annotations
        if (ranges != null) {
            for (index in 0 until ranges.size) {
                val range = ranges[index] as AnnotationRange
                if (range.item is LinkItem && TextRanges.intersect(0, length, range.start, range.end)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Registers the composable destination for the my-content route with MyContentRoute's argument
     * list; its content captures the page and all three callbacks.
     */
    @JvmStatic
    fun showPageScreen(
        scope: ContentScope,
        page: Page,
        onItemSelected: Function1<*, *>,
        onBackClick: Function0<*>,
        onSecondaryClick: Function0<*>,
    ) {
        val routeArguments = MyContentRoute.arguments
        val content = PageContentLambda(page, onItemSelected, onBackClick, onSecondaryClick)
        NavDestinations.addComposable(
            scope,
            "my-content",
            null,
            routeArguments,
            RestartableLambda(1697643602, content, true),
            2,
        )
    }

    /**
     * Applies a pull to the edge effect and returns how much of deltaDistance was used. From API
     * 31 the platform reports the used part. Older releases cannot report it, so onPull is applied
     * and the full deltaDistance is returned as if all of it was used.
     */
    @JvmStatic
    fun onPullDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
        return if (Build.VERSION.SDK_INT >= 31) {
            EdgeEffectApi31.onPullDistance(effect, deltaDistance, displacement)
        } else {
            EdgeEffectApi21.onPull(effect, deltaDistance, displacement)
            deltaDistance
        }
    }

    /**
     * Returns an expanded type. Bit 0x100 of flags selects the inline expandedType, otherwise bit
     * 0x200 selects a table lookup by expandedTypeId, and with neither bit the result is null.
     * Example: flags 0x300 return the inline value, because that test comes first.
     */
    @JvmStatic
    fun getExpandedReceiverType(type: ProtoType, typeTable: TypeTableHolder): ProtoType? {
        val flags = type.flags
        return if (flags and 0x100 == 256) {
            type.expandedType
        } else {
            if (flags and 0x200 == 512) typeTable.type(type.expandedTypeId) else null
        }
    }

    /**
     * Returns the function's receiver type: the inline receiverType when present, otherwise a
     * table lookup by receiverTypeId when bit 0x40 is set, otherwise null.
     */
    @JvmStatic
    fun getExpandedType(function: ProtoFunctionLike, typeTable: TypeTableHolder): ProtoType? {
        return if (function.hasReceiverType()) {
            function.receiverType
        } else {
            if (function.flags and 0x40 == 64) typeTable.type(function.receiverTypeId) else null
        }
    }

    /**
     * Resolves a function's return type, which must be present. Bit 8 selects the inline
     * returnType, bit 0x10 selects a lookup by returnTypeId, and with neither bit it throws
     * IllegalStateException. Example: flags 0x18 take the inline value.
     */
    @JvmStatic
    fun getFunctionReturnType(function: ProtoFunctionLike, typeTable: TypeTableHolder): ProtoType {
        val flags = function.flags
        val type = if (flags and 8 == 8) {
            function.returnType
        } else {
            if (flags and 0x10 != 16) {
                throw IllegalStateException("No returnType in ProtoBuf.Function")
            }
            typeTable.type(function.returnTypeId)
        }
        return type
    }

    /**
     * Uses the same resolution as getFunctionReturnType, applied to a property: the inline
     * returnType under bit 8, a table lookup under bit 0x10, and IllegalStateException otherwise.
     */
    @JvmStatic
    fun getPropertyReturnType(property: ProtoProperty, typeTable: TypeTableHolder): ProtoType {
        val flags = property.flags
        val propertyReturnType = if (flags and 8 == 8) {
            property.returnType
        } else {
            if (flags and 0x10 != 16) {
                throw IllegalStateException("No returnType in ProtoBuf.Property")
            }
            typeTable.type(property.returnTypeId)
        }
        return propertyReturnType
    }

    /**
     * Returns typeface with the style's font variation settings applied, or the same typeface when
     * the style has none; a null typeface gives null.
     */
    @JvmStatic
    fun applyFontVariations(typeface: Typeface?, style: TextStyleHolder, context: Context): Typeface? {
        if (typeface == null) {
            return null
        }
        var result: Typeface? = typeface
        val settings = style.variationSettings
        if (!settings.isEmpty()) {
            // One Paint is kept in PaintCache and reused across calls. It is created and stored
            // only on first use, and it keeps the last typeface and variation settings after this
            // method returns.
            val cache = PaintCache.paints
            var paint = cache.get()
            if (paint == null) {
                paint = Paint()
                cache.set(paint)
            }
            paint.setTypeface(typeface)
            val density = DensityFactory.fromContext(context)
            // The settings are joined with joinToString's default comma separator, each one
            // rendered by FontVariationLambda with the context's density;
            // Paint.setFontVariationSettings needs API 26 or later.
            paint.setFontVariationSettings(settings.joinToString(transform = FontVariationLambda(density, 1)))
            // The result is the typeface the Paint holds after the settings are applied, not the
            // original argument.
            result = paint.getTypeface()
        }
        return result
    }

    /**
     * Overwrites every listed field of target from url. Parameters are appended entry by entry
     * into a fresh builder, so target ends up with its own parameters builder rather than url's.
     */
    @JvmStatic
    fun copyUrlBuilder(target: UrlBuilder, url: UrlBuilder) {
        target.protocol = url.protocol
        target.host = url.host
        target.port = url.port
        target.pathSegments = url.pathSegments
        target.user = url.user
        target.password = url.password
        val parameters = CommonFactories.newParametersBuilder()
        ParametersCopier.appendAll(parameters, url.parameters)
        // ktor's URLBuilder takes the new builder through encodedParameters, below.
        // This is built from the new parameters builder, so it must come after it; both target
        // fields then refer to that builder.
        target.encodedParameters = PackageContent(parameters)
        target.fragment = url.fragment
        target.trailingQuery = url.trailingQuery
    }

    /**
     * Always throws, so the Unit return is never reached; throwIllegalState and
     * throwIllegalStateMessage below behave the same way.
     */
    @JvmStatic
    fun throwIllegalArgument(message: String) {
        throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun throwIllegalState(message: String) {
        throw IllegalStateException(message)
    }

    @JvmStatic
    fun throwIllegalStateMessage(message: String) {
        throw IllegalStateException(message)
    }

    /**
     * Maps a value-class type to its Java class, or to null. Types that are not value classes give
     * null, and non-nullable value-class types give the class. For a nullable type, the class is
     * kept only when its underlying type is neither nullable nor primitive.
     */
    @JvmStatic
    fun getJavaClassForType(type: KotlinType): Class<*>? {
        val javaClass = getJavaClassForDescriptor(type.typeConstructor.declarationDescriptor) ?: return null
        if (!TypeUtils.isNullableType(type)) {
            return javaClass
        }
        // Example: a nullable value-class type over a primitive builtin returns null here, so
        // invokeUnboxed leaves such a result as it is.
        val underlying = DescriptorUtils.underlyingValueClassType(type) ?: return null
        return if (TypeUtils.isNullableType(underlying) ||
            BuiltinTypes.isPrimitiveType(underlying)) null else javaClass
    }

    /**
     * Only value-class descriptors map to a Java class; null and every other descriptor give null.
     * A value class with no loadable Java class is an error, reported with its name and class id.
     */
    @JvmStatic
    fun getJavaClassForDescriptor(descriptor: DeclarationDescriptor?): Class<*>? {
        return if (descriptor is ClassDescriptorLike && DescriptorUtils.isValueClass(descriptor)) {
            ReflectionHelper.toJavaClass(descriptor) ?: throw KotlinReflectionException(
                "Class object for the class " + descriptor.name + " cannot be found (classId=" +
                    ClassIdUtils.classId(descriptor) + ")",
            )
        } else {
            null
        }
    }

    /**
     * Converts a platform media route into a RouteDescriptor, or returns null. The id, name,
     * connection state, volume fields, description and icon URI go into the builder's bundle. A
     * descriptor is built only when the route's extras carry all three mediarouter keys checked
     * below.
     */
    @JvmStatic
    fun toRouteDescriptor(info: MediaRoute2Info?): RouteDescriptor? {
        if (info == null) {
            return null
        }
        val builder = RouteDescriptorBuilder(info.id, info.name.toString())
        val connectionState = info.connectionState
        val bundle = builder.bundle
        bundle.putInt("connectionState", connectionState)
        bundle.putInt("volumeHandling", info.volumeHandling)
        bundle.putInt("volumeMax", info.volumeMax)
        bundle.putInt("volume", info.volume)
        val extras = info.extras
        if (extras == null) {
            bundle.putBundle("extras", null)
        } else {
            // The extras are stored as a new Bundle built from the route's extras, not as the
            // route's own instance.
            bundle.putBundle("extras", Bundle(extras))
        }
        // Every converted route is marked enabled and not disconnectable, whatever the platform
        // route reports.
        bundle.putBoolean("enabled", true)
        bundle.putBoolean("canDisconnect", false)
        val description = info.description
        if (description != null) {
            bundle.putString("status", description.toString())
        }
        val iconUri = info.iconUri
        if (iconUri != null) {
            bundle.putString("iconUri", iconUri.toString())
        }
        val routeExtras = info.extras
        // A route missing any of these three keys falls through to return null, and the bundle
        // filled above is thrown away.
        if (routeExtras != null && routeExtras.containsKey("androidx.mediarouter.media.KEY_EXTRAS") &&
            routeExtras.containsKey("androidx.mediarouter.media.KEY_DEVICE_TYPE") &&
            routeExtras.containsKey("androidx.mediarouter.media.KEY_CONTROL_FILTERS")
        ) {
            // The nested extras replace the outer extras stored earlier, so the descriptor carries
            // only the inner bundle, or null when that entry is absent.
            val innerExtras = routeExtras.getBundle("androidx.mediarouter.media.KEY_EXTRAS")
            if (innerExtras == null) {
                bundle.putBundle("extras", null)
            } else {
                bundle.putBundle("extras", Bundle(innerExtras))
            }
            // Missing values default to device type 0 and playback type 1.
            bundle.putInt("deviceType", routeExtras.getInt("androidx.mediarouter.media.KEY_DEVICE_TYPE", 0))
            bundle.putInt("playbackType", routeExtras.getInt("androidx.mediarouter.media.KEY_PLAYBACK_TYPE", 1))
            val controlFilters =
                routeExtras.getParcelableArrayList<IntentFilter>("androidx.mediarouter.media.KEY_CONTROL_FILTERS")
            if (controlFilters != null) {
                builder.addControlFilters(controlFilters)
            }
            return builder.build()
        }
        return null
    }

    /**
     * Draws the channel grid with a column count from Dimens and 16 units of padding on every
     * side. No skip check is made, so the body runs on every call between the start and end of the
     * restart group.
     */
    @JvmStatic
    fun ChannelList(
        modifier: Modifier,
        channels: List<*>,
        selectedIndex: Int,
        onItemClick: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-1226462806)
        val cells = FixedGridCells(Dimens.gridColumns(composerImpl))
        val padding = 16f
        // The caller's modifier flags sit in bits 1-3 of changed; shifting by 3 and masking with
        // 0x70 moves them to bits 4-6, the slot of lazyGrid's second argument, which is modifier.
        // Example: changed 0x4 becomes 0x20, then 0xc20 after the fixed bits are added.
        CommonFactories.lazyGrid(
            cells, modifier, null, PaddingValues(padding, padding, padding, padding), false, null, null, null,
            false, ChannelListLambda(channels, selectedIndex, onItemClick), composerImpl,
            changed shl 3 and 0x70 or 0xc00, 500,
        )
        // A non-null scope from endRestartGroup gets a block that re-runs ChannelList with the
        // same arguments and changed flags; if the scope is null, nothing is registered.
        composerImpl.endRestartGroup()?.updateBlock =
            RecomposeBlock(modifier, channels, selectedIndex, onItemClick, changed, 6)
    }

    /**
     * Resolves a value parameter's type, which must exist: bit 4 selects the inline type, bit 8
     * selects a lookup by typeId, and otherwise it throws IllegalStateException. These bits differ
     * from the return-type helpers, which use 8 and 0x10.
     */
    @JvmStatic
    fun getValueParameterType(parameter: ParameterItem, typeTable: TypeTableHolder): ProtoType {
        val flags = parameter.flags
        val type = if (flags and 4 == 4) {
            parameter.type
        } else {
            if (flags and 8 != 8) {
                throw IllegalStateException("No type in ProtoBuf.ValueParameter")
            }
            typeTable.type(parameter.typeId)
        }
        return type
    }

    /**
     * Shows the country selection dialog, whose content lambda captures the index, the selection,
     * the channels and onDismiss. Like ChannelList, it makes no skip check.
     */
    @JvmStatic
    fun CountryDialog(
        selectedIndex: Int,
        channels: List<*>,
        onDismiss: Function0<*>,
        selection: DialogSelection?,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-1190785880)
        // onDismiss is the third parameter, so its flags sit in bits 7-9; shifting right by 6 and
        // masking with 0xe moves them to bits 1-3, the first slot, which matches onDismiss as the
        // dialog's first argument. Example: 0x100 becomes 0x4, then 0x1b4.
        Hosts.dialog(
            onDismiss,
            DialogProperties(1, false, false),
            ComposableLambdas.create(
                583818495, composerImpl,
                CountryDialogLambda(selectedIndex, 1, selection, channels, onDismiss),
            ),
            composerImpl,
            changed shr 6 and 0xe or 0x1b0,
            0,
        )
        composerImpl.endRestartGroup()?.updateBlock =
            RecomposeBlock(selectedIndex, changed, selection, channels, onDismiss)
    }

    /**
     * Chooses the width to lay text out in. It takes the width of a Layout held by the first
     * TextLayoutSpan, otherwise the inner width of a TextView held by the first TextViewSpan,
     * otherwise the canvas width. Only the first span of each kind is checked, and a reference
     * that returns null falls through to the next source.
     */
    @JvmStatic
    fun getTextLayoutWidth(canvas: Canvas, text: CharSequence): Int {
        val tlWidth = if (text is Spanned) {
            val spans = text.getSpans(0, text.length, TextLayoutSpan::class.java)
            val layout = if (spans != null && spans.isNotEmpty()) spans[0].layoutRef.get() as Layout? else null
            if (layout != null) {
                layout.width
            } else {
                val tvSpans = text.getSpans(0, text.length, TextViewSpan::class.java)
                val textView =
                    if (tvSpans != null && tvSpans.isNotEmpty()) tvSpans[0].textViewRef.get() as TextView? else null
                // Example: a TextView 300 pixels wide with 16 pixels of padding on each side gives
                // 268.
                if (textView != null) textView.width - textView.paddingLeft - textView.paddingRight
                else canvas.width
            }
        } else {
            canvas.width
        }
        return tlWidth
    }

    /**
     * Shows the country code dialog only when visible is true, with a dismiss action remembered
     * across recompositions.
     */
    @JvmStatic
    fun CountryCodePicker(
        visible: Boolean,
        height: Float,
        localLayoutDirection: LayoutDirection,
        countriesList: List<*>,
        onSelectedCode: Function2<*, *, *>,
        toggleDialog: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(140683773)
        // The early return still ends the restart group so the groups stay balanced, and it passes
        // 0 rather than 1 as the restart block's last argument.
        if (!visible) {
            composerImpl.endRestartGroup()?.updateBlock = ComposeCallLambda(
                visible, height, localLayoutDirection, countriesList, onSelectedCode, toggleDialog, changed, 0,
            )
            return
        }
        composerImpl.startReplaceGroup(-964996802)
        // Decides from toggleDialog's slot, bits 16-18, whether to rebuild the remembered dismiss
        // action. A slot of 0 XOR 0x30000 gives 0x30000, which is above 0x20000, so
        // composerImpl.changed is asked; a slot of exactly 0x20000 forces a rebuild; a slot of
        // 0x10000 reuses the cached action.
        val invalid = (changed and 0x70000 xor 0x30000) > 131072 && composerImpl.changed(toggleDialog) ||
            changed and 0x30000 == 131072
        var remembered: Any? = composerImpl.rememberedValue()
        if (invalid || remembered === ComposerEmpty.value) {
            // Because it is remembered, the same ToggleDialogAction instance goes to the dialog
            // until the check above asks for a new one.
            remembered = ToggleDialogAction(2, toggleDialog)
            composerImpl.updateRememberedValue(remembered)
        }
        val dismissAction = remembered as Function0<*>
        // Closes the replace group opened for the remembered action before the dialog emits its
        // own groups.
        composerImpl.endGroup(false)
        Hosts.dialog(
            dismissAction,
            DialogProperties(false, 7),
            ComposableLambdas.create(
                900451206, composerImpl,
                CountryCodeContent(height, localLayoutDirection, onSelectedCode, toggleDialog, countriesList),
            ),
            composerImpl,
            432,
            0,
        )
        composerImpl.endRestartGroup()?.updateBlock = ComposeCallLambda(
            visible, height, localLayoutDirection, countriesList, onSelectedCode, toggleDialog, changed, 1,
        )
    }

    /**
     * Writes a presence marker, 1 or 0, and then the value itself; readNullableParcelable expects
     * the same layout at the same position in the parcel.
     */
    @JvmStatic
    fun writeNullableParcelable(parcel: Parcel, value: Parcelable?) {
        if (value != null) {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Lays out subscription items in a fixed-column grid, with padding and spacing from Dimens.
     * The body reads neither the modifier argument nor expanded: the grid gets c_2.c, the content
     * gets false, and no skip check is made.
     */
    @JvmStatic
    fun SubscriptionList(
        list: List<*>,
        columns: Int,
        itemHeight: Float,
        onClick: Function1<*, *>,
        type: PackageType,
        modifier: Modifier,
        expanded: Boolean,
        enabled: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(137490470)
        val companion = ModifierCompanion.instance
        val horizontalPadding = Dimens.horizontalPadding(composerImpl)
        val verticalPadding = Dimens.verticalPadding
        val horizontalSpacing = Dimens.horizontalSpacing(composerImpl)
        val verticalSpacing = Dimens.verticalSpacing(composerImpl)
        // Every item gets the same modifier, built from itemHeight and 1.0f and then shaped with
        // rounded corners of 8; the content lambda also receives itemHeight.
        val itemModifier = ModifierExtensions.withShape(
            c_2.c(a_2.e(companion, itemHeight), 1.0f),
            CornerShapes.rounded(8),
        )
        val cells = FixedGridCells(columns)
        val fill: FillElement = c_2.c
        val horizontalArrangement = Arrangements.spacedBy(horizontalSpacing)
        val verticalArrangement = Arrangements.spacedBy(verticalSpacing)
        CommonFactories.lazyGrid(
            cells, fill, null,
            PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), false,
            horizontalArrangement, verticalArrangement, null, false,
            SubscriptionContent(false, list, itemModifier, itemHeight, onClick, enabled, type), composerImpl, 0, 404,
        )
        // The restart block passes ModifierCompanion.instance and false in the modifier and
        // expanded positions instead of the caller's values, which matches the body, since it uses
        // neither.
        composerImpl.endRestartGroup()?.updateBlock =
            SubscriptionListRecompose(list, columns, itemHeight, onClick, type, companion, false, enabled, changed)
    }

    /**
     * Builds the phone login column: a header, the main input content and a footer, each under a
     * layout direction local, along with four pieces of remembered UI state and an effect keyed on
     * Unit. When the parameters are reported unchanged, the whole body can be skipped.
     */
    @JvmStatic
    fun LoginTextField(
        textValue: TextFieldValueHolder,
        onTextChange: Function1<*, *>,
        onSelectedCode: Function1<*, *>,
        loginState: PhoneNumberState,
        enabled: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-236687249)
        // Each parameter owns a 3-bit slot in changed, starting at bit 1. A slot left at 0 is
        // filled by asking the composer: 4 when textValue changed, 2 when it did not. The later
        // slots use the same scheme shifted 3 bits at a time (32/16, 256/128 and so on).
        var dirty = if (changed and 0xe == 0) {
            (if (composerImpl.changed(textValue)) 4 else 2) or changed
        } else {
            changed
        }
        if (changed and 0x70 == 0) {
            dirty = dirty or if (composerImpl.changedInstance(onTextChange)) 32 else 16
        }
        if (changed and 0x380 == 0) {
            dirty = dirty or if (composerImpl.changedInstance(onSelectedCode)) 256 else 128
        }
        if (changed and 0x1c00 == 0) {
            dirty = dirty or if (composerImpl.changed(loginState)) 2048 else 1024
        }
        if (changed and 0xe000 == 0) {
            dirty = dirty or if (composerImpl.changedFlag(enabled)) 16384 else 8192
        }
        // Example: all five slots reading unchanged give 2+16+128+1024+8192 = 9362, and 9362
        // masked with 0xb6db is still 9362, so the body is skipped when the composer allows it. A
        // slot reading 4 loses its bit to the mask, so the sum no longer matches.
        if (dirty and 0xb6db == 9362 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val hint = StringResources.stringResource(R.string.login_phone_number_hint, composerImpl, 0)
            composerImpl.startReplaceGroup(167142317)
            // The four states are remembered in a fixed order: menu expanded false, selected index
            // 0, dialog shown false, menu width 200 dp. Remembered slots are matched by position,
            // so reordering them would hand existing state to the wrong variable.
            var remembered: Any? = composerImpl.rememberedValue()
            val empty = ComposerEmpty.value
            val policy = StateMarker.policy
            if (remembered === empty) {
                remembered = ComposeRuntime.mutableStateOf(false, policy)
                composerImpl.updateRememberedValue(remembered)
            }
            val menuExpanded = remembered as MutableStateHolder
            remembered = ComposerSteps.nextRememberedValue(composerImpl, false, 167144233)
            if (remembered === empty) {
                remembered = ComposeRuntime.mutableStateOf(0, policy)
                composerImpl.updateRememberedValue(remembered)
            }
            val selectedIndex = remembered as MutableStateHolder
            remembered = ComposerSteps.nextRememberedValue(composerImpl, false, 167146189)
            if (remembered === empty) {
                remembered = ComposeRuntime.mutableStateOf(false, policy)
                composerImpl.updateRememberedValue(remembered)
            }
            val showDialog = remembered as MutableStateHolder
            remembered = ComposerSteps.nextRememberedValue(composerImpl, false, 167148366)
            if (remembered === empty) {
                remembered = ComposeRuntime.mutableStateOf(Dp(200), policy)
                composerImpl.updateRememberedValue(remembered)
            }
            val menuWidth = remembered as MutableStateHolder
            composerImpl.endGroup(false)
            // The coroutine scope comes from the next remembered slot when one is stored,
            // otherwise ScopeFactory creates it from the composer's coroutine context; only its
            // scope field is passed on.
            val scopeValue = composerImpl.rememberedValue()
            val coroutineScope = (
                if (scopeValue === empty) {
                    ScopeFactory.create(ComposeRuntime.coroutineContextOf(composerImpl), composerImpl)
                } else {
                    scopeValue
                } as ScopeHolder
                ).scope
            val countries = loginState.countries
            // The effect is keyed on Unit rather than on any parameter; its lambda captures
            // onSelectedCode, the countries list and the selectedIndex state.
            ComposeRuntime.launchedEffect(
                composerImpl, Unit, ComposeEffect(onSelectedCode, countries, selectedIndex, null),
            )
            val keyboard = composerImpl.consume(CompositionLocals.keyboard) as KeyboardController?
            val density = composerImpl.consume(CompositionLocals.density) as ScreenDensity?
            val directionLocal = CompositionLocals.layoutDirection
            val direction = composerImpl.consume(directionLocal) as LayoutDirection
            val companion = ModifierCompanion.instance
            val columnMeasurePolicy =
                ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap()
            val modifier = ModifierMaterializer.materialize(composerImpl, companion)
            val nodeFactory = NodeSetters.nodeFactory
            // Emits the column node: a new node is created while inserting, otherwise the existing
            // one is reused. Its measure policy, composition locals, key hash and modifier are
            // then updated in that order before the children are added.
            composerImpl.startNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeRuntime.updateNode(composerImpl, columnMeasurePolicy, NodeSetters.setMeasurePolicy)
            ComposeRuntime.updateNode(composerImpl, localMap, NodeSetters.setLocalMap)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            // The key hash is written only when inserting, or when the remembered hash differs
            // from the current one.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                ComposerSteps.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            ComposeRuntime.updateNode(composerImpl, modifier, NodeSetters.setModifier)
            // The header and the footer keep the ambient layout direction, while the main content
            // between them is forced to Ltr; the ambient direction still reaches LoginContent as a
            // plain value.
            ComposeRuntime.provideLocal(
                directionLocal.provides(direction), LoginHeaderContent.instance, composerImpl, 56,
            )
            ComposeRuntime.provideLocal(
                directionLocal.provides(LayoutDirection.Ltr),
                ComposableLambdas.create(
                    -440522660, composerImpl,
                    LoginContent(
                        density, direction, countries, onSelectedCode, menuWidth, loginState, enabled, textValue,
                        onTextChange, keyboard, coroutineScope, menuExpanded, loginState.status, showDialog, hint,
                        selectedIndex,
                    ),
                ),
                composerImpl,
                56,
            )
            ComposeRuntime.provideLocal(
                directionLocal.provides(direction),
                ComposableLambdas.create(1069499165, composerImpl, LoginFooter(loginState, 11)),
                composerImpl,
                56,
            )
            // Closes the node opened by startNode after all three children have been emitted.
            composerImpl.endGroup(true)
        }
        // The restart block receives the original changed flags, not dirty.
        composerImpl.endRestartGroup()?.updateBlock =
            LoginTextFieldRecompose(textValue, onTextChange, onSelectedCode, loginState, enabled, changed)
    }

    // Packs start into the high and end into the low 32 bits
    @JvmStatic
    fun packTextRange(start: Int, end: Int): Long {
        if (start < 0) {
            throw IllegalArgumentException("start cannot be negative. [start: $start, end: $end]")
        }
        if (end < 0) {
            throw IllegalArgumentException("end cannot be negative. [start: $start, end: $end]")
        }
        // Example: start 3 and end 7 pack to 0x0000000300000007. Masking end keeps its bits out of
        // the high half; both values were checked as non-negative, so for valid input the mask
        // changes nothing.
        return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
    }

    /**
     * Builds a URL from a copy, so the caller's builder is only read; the copy gets its own
     * parameters builder through copyUrlBuilder.
     */
    @JvmStatic
    fun getUrlBuilder(builder: UrlBuilder): ParsedUrl {
        val target = UrlBuilder()
        copyUrlBuilder(target, builder)
        return target.build()
    }

    /**
     * Shows the video error surface for the current error state. Nothing is drawn unless both
     * visible and videoErrorState.isVisible are true; otherwise a restart block is recorded and
     * the function returns early, passing 0 after the first check and 1 after the second.
     */
    @JvmStatic
    fun VideoErrorDialog(
        visible: Boolean,
        videoErrorState: VideoErrorState,
        onPositiveAction: Function0<*>,
        playerCallback: PlayerActionCallback?,
        modifier: Modifier,
        dismissible: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-353734921)
        // Dirty flags are computed for the first four parameters only, with the same 3-bit slot
        // scheme as LoginTextField.
        var dirty = if (changed and 0xe == 0) {
            (if (composerImpl.changedFlag(visible)) 4 else 2) or changed
        } else {
            changed
        }
        if (changed and 0x70 == 0) {
            dirty = dirty or if (composerImpl.changed(videoErrorState)) 32 else 16
        }
        if (changed and 0x380 == 0) {
            dirty = dirty or if (composerImpl.changedInstance(onPositiveAction)) 256 else 128
        }
        if (changed and 0x1c00 == 0) {
            dirty = dirty or if (composerImpl.changedInstance(playerCallback)) 2048 else 1024
        }
        val resolvedModifier: Modifier
        var resolvedDismissible = dismissible
        // modifier and dismissible are never compared. ORing 0x36000 sets bits 13 and 16, which
        // the test against 74898 (0x12492) expects in their slots. When the four compared slots
        // each read unchanged, the body is skipped and the caller's modifier and dismissible are
        // passed through.
        if ((dirty or 0x36000) and 0x5b6db == 74898 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            resolvedModifier = modifier
        } else {
            val companion = ModifierCompanion.instance
            // Each early exit still ends the restart group so the groups stay balanced; the
            // recorded block carries ModifierCompanion.instance and false instead of the caller's
            // modifier and dismissible.
            if (!visible) {
                composerImpl.endRestartGroup()?.updateBlock = VideoErrorRecompose(
                    visible, videoErrorState, onPositiveAction, playerCallback, companion, false, changed, 0,
                )
                return
            }
            if (!videoErrorState.isVisible) {
                composerImpl.endRestartGroup()?.updateBlock = VideoErrorRecompose(
                    visible, videoErrorState, onPositiveAction, playerCallback, companion, false, changed, 1,
                )
                return
            }
            composerImpl.startReplaceGroup(1870683778)
            // Four states are remembered in a fixed positional order: the message resource, which
            // starts as video_error_message, and three flags, which all start as false.
            var remembered: Any? = composerImpl.rememberedValue()
            val empty = ComposerEmpty.value
            if (remembered === empty) {
                remembered = ComposeRuntime.mutableIntStateOf(R.string.video_error_message)
                composerImpl.updateRememberedValue(remembered)
            }
            val messageRes = remembered as MutableIntStateHolder
            remembered = ComposerSteps.nextRememberedValue(composerImpl, false, 1870686695)
            val policy = StateMarker.policy
            if (remembered === empty) {
                remembered = ComposeRuntime.mutableStateOf(false, policy)
                composerImpl.updateRememberedValue(remembered)
            }
            val retryVisible = remembered as MutableStateHolder
            remembered = ComposerSteps.nextRememberedValue(composerImpl, false, 1870688775)
            if (remembered === empty) {
                remembered = ComposeRuntime.mutableStateOf(false, policy)
                composerImpl.updateRememberedValue(remembered)
            }
            val closeVisible = remembered as MutableStateHolder
            remembered = ComposerSteps.nextRememberedValue(composerImpl, false, 1870690599)
            if (remembered === empty) {
                remembered = ComposeRuntime.mutableStateOf(false, policy)
                composerImpl.updateRememberedValue(remembered)
            }
            val extraVisible = remembered as MutableStateHolder
            composerImpl.endGroup(false)
            // The known error singletons, matched with equals, overwrite all four states on every
            // composition. Any other state writes nothing, so the message and flags keep the
            // values from an earlier composition, or the defaults on the first one. Example:
            // NetworkError shows retry and close and hides extra, while PlaybackBlockedError hides
            // retry and shows extra.
            if (videoErrorState == PlaybackBlockedError.instance) {
                messageRes.setIntValue(R.string.video_error_playback_blocked)
                retryVisible.setValue(false)
                closeVisible.setValue(true)
                extraVisible.setValue(true)
            } else if (videoErrorState == ContentUnavailableError.instance) {
                messageRes.setIntValue(R.string.video_error_content_unavailable)
                retryVisible.setValue(false)
                closeVisible.setValue(true)
                extraVisible.setValue(true)
            } else if (videoErrorState == NetworkError.instance) {
                messageRes.setIntValue(R.string.video_error_network)
                retryVisible.setValue(true)
                closeVisible.setValue(true)
                extraVisible.setValue(false)
            } else if (videoErrorState == ServerError.instance) {
                messageRes.setIntValue(R.string.video_error_server)
                retryVisible.setValue(true)
                closeVisible.setValue(true)
                extraVisible.setValue(false)
            }
            // The content lambda receives messageRes, retryVisible and closeVisible as state
            // objects, not as their current values.
            ThemeSurface.show(
                null,
                null,
                ComposableLambdas.create(
                    -432467983, composerImpl,
                    VideoErrorContent(
                        false, companion, messageRes, onPositiveAction, playerCallback, retryVisible, closeVisible,
                    ),
                ),
                composerImpl,
                384,
                3,
            )
            // After a full run, the restart block carries ModifierCompanion.instance and false in
            // place of the caller's modifier and dismissible.
            resolvedModifier = companion
            resolvedDismissible = false
        }
        composerImpl.endRestartGroup()?.updateBlock = VideoErrorRecompose(
            visible, videoErrorState, onPositiveAction, playerCallback, resolvedModifier, resolvedDismissible,
            changed, 2,
        )
    }

    /**
     * Reads the marker written by writeNullableParcelable; any nonzero marker means a value
     * follows, and creator must match the type that was written.
     */
    @JvmStatic
    fun readNullableParcelable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
        val result = if (parcel.readInt() != 0) creator.createFromParcel(parcel) else null
        return result
    }

    /**
     * Reverse lookup that returns the key of the first entry, in the map's iteration order, whose
     * value equals value, or null when none does. With duplicate values the earliest entry wins;
     * keys must be Float or null, since any other key type fails the cast.
     */
    @JvmStatic
    fun findKeyForValue(value: Any?, map: Map<*, *>): Float? {
        for (entry in map.entries) {
            if (entry.value == value) {
                return entry.key as Float?
            }
        }
        return null
    }

    // Rethrows a copy of the exception when one can be made, otherwise the original
    @JvmStatic
    fun rethrowWithCopy(exception: Throwable) {
        // Any Throwable raised while making the copy is discarded, and a null copy also falls back
        // to the original; the function never returns normally.
        var copy: Throwable? = null
        try {
            copy = A_2.b(exception, exception)
        } catch (ignored: Throwable) {
        }
        throw copy ?: exception
    }

    /**
     * Builds type info for the first type argument of typeInfo's Kotlin type, for example String
     * from List<String>. The outer type must be present with at least one argument, that
     * argument's type must be non-null, and its classifier must be a KClassHolder.
     */
    @JvmStatic
    fun getTypeInfo(typeInfo: TypeInfoHolder): TypeInfoHolder {
        val kotlinType = typeInfo.kotlinType!!
        val type = (kotlinType.arguments[0] as ArgumentHolder).type!!
        val declaration = type.classifier as KClassHolder
        val platformType: Type = JavaTypes.javaTypeOf(type)
        return TypeInfoHolder(declaration, type, platformType)
    }

    /**
     * Wraps deferred in a DeferredFuture with a fixed label string, then converts it through
     * Hosts.asFuture.
     */
    @JvmStatic
    fun asListenableFuture(deferred: DeferredJob): n_2 {
        val future = DeferredFuture(deferred, "Deferred.asListenableFuture")
        return Hosts.asFuture(future)
    }

    /**
     * Throws IllegalArgumentException with errorMessage when expression is false; otherwise it
     * does nothing.
     */
    @JvmStatic
    fun checkArgument(expression: Boolean, errorMessage: String) {
        if (!expression) {
            throw IllegalArgumentException(errorMessage)
        }
    }

    /**
     * Returns the color for an item's state inside its own replace group. A selected item keeps
     * color. Otherwise dimming wins over hiding: dimmed and hidden together give 50% alpha, hidden
     * alone gives ColorValues.unspecified, and neither keeps color.
     */
    @JvmStatic
    fun resolveColor(isSelected: Boolean, isDimmed: Boolean, isHidden: Boolean, color: Long, composer: Composer): Long {
        val composerImpl = composer as ComposerImpl
        composerImpl.startReplaceGroup(1991877142)
        var result = color
        if (!isSelected) {
            if (isDimmed) {
                result = ColorValues.withAlpha(0.5f, result)
            } else if (isHidden) {
                result = ColorValues.unspecified
            }
        }
        composerImpl.endGroup(false)
        return result
    }

    /**
     * Valid element indices run from 0 to size - 1; for example, index 3 with size 3 throws.
     */
    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }

    /**
     * Uses a fixed default message; call checkNotNullMessage to name the argument instead.
     */
    @JvmStatic
    fun checkNotNull(reference: Any?) {
        checkNotNullMessage(reference, "Argument must not be null")
    }

    @JvmStatic
    fun checkNotNullMessage(reference: Any?, errorMessage: String) {
        if (reference == null) {
            throw NullPointerException(errorMessage)
        }
    }

    /**
     * A position index may equal size, so index 3 with size 3 passes here but fails
     * checkElementIndex.
     */
    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }

    /**
     * Bounds are checked before order. (-1, 2, 5) and (0, 6, 5) throw IndexOutOfBoundsException,
     * while (4, 2, 5) passes the bounds check and throws IllegalArgumentException. An empty range
     * such as (5, 5, 5) passes.
     */
    @JvmStatic
    fun checkRangeBounds(startIndex: Int, endIndex: Int, size: Int) {
        if (startIndex < 0 || endIndex > size) {
            throw IndexOutOfBoundsException("fromIndex: $startIndex, toIndex: $endIndex, size: $size")
        }
        if (startIndex > endIndex) {
            throw IllegalArgumentException("fromIndex: $startIndex > toIndex: $endIndex")
        }
    }

    // Clamps both ends of a packed range into [0, maxLength]
    @JvmStatic
    fun coerceTextRange(maxLength: Int, range: Long): Long {
        // Example: maxLength 5 and a range packing start 2 and end 9 return the packing of 2 and
        // 5, while a range already within bounds is returned unchanged. maxLength must not be
        // negative, since coerceIn throws when its minimum exceeds its maximum.
        val start = (range shr 32).toInt()
        val coercedStart = start.coerceIn(0, maxLength)
        val end = (range and 0xffffffffL).toInt()
        val coercedEnd = end.coerceIn(0, maxLength)
        if (coercedStart == start && coercedEnd == end) {
            return range
        }
        return packTextRange(coercedStart, coercedEnd)
    }

    /**
     * When the callable's receiver type maps to a value-class Java class, result is passed through
     * that class's unbox-impl. Underlying-property parameters, callables with no receiver, and
     * receiver types for which getJavaClassForType gives null return result unchanged.
     */
    @JvmStatic
    fun invokeUnboxed(result: Any?, c: CallableDescriptor): Any? {
        if (c is ValueParameterDescriptor && DescriptorUtils.isValueClassUnderlyingProperty(c as VariableDescriptor)) {
            return result
        }
        val receiverType = getReceiverValueType(c)
        if (receiverType != null) {
            val jClass = getJavaClassForType(receiverType)
            if (jClass != null) {
                return getUnboxMethod(jClass, c).invoke(result)
            }
        }
        return result
    }

    /**
     * Remembers a boolean state and a collector that updates it from interactionSource, launches
     * the collector keyed on the source, and returns the state. The state slot is read before the
     * collector slot, and that order must stay fixed.
     */
    @JvmStatic
    fun collectInteractionState(
        interactionSource: InteractionSource,
        composer: Composer,
        changed: Int,
    ): MutableStateHolder {
        val composerImpl = composer as ComposerImpl
        var remembered: Any? = composerImpl.rememberedValue()
        val empty = ComposerEmpty.value
        if (remembered === empty) {
            remembered = ComposeRuntime.mutableStateOf(false, StateMarker.policy)
            composerImpl.updateRememberedValue(remembered)
        }
        val state = remembered as MutableStateHolder
        // interactionSource's flags sit in bits 1-3. A slot of 0 XOR 6 gives 6, which is above 4,
        // so the composer is asked whether the source changed; a slot reading 4 forces a new
        // collector; a slot reading 2 reuses the cached one.
        val invalid = (changed and 0xe xor 6) > 4 && composerImpl.changed(interactionSource) ||
            changed and 6 == 4
        var collector: Any? = composerImpl.rememberedValue()
        if (invalid || collector === empty) {
            collector = InteractionCollector(interactionSource, state, null)
            composerImpl.updateRememberedValue(collector)
        }
        // The effect is keyed on interactionSource, and the same remembered state object is
        // returned on every call.
        ComposeRuntime.launchedEffect(composerImpl, interactionSource, collector as Function2<*, *, *>)
        return state
    }

    /**
     * Gives every request in the list the same error, one response each, in list order; connection
     * and error may both be null.
     */
    @JvmStatic
    fun createErrorResponses(
        requests: java.util.AbstractList<GraphRequest>,
        connection: HttpURLConnection?,
        error: GraphException?,
    ): ArrayList<GraphResponse> {
        val responses = ArrayList<GraphResponse>(requests.size)
        for (request in requests) {
            responses.add(GraphResponse(request, connection, FacebookRequestError(error)))
        }
        return responses
    }

    @JvmStatic
    fun createDefaultOptions(): DefaultOptions = DefaultOptions(true)

    /**
     * Converts one batch entry into a GraphResponse. A JSONObject entry is first checked for an
     * error, and then its body decides the response. JSONObject.NULL gives a response with the
     * text null. Any other value throws GraphException, which parseBatchResponse turns into an
     * error response.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun createResponseFromObject(
        request: GraphRequest,
        connection: HttpURLConnection?,
        obj: Any,
        originalResult: Any?,
    ): GraphResponse {
        var result: Any = obj
        if (obj is JSONObject) {
            // Error detection runs in a block whose JSONException is swallowed, so malformed error
            // fields make the entry count as a success rather than a failure.
            val error: FacebookRequestError? = try {
                run {
                    // Without a code field no error is reported, even if the body holds error
                    // data.
                    if (!obj.has("code")) {
                        return@run null
                    }
                    val statusCode = obj.getInt("code")
                    val body = StreamUtils.getJsonProperty(obj, "body", "FACEBOOK_NON_JSON_RESULT")
                    if (body != null && body is JSONObject) {
                        var hasError = false
                        var errorCode = -1
                        val errorType: String?
                        val userTitle: String?
                        val errorMessage: String?
                        val isTransient: Boolean
                        val userMessage: String?
                        val subErrorCode: Int
                        // Two body shapes are recognised: a nested error object, and the flat
                        // error_code, error_msg and error_reason fields. Only the nested form
                        // supplies the user title, the user message and the transient flag;
                        // missing numeric fields default to -1.
                        if (body.has("error")) {
                            val errorObject = StreamUtils.getJsonProperty(body, "error", null) as JSONObject?
                            errorType = errorObject?.optString("type", null)
                            errorMessage = errorObject?.optString("message", null)
                            errorCode = errorObject?.optInt("code", -1) ?: -1
                            subErrorCode = errorObject?.optInt("error_subcode", -1) ?: -1
                            userMessage = errorObject?.optString("error_user_msg", null)
                            userTitle = errorObject?.optString("error_user_title", null)
                            isTransient = errorObject?.optBoolean("is_transient", false) ?: false
                            hasError = true
                        } else {
                            // A body with no error object and none of the three flat fields is not
                            // an error by itself; the status code decides below.
                            if (!body.has("error_code") && !body.has("error_msg") && !body.has("error_reason")) {
                                isTransient = false
                                subErrorCode = -1
                                errorType = null
                                errorMessage = null
                            } else {
                                errorType = body.optString("error_reason", null)
                                errorMessage = body.optString("error_msg", null)
                                errorCode = body.optInt("error_code", -1)
                                subErrorCode = body.optInt("error_subcode", -1)
                                isTransient = false
                                hasError = true
                            }
                            userTitle = null
                            userMessage = null
                        }
                        if (hasError) {
                            return@run FacebookRequestError(
                                statusCode, errorCode, subErrorCode, errorType, errorMessage, userTitle,
                                userMessage, originalResult, null, isTransient,
                            )
                        }
                    }
                    // Status codes outside 200-299 are errors even without error fields. Example:
                    // code 404 with body {} gives an error with statusCode 404 and both error
                    // codes -1, while code 200 with an error object in the body is still an error.
                    if (statusCode > 299 || 200 > statusCode) {
                        if (obj.has("body")) {
                            StreamUtils.getJsonProperty(obj, "body", "FACEBOOK_NON_JSON_RESULT") as JSONObject?
                        }
                        FacebookRequestError(statusCode, -1, -1, null, null, null, null, originalResult, null, false)
                    } else {
                        null
                    }
                }
            } catch (e: JSONException) {
                null
            }
            // Every detected error is logged, then goes through the token handling, and is
            // returned as the response.
            if (error != null) {
                SentryLogcatAdapter.e("s6.v", error.toString())
                // Token handling applies only when errorCode is 190 and the request's token equals
                // the current one; other codes and other tokens are left alone.
                if (error.errorCode == 190) {
                    val token = request.accessToken
                    if (token != null && token == AccessToken.getCurrentAccessToken()) {
                        // Any sub-code other than 493 clears the current token through
                        // AccessTokenManager.
                        if (error.subErrorCode != 493) {
                            AccessTokenManager.getInstance().setCurrentToken(null, true)
                        } else {
                            val current = AccessToken.getCurrentAccessToken()
                            // expired is null when there is no current token and true when its
                            // expiry has already passed; only false leads to a replacement.
                            val expired = if (current == null) null else Date().after(current.expires)
                            if (expired == false) {
                                val currentToken = AccessTokenManager.getInstance().currentToken
                                if (currentToken != null) {
                                    // The replacement copies every field of the manager's current
                                    // token except the two Date arguments, which are set to the
                                    // current time, and it then becomes the current token.
                                    val refreshed = AccessToken(
                                        currentToken.token,
                                        currentToken.applicationId,
                                        currentToken.userId,
                                        currentToken.permissions,
                                        currentToken.declinedPermissions,
                                        currentToken.expiredPermissions,
                                        currentToken.source,
                                        Date(),
                                        Date(),
                                        currentToken.dataAccessExpirationTime,
                                        "facebook",
                                    )
                                    AccessTokenManager.getInstance().setCurrentToken(refreshed, true)
                                }
                            }
                        }
                    }
                }
                return GraphResponse(request, connection, error)
            }
            // With no error, a JSONObject body gives text plus object, a JSONArray body gives the
            // array, and any other body falls through to the JSONObject.NULL response below.
            val body = StreamUtils.getJsonProperty(obj, "body", "FACEBOOK_NON_JSON_RESULT")
            if (body is JSONObject) {
                return GraphResponse(request, connection, body.toString(), body)
            }
            if (body is JSONArray) {
                return GraphResponse(request, connection, null, body, null)
            }
            result = JSONObject.NULL
        }
        // Reached for JSONObject.NULL entries and for JSONObject entries whose body was neither an
        // object nor an array; both end with the text null and no parsed body.
        if (result !== JSONObject.NULL) {
            throw GraphException("Got unexpected object type in response, class: " + result.javaClass.simpleName)
        }
        return GraphResponse(request, connection, result.toString(), null)
    }
}
