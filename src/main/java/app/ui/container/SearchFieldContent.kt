/*
 * Provides several composable content bodies in one Function3, and caseId picks the branch of
 * invoke that runs. The branches cover a login route, a phone number form, a navigation row, a
 * settings route, two numeric input fields and a text field decoration. Six captured values are
 * stored untyped, and each branch casts them to the types it expects, so each argument's position
 * must match its branch. The three secondary constructors fix that order for cases 0, 7 and 5, and
 * the other cases use the primary constructor. Most branches cache their callbacks in the
 * composer's remembered slots, so child calls receive stable instances across recompositions.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.container

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.Colors
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.navigation.NavBackStackEntry
import app.analytics.TrackScreen
import app.dialog.ErrorDialog
import app.dispatch.ReferenceDispatcher
import app.host.HostNavigator
import app.lambda.ActionLambda
import app.lambda.AuthRouteLambda
import app.lambda.CallbackLambda
import app.lambda.DoneActionLambda
import app.lambda.EventLambda
import app.lambda.FieldVisualTransformation
import app.lambda.FocusChangeLambda
import app.lambda.InputChangeLambda
import app.lambda.LabelTextLambda
import app.lambda.MenuIconLambda
import app.lambda.BackActionLambda as SwitchLambda
import app.login.LoginEventAction
import app.login.LoginEventCollector
import app.login.LoginPage
import app.login.PhoneNumberForm
import app.menu.MenuActionHandler
import app.common.PageEntry as NavigationItem
import app.menu.TopMenuMapper
import app.navigation.ItemClickHandler
import app.navigation.NavigationAction
import app.navigation.NavigationItemLabel
import app.navigation.RouteCallback
import app.navigation.SpecialPagesNavigation
import app.search.SearchFieldSlots
import app.settings.SettingsActions
import app.settings.SettingsRouter
import app.settings.SettingsScreen
import app.signin.LoginDismissAction
import app.signin.SubscriptionRedirectEffect
import app.ui.compose.AppColorTokens
import app.ui.compose.LocalAppColors
import app.voucher.ClearInputIcon
import app.voucher.FieldSlots
import app.voucher.OutlinedFieldSlots
import app1001.common.domain.model.AuthState
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.cms.TopNavigationMenu
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.`$stable`
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import mobile.app.R
import phone.login.PhoneNumberState
import phone.login.PhoneNumberViewModel
import T.*

/**
 * Composable content lambdas sharing one class; [caseId] selects which one runs.
 */
class SearchFieldContent(
    private val capturedFirst: Any?,
    private val capturedSecond: Any?,
    private val capturedThird: Any?,
    private val capturedFourth: Any?,
    private val capturedFifth: Any?,
    private val capturedSixth: Any?,
    private val caseId: Int
) : Function3<Any?, Any?, Any?, Unit> {

    // Builds case 0. onDismiss is stored fourth and onThirdAction fifth, but case 0 reads
    // capturedFifth before capturedFourth. The callee therefore still receives the actions in the
    // order declared here: state, first, second, third, dismiss, package type.
    constructor(
        state: StateFlow<*>,
        onFirstAction: Function1<*, *>,
        onSecondAction: Function1<*, *>,
        onThirdAction: Function1<*, *>,
        onDismiss: Function0<*>,
        packageType: PackageType
    ) : this(state, onFirstAction, onSecondAction, onDismiss, onThirdAction, packageType, 0)

    // Builds case 7, which falls through to the else branch of invoke. The six values are stored
    // in the order that branch casts them, with the label string last.
    constructor(
        value: TextFieldValue,
        interactionSource: MutableInteractionSource,
        placeholder: ComposableLambda,
        trailingIcon: ComposableLambda,
        colors: P.u0_2,
        label: String
    ) : this(value, interactionSource, placeholder, trailingIcon, colors, label, 7)

    // Builds case 5. The stored order is focusRequester, text, onSubmit, onFocusChange,
    // onValueChange, interactionSource. This differs from the parameter order and matches the
    // casts in case 5, so swapping them would throw a ClassCastException once that branch
    // composes.
    constructor(
        onSubmit: Function0<*>,
        onFocusChange: Function1<*, *>,
        focusRequester: FocusRequester,
        text: String,
        onValueChange: Function1<*, *>,
        interactionSource: MutableInteractionSource
    ) : this(focusRequester, text, onSubmit, onFocusChange, onValueChange, interactionSource, 5)

    // item is the branch's receiver or argument, composer is the Composer, and extra carries the
    // changed flags as a Number. Cases 0, 2, 5 and 6 ignore item, and cases 1 and 4 ignore extra.
    // A caseId without its own branch runs the else branch. A captured value of the wrong type
    // fails its cast only when its branch runs.
    override fun invoke(item: Any?, composer: Any?, extra: Any?) {
        when (caseId) {
            0 -> {
                val composer = composer as Composer
                // Worked example of the check below: extra 16 gives 16 and 0x51 = 16, so the body
                // is skipped whenever the composer allows skipping. Extra 17 gives 17 and 0x51 =
                // 17, so it falls through and composes.
                val changed = (extra as Number).toInt()
                // Skip when nothing changed since the last composition
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The arguments are put back in declared order, because capturedFifth holds
                // onThirdAction and capturedFourth holds onDismiss, as stored by the first
                // secondary constructor. The last argument combines PackageType.`$stable` shifted
                // left by 15 with 8.
                showContinueWatchingOrContent(
                    capturedFirst as StateFlow<*>,
                    capturedSecond as (Any?) -> Unit,
                    capturedThird as (Any?) -> Unit,
                    capturedFifth as (Any?) -> Unit,
                    capturedFourth as () -> Unit,
                    capturedSixth as PackageType,
                    composer,
                    (PackageType.`$stable` shl 15) or 8
                )
            }
            1 -> {
                // Runs as the content of a back stack entry; the cast fails for any other item
                // type.
                val entry = item as NavBackStackEntry
                val composer = composer as Composer
                // The arguments bundle may be null, in which case both flags default to false and
                // the asset id to an empty string. Bundle.getBoolean also returns false for a
                // missing key, and a missing asset_id becomes empty through the elvis operator.
                val bundle = entry.arguments
                val proceedToSubscription = bundle?.getBoolean("proceed_to_subscription") ?: false
                val backToContent = bundle?.getBoolean("back_to_content_details") ?: false
                val assetId = bundle?.getString("asset_id") ?: ""

                // Each startReplaceGroup, rememberedValue, endReplaceGroup block below reads its
                // slot by position, so the blocks must run in the same order on every composition.
                // Composer.Empty marks the first pass; after that the object is rebuilt only when
                // a keyed input reports a change.
                composer.startReplaceGroup(1176964957)
                val proceedChanged = composer.changed(proceedToSubscription)
                var redirectEffect = composer.rememberedValue()
                if (proceedChanged || redirectEffect === Composer.Empty) {
                    // The redirect effect is keyed only on proceedToSubscription, so a change in
                    // the asset id or the back flag keeps the old instance.
                    redirectEffect = SubscriptionRedirectEffect(proceedToSubscription, null)
                    composer.updateRememberedValue(redirectEffect)
                }
                composer.endReplaceGroup()
                W.d_2.f(composer, Unit, redirectEffect as Function2<Any?, Any?, Any?>)

                composer.startReplaceGroup(1176974475)
                // The primary and secondary route callbacks take the same three values and differ
                // only in the route object and the trailing 1 or 2 given to AuthRouteLambda. Both
                // blocks therefore key on all four inputs; leaving one out would keep a callback
                // holding a stale asset id or flag.
                val primaryRoute = capturedSecond as RouteCallback
                val primaryChanged = composer.changed(primaryRoute) or composer.changed(assetId) or
                    composer.changed(proceedToSubscription) or composer.changed(backToContent)
                var callback3 = composer.rememberedValue()
                if (primaryChanged || callback3 === Composer.Empty) {
                    callback3 = AuthRouteLambda(primaryRoute, assetId, proceedToSubscription, backToContent, 1)
                    composer.updateRememberedValue(callback3)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(1176980715)
                val secondaryRoute = capturedThird as RouteCallback
                val secondaryChanged = composer.changed(secondaryRoute) or composer.changed(assetId) or
                    composer.changed(proceedToSubscription) or composer.changed(backToContent)
                var callback4 = composer.rememberedValue()
                if (secondaryChanged || callback4 === Composer.Empty) {
                    callback4 = AuthRouteLambda(secondaryRoute, assetId, proceedToSubscription, backToContent, 2)
                    composer.updateRememberedValue(callback4)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(1176986598)
                val navigator = capturedFourth as HostNavigator
                // The dismiss action does not use the asset id or the back flag, so only
                // proceedToSubscription and the navigator rebuild it.
                val dismissChanged = composer.changed(proceedToSubscription) or composer.changed(navigator)
                var callback5 = composer.rememberedValue()
                if (dismissChanged || callback5 === Composer.Empty) {
                    callback5 = LoginDismissAction(proceedToSubscription, navigator, 0)
                    composer.updateRememberedValue(callback5)
                }
                composer.endReplaceGroup()

                val pageApi = capturedFirst as Page
                val stable = Page.`$stable`
                // LoginPage receives the remembered callbacks rather than the raw routes, so it
                // sees the same instances until a keyed input changes. capturedFifth and
                // capturedSixth go in unchanged as NavigationAction values.
                LoginPage(
                    pageApi,
                    null,
                    callback3 as (Any?) -> Unit,
                    callback4 as (Any?) -> Unit,
                    callback5 as () -> Unit,
                    capturedFifth as NavigationAction,
                    capturedSixth as NavigationAction,
                    composer,
                    stable
                )
                // Screen tracking runs after the page on every composition of this branch.
                TrackScreen("Login", "login", composer, 54)
            }
            2 -> {
                val composer = composer as Composer
                val changed = (extra as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Case 2 expects, in stored order, the view model and a back callback. These are
                // followed by two no-argument callbacks forwarded to PhoneNumberForm and two
                // one-argument callbacks given to the event collector.
                val viewModel = capturedFirst as PhoneNumberViewModel
                // Both results are read through .value further down, and loadingState is exposed
                // read-only with asStateFlow before it is passed.
                val uiState = a7.a_2.y(viewModel.uiState, composer)
                val loading = a7.a_2.y(viewModel.loadingState.asStateFlow(), composer)
                // The dispatcher points at the view model's processEvent and is created anew on
                // each composition. The remember blocks below key on it with composer.changed, so
                // whether they rebuild depends on how it compares with the previous instance.
                val callback = ReferenceDispatcher(
                    1,
                    viewModel,
                    PhoneNumberViewModel::class.java,
                    "processEvent",
                    "processEvent(Lapp1001/common/feature/auth/phoneNumber/LoginViewEvent;)V",
                    0,
                    23
                )

                composer.startReplaceGroup(-2101165624)
                val onBack = capturedSecond as () -> Unit
                val backChanged = composer.changed(onBack)
                var backAction = composer.rememberedValue()
                if (backChanged || backAction === Composer.Empty) {
                    // The back callback is wrapped once per onBack instance and passed on with
                    // false as the first argument.
                    backAction = SwitchLambda(onBack, 8)
                    composer.updateRememberedValue(backAction)
                }
                composer.endReplaceGroup()
                t6.g_2.a(false, backAction as () -> Unit, composer, 0, 1)

                // The collector is built on every composition from the view model and the fifth
                // and sixth captured callbacks, then passed along with viewModel.events.
                val eventCollector = LoginEventCollector(
                    viewModel,
                    capturedFifth as (Any?) -> Unit,
                    capturedSixth as (Any?) -> Unit,
                    null
                )
                W.d_2.f(composer, viewModel.events, eventCollector)

                // Both values are read once here for the form; the error check below reads
                // uiState.value again.
                val state = uiState.value as PhoneNumberState
                val isLoading = loading.value as Boolean

                composer.startReplaceGroup(-2101144415)
                val submitChanged = composer.changed(callback)
                var onSubmit = composer.rememberedValue()
                if (submitChanged || onSubmit === Composer.Empty) {
                    onSubmit = LoginEventAction(callback, 0)
                    composer.updateRememberedValue(onSubmit)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-2101141502)
                // The input handler also captures uiState, so it is rebuilt when that holder
                // object changes as well as when the dispatcher does.
                val inputChanged = composer.changed(uiState) or composer.changed(callback)
                var onInputChange = composer.rememberedValue()
                if (inputChanged || onInputChange === Composer.Empty) {
                    onInputChange = InputChangeLambda(22, callback, uiState)
                    composer.updateRememberedValue(onInputChange)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-2101128873)
                val eventChanged = composer.changed(callback)
                var onEvent = composer.rememberedValue()
                if (eventChanged || onEvent === Composer.Empty) {
                    onEvent = EventLambda(callback, 13)
                    composer.updateRememberedValue(onEvent)
                }
                composer.endReplaceGroup()

                // The form receives the remembered submit, input and event handlers, plus the
                // third and fourth captured callbacks unchanged.
                PhoneNumberForm(
                    state,
                    isLoading,
                    onSubmit as () -> Unit,
                    onInputChange as (Any?) -> Unit,
                    onEvent as (Any?) -> Unit,
                    capturedThird as () -> Unit,
                    capturedFourth as () -> Unit,
                    composer,
                    8
                )
                // The dismiss handler's replace group sits inside the condition, so it is created
                // when the error first becomes visible and dropped while the error is hidden. The
                // dialog's dismiss uses LoginEventAction with 1, whereas the submit handler uses
                // 0.
                if ((uiState.value as PhoneNumberState).isErrorVisible) {
                    composer.startReplaceGroup(-2101113944)
                    val dismissChanged = composer.changed(callback)
                    var onDismiss = composer.rememberedValue()
                    if (dismissChanged || onDismiss === Composer.Empty) {
                        onDismiss = LoginEventAction(callback, 1)
                        composer.updateRememberedValue(onDismiss)
                    }
                    composer.endReplaceGroup()
                    ErrorDialog(R.string.login_error_title, R.string.login_error_message, 0, null, onDismiss as () -> Unit, null, composer, 0, 44)
                }
            }
            3 -> {
                val rowScope = item as RowScope
                val composer = composer as Composer
                var changed = (extra as Number).toInt()
                // When the caller leaves the row-scope bits (0xe) at zero, the scope is compared
                // here: 4 if it changed, 2 if not. Example: extra 16 with an unchanged scope
                // becomes 18, and 18 and 0x5b is 18, so the row is skipped when skipping is
                // allowed. A changed scope gives 20, and 20 and 0x5b is 16, so it composes.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(rowScope)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Case 3 stores, in order, the item list, a selection predicate, the AuthState,
                // the menu handler, a one-argument callback and the Context. Each item produces
                // one call below, in list order, and an empty list renders nothing.
                val actions = capturedFirst as List<NavigationItem>
                for (navigationItem in actions) {
                    val selected = (capturedSecond as (NavigationItem) -> Boolean).invoke(navigationItem)
                    composer.startReplaceGroup(-1647318738)
                    // LocalAppColors is read twice per item under the same group key, and both
                    // reads take navigationContent. One copy is used as is and the other becomes
                    // the base of the faded colour.
                    val colors = composer.consume(LocalAppColors)
                    composer.endReplaceGroup()
                    val errorColor = colors.navigationContent
                    composer.startReplaceGroup(-1647318738)
                    val baseColors = composer.consume(LocalAppColors)
                    composer.endReplaceGroup()
                    val onSurface = baseColors.navigationContent
                    val contentColor = composer.consume(LocalContentColor)
                    if ((composer.consume(P.a0_2.a) as Colors).isLight) {
                        contentColor.luminance()
                    } else {
                        contentColor.luminance()
                    }
                    // Example: a navigationContent of opaque white gives white at alpha 0.38 as
                    // the second colour passed below.
                    val unselectedColor = onSurface.copy(alpha = 0.38F)
                    // The click handler is not remembered, so a new one is built for every item on
                    // every composition. It receives the whole list as well as the current item.
                    val onClick = ActionLambda(
                        capturedThird as AuthState,
                        navigationItem,
                        capturedFourth as MenuActionHandler,
                        actions,
                        capturedFifth as (Any?) -> Unit,
                        2
                    )
                    val context = capturedSixth as Context
                    // The arguments include the row scope, the selection, the click handler, icon
                    // content built from the Context and item, and label content built from the
                    // item. The last two colours are navigationContent and its faded copy. The
                    // row-scope bits of changed pass through via 0xe, and the remaining bits are
                    // fixed at 0x180c00.
                    P.U_2.a(
                        rowScope,
                        selected,
                        onClick,
                        e0.b_2.c(264855365, composer, MenuIconLambda(26, context, navigationItem)),
                        null,
                        false,
                        e0.b_2.c(-1558567800, composer, NavigationItemLabel(navigationItem)),
                        false,
                        null,
                        errorColor,
                        unselectedColor,
                        composer,
                        (changed and 0xe) or 0x180c00,
                        0
                    )
                }
            }
            4 -> {
                // Menus are mapped with a fresh TopMenuMapper per entry, and titles of length zero
                // are removed: for titles "Account" and "" only "Account" stays. This mapping runs
                // on every composition and is not remembered.
                val navigationMenus: Iterable<TopNavigationMenu> = (capturedFirst as NavigationItem).page.navigationMenus
                val menus = navigationMenus.map { TopMenuMapper().map(it) }
                val filtered = menus.filter { it.title.length > 0 }
                val composer = composer as Composer
                composer.startReplaceGroup(-1768168686)
                // The click handler is the only remembered value in this case and is rebuilt only
                // when the router instance changes.
                val router = capturedThird as SettingsRouter
                val routerChanged = composer.changed(router)
                var onMenuItemClick = composer.rememberedValue()
                if (routerChanged || onMenuItemClick === Composer.Empty) {
                    onMenuItemClick = ItemClickHandler(router, 0)
                    composer.updateRememberedValue(onMenuItemClick)
                }
                composer.endReplaceGroup()
                // The stored order for this case is the page entry, a StateFlow, the router,
                // SettingsActions, a second StateFlow and SpecialPagesNavigation. The leading null
                // is passed as is.
                SettingsScreen(
                    null,
                    capturedSecond as StateFlow<*>,
                    filtered,
                    onMenuItemClick as (Any?) -> Unit,
                    capturedFourth as SettingsActions,
                    capturedFifth as StateFlow<*>,
                    capturedSixth as SpecialPagesNavigation,
                    composer,
                    262720
                )
                // Tracking follows the screen, with a name and a lowercase label in the same form
                // as the login branch.
                TrackScreen("Settings", "settings", composer, 54)
            }
            5 -> {
                val composer = composer as Composer
                val changed = (extra as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The field uses a numeric keyboard with Done as its IME action. Done runs a
                // handler built from onSubmit and onFocusChange, which stays remembered until
                // either of them changes.
                val visualTransformation = FieldVisualTransformation(5)
                composer.startReplaceGroup(-1245894806)
                val onSubmit = capturedThird as () -> Unit
                val onFocusChange = capturedFourth as (Any?) -> Unit
                val doneChanged = composer.changed(onSubmit) or composer.changed(onFocusChange)
                var clickHandler = composer.rememberedValue()
                if (doneChanged || clickHandler === Composer.Empty) {
                    clickHandler = DoneActionLambda(onSubmit, onFocusChange)
                    composer.updateRememberedValue(clickHandler)
                }
                composer.endReplaceGroup()
                val keyboardActions = KeyboardActions(onDone = clickHandler as KeyboardActionScope.() -> Unit)
                val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)

                composer.startReplaceGroup(-1647318738)
                val textColors = composer.consume(LocalAppColors)
                composer.endReplaceGroup()
                // The text colour comes from LocalAppColors.inputText, and the container colour is
                // a fixed token. Unspecified and Transparent serve below as overrides.
                val textStyle = TextStyle(color = textColors.inputText)
                val containerColor = AppColorTokens.fieldContainer
                val transparent = Color.Transparent
                composer.startReplaceGroup(-1647318738)
                val cursorColors = composer.consume(LocalAppColors)
                composer.endReplaceGroup()
                val cursorColor = cursorColors.cursor
                val unspecified = Color.Unspecified

                // Default outlined field colours of the colour scheme, built once and cached on it
                val colorScheme = composer.consume(T.r_2.a) as T.p_2
                var defaults = colorScheme.P
                composer.startReplaceGroup(27085453)
                // The cached set is built only on first use of this colour scheme object.
                // LocalTextSelectionColors is consumed inside this branch, so later compositions
                // keep the selection colours from that first build. Because the set is stored on
                // the scheme object, later reads of that scheme's P field see this same instance.
                if (defaults == null) {
                    defaults = T.U0_2(
                        T.r_2.c(colorScheme, 18),
                        T.r_2.c(colorScheme, 18),
                        T.r_2.c(colorScheme, 18).copy(alpha = 0.38F),
                        T.r_2.c(colorScheme, 18),
                        T.r_2.c(colorScheme, 39),
                        T.r_2.c(colorScheme, 39),
                        T.r_2.c(colorScheme, 39),
                        T.r_2.c(colorScheme, 39),
                        T.r_2.c(colorScheme, 26),
                        T.r_2.c(colorScheme, 2),
                        composer.consume(LocalTextSelectionColors),
                        T.r_2.c(colorScheme, 26),
                        T.r_2.c(colorScheme, 19),
                        T.r_2.c(colorScheme, 18).copy(alpha = 0.38F),
                        T.r_2.c(colorScheme, 2),
                        T.r_2.c(colorScheme, 19),
                        T.r_2.c(colorScheme, 19),
                        T.r_2.c(colorScheme, 18).copy(alpha = 0.38F),
                        T.r_2.c(colorScheme, 19),
                        T.r_2.c(colorScheme, 19),
                        T.r_2.c(colorScheme, 19),
                        T.r_2.c(colorScheme, 18).copy(alpha = 0.38F),
                        T.r_2.c(colorScheme, 2),
                        T.r_2.c(colorScheme, 26),
                        T.r_2.c(colorScheme, 19),
                        T.r_2.c(colorScheme, 18).copy(alpha = 0.38F),
                        T.r_2.c(colorScheme, 2),
                        T.r_2.c(colorScheme, 19),
                        T.r_2.c(colorScheme, 19),
                        T.r_2.c(colorScheme, 18).copy(alpha = 0.38F),
                        T.r_2.c(colorScheme, 19),
                        T.r_2.c(colorScheme, 19),
                        T.r_2.c(colorScheme, 19),
                        T.r_2.c(colorScheme, 18).copy(alpha = 0.38F),
                        T.r_2.c(colorScheme, 2),
                        T.r_2.c(colorScheme, 19),
                        T.r_2.c(colorScheme, 19),
                        T.r_2.c(colorScheme, 19).copy(alpha = 0.38F),
                        T.r_2.c(colorScheme, 19),
                        T.r_2.c(colorScheme, 19),
                        T.r_2.c(colorScheme, 19),
                        T.r_2.c(colorScheme, 19).copy(alpha = 0.38F),
                        T.r_2.c(colorScheme, 19)
                    )
                    colorScheme.P = defaults
                }
                composer.endReplaceGroup()
                // Each override falls back to the matching default through takeOrElse. Unspecified
                // always resolves to the default, while containerColor and cursorColor win
                // whenever they are specified, and Transparent always wins. Example: the first
                // entry becomes defaults.a, and the fifth becomes containerColor if that token is
                // specified. The eleventh entry, the selection colours, is copied from the
                // defaults without an override.
                val fieldColors = T.U0_2(
                    unspecified.takeOrElse { defaults.a },
                    unspecified.takeOrElse { defaults.b },
                    unspecified.takeOrElse { defaults.c },
                    unspecified.takeOrElse { defaults.d },
                    containerColor.takeOrElse { defaults.e },
                    containerColor.takeOrElse { defaults.f },
                    unspecified.takeOrElse { defaults.g },
                    unspecified.takeOrElse { defaults.h },
                    cursorColor.takeOrElse { defaults.i },
                    unspecified.takeOrElse { defaults.j },
                    defaults.k,
                    transparent.takeOrElse { defaults.l },
                    transparent.takeOrElse { defaults.m },
                    transparent.takeOrElse { defaults.n },
                    unspecified.takeOrElse { defaults.o },
                    unspecified.takeOrElse { defaults.p },
                    unspecified.takeOrElse { defaults.q },
                    unspecified.takeOrElse { defaults.r },
                    unspecified.takeOrElse { defaults.s },
                    unspecified.takeOrElse { defaults.t },
                    unspecified.takeOrElse { defaults.u },
                    unspecified.takeOrElse { defaults.v },
                    unspecified.takeOrElse { defaults.w },
                    unspecified.takeOrElse { defaults.x },
                    unspecified.takeOrElse { defaults.y },
                    unspecified.takeOrElse { defaults.z },
                    unspecified.takeOrElse { defaults.A },
                    unspecified.takeOrElse { defaults.B },
                    unspecified.takeOrElse { defaults.C },
                    unspecified.takeOrElse { defaults.D },
                    unspecified.takeOrElse { defaults.E },
                    unspecified.takeOrElse { defaults.F },
                    unspecified.takeOrElse { defaults.G },
                    unspecified.takeOrElse { defaults.H },
                    unspecified.takeOrElse { defaults.I },
                    unspecified.takeOrElse { defaults.J },
                    unspecified.takeOrElse { defaults.K },
                    unspecified.takeOrElse { defaults.L },
                    unspecified.takeOrElse { defaults.M },
                    unspecified.takeOrElse { defaults.N },
                    unspecified.takeOrElse { defaults.O },
                    unspecified.takeOrElse { defaults.P },
                    unspecified.takeOrElse { defaults.Q }
                )

                val shape = RectangleShape
                val fieldModifier = Modifier.fillMaxWidth(1.0F)
                composer.startReplaceGroup(-1647318738)
                val backgroundColors = composer.consume(LocalAppColors)
                composer.endReplaceGroup()
                // The modifiers apply in this order: full width, then a background in the input
                // background colour drawn with the rectangle shape, then the focus requester from
                // capturedFirst, then the focus listener.
                val focusModifier = fieldModifier
                    .background(backgroundColors.inputBackground, shape)
                    .focusRequester(capturedFirst as FocusRequester)
                composer.startReplaceGroup(-1245823954)
                val focusChanged = composer.changed(onFocusChange)
                var focusAction = composer.rememberedValue()
                if (focusChanged || focusAction === Composer.Empty) {
                    // The focus listener wraps onFocusChange and is rebuilt only when that
                    // callback changes; the Done handler above also holds onFocusChange.
                    focusAction = FocusChangeLambda(5, onFocusChange)
                    composer.updateRememberedValue(focusAction)
                }
                composer.endReplaceGroup()
                val modifier = focusModifier.onFocusChanged(focusAction as (FocusState) -> Unit)

                composer.startReplaceGroup(-1245886857)
                val onValueChange = capturedFifth as (Any?) -> Unit
                val valueChanged = composer.changed(onValueChange)
                var valueAction = composer.rememberedValue()
                if (valueChanged || valueAction === Composer.Empty) {
                    // The field's own value callback is a remembered wrapper. The clear icon, by
                    // contrast, gets the raw onValueChange and a new ClearInputIcon holding the
                    // current text is created on each composition.
                    valueAction = CallbackLambda(15, onValueChange)
                    composer.updateRememberedValue(valueAction)
                }
                composer.endReplaceGroup()
                val placeholder = OutlinedFieldSlots.placeholder
                val leadingIcon = OutlinedFieldSlots.leadingIcon
                val text = capturedSecond as String
                val trailingIcon = e0.b_2.c(-1316751171, composer, ClearInputIcon(0, text, onValueChange))
                // The call receives the captured text, the wrapped value callback and the modifier
                // chain. It also gets the text style, the outlined placeholder and leading icon,
                // and the clear icon. The rest are the transformation, keyboard options and
                // actions, the captured interaction source, RectangleShape and the merged colours.
                T.d1_2.a(
                    text,
                    valueAction as (String) -> Unit,
                    modifier,
                    false,
                    false,
                    textStyle,
                    null,
                    placeholder,
                    leadingIcon,
                    trailingIcon,
                    null,
                    null,
                    null,
                    false,
                    visualTransformation,
                    keyboardOptions,
                    keyboardActions,
                    true,
                    0,
                    0,
                    capturedSixth as MutableInteractionSource,
                    shape,
                    fieldColors,
                    composer,
                    918552576,
                    12582912,
                    48
                )
            }
            6 -> {
                // Case 6 has no secondary constructor. In stored order it expects the ActionLambda
                // run on Done, then onFocusChange, the FocusRequester, the text, onValueChange and
                // the MutableInteractionSource. It mirrors case 5 with these positions moved and
                // uses FieldSlots instead of OutlinedFieldSlots. Its colours come from a single
                // call rather than the cached defaults.
                val composer = composer as Composer
                val changed = (extra as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val visualTransformation = FieldVisualTransformation(5)
                composer.startReplaceGroup(-1245721366)
                val action = capturedFirst as ActionLambda
                val onFocusChange = capturedSecond as (Any?) -> Unit
                val doneChanged = composer.changed(action) or composer.changed(onFocusChange)
                var doneAction = composer.rememberedValue()
                if (doneChanged || doneAction === Composer.Empty) {
                    // The Done handler is keyed on the action and onFocusChange. Unlike case 5, it
                    // is built with a leading 24 and the ActionLambda instead of a plain callback.
                    doneAction = DoneActionLambda(24, action, onFocusChange)
                    composer.updateRememberedValue(doneAction)
                }
                composer.endReplaceGroup()
                val keyboardActions = KeyboardActions(onDone = doneAction as KeyboardActionScope.() -> Unit)
                val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)

                composer.startReplaceGroup(-1647318738)
                val textColors = composer.consume(LocalAppColors)
                composer.endReplaceGroup()
                val textStyle = TextStyle(color = textColors.inputText)
                val containerColor = AppColorTokens.fieldContainer
                composer.startReplaceGroup(-1647318738)
                val cursorColors = composer.consume(LocalAppColors)
                composer.endReplaceGroup()
                val cursorColor = cursorColors.cursor
                val transparent = Color.Transparent
                // No default set is cached here; this call runs on every composition with the
                // container token, the cursor colour and three Transparent values.
                val fieldColors = P.w3.f(
                    Color(0UL),
                    Color(0UL),
                    containerColor,
                    cursorColor,
                    transparent,
                    transparent,
                    transparent,
                    composer,
                    2096915
                )

                val shape = RectangleShape
                val fieldModifier = Modifier.fillMaxWidth(1.0F)
                composer.startReplaceGroup(-1647318738)
                val backgroundColors = composer.consume(LocalAppColors)
                composer.endReplaceGroup()
                val focusModifier = fieldModifier
                    .background(backgroundColors.inputBackground, shape)
                    .focusRequester(capturedThird as FocusRequester)
                composer.startReplaceGroup(-1245637998)
                val focusChanged = composer.changed(onFocusChange)
                var focusAction = composer.rememberedValue()
                if (focusChanged || focusAction === Composer.Empty) {
                    // Focus changes go through CallbackLambda with 16, whereas case 5 uses
                    // FocusChangeLambda. Value changes use CallbackLambda with 17 instead of 15.
                    focusAction = CallbackLambda(16, onFocusChange)
                    composer.updateRememberedValue(focusAction)
                }
                composer.endReplaceGroup()
                val modifier = focusModifier.onFocusChanged(focusAction as (FocusState) -> Unit)

                composer.startReplaceGroup(-1245711877)
                val onValueChange = capturedFifth as (Any?) -> Unit
                val valueChanged = composer.changed(onValueChange)
                var valueAction = composer.rememberedValue()
                if (valueChanged || valueAction === Composer.Empty) {
                    valueAction = CallbackLambda(17, onValueChange)
                    composer.updateRememberedValue(valueAction)
                }
                composer.endReplaceGroup()
                val placeholder = FieldSlots.placeholder
                val leadingIcon = FieldSlots.leadingIcon
                val text = capturedFourth as String
                // The clear icon again gets the raw onValueChange and the current text, with 1 as
                // its first argument where case 5 passes 0.
                val trailingIcon = e0.b_2.c(-1964529499, composer, ClearInputIcon(1, text, onValueChange))
                P.I3_2.b(
                    text,
                    valueAction as (String) -> Unit,
                    modifier,
                    false,
                    false,
                    textStyle,
                    null,
                    placeholder,
                    leadingIcon,
                    trailingIcon,
                    false,
                    visualTransformation,
                    keyboardOptions,
                    keyboardActions,
                    true,
                    0,
                    0,
                    capturedSixth as MutableInteractionSource,
                    shape,
                    fieldColors,
                    composer,
                    918552576,
                    100687872,
                    99416
                )
            }
            else -> {
                // The else branch serves case 7 and any other caseId, and item is the inner text
                // field content. When the caller leaves its bits unset, it is compared with
                // changedInstance: extra 16 with an unchanged field becomes 18, and since 18 and
                // 0x5b is 18, it skips when allowed.
                val innerTextField = item as Function2<Any?, Any?, Any?>
                val composer = composer as Composer
                var changed = (extra as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changedInstance(innerTextField)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Only the plain text of the TextFieldValue is passed on; its selection and
                // composition ranges are not used here.
                val text = (capturedFirst as TextFieldValue).annotatedString.text
                // The label content is built from the stored label string. The placeholder and
                // trailing icon are the captured ComposableLambda values, and the leading icon is
                // fixed to SearchFieldSlots.leadingIcon.
                val label = e0.b_2.c(-1832316314, composer, LabelTextLambda(capturedSixth as String, 8))
                // The shift moves the inner field's change bits from 0xe into 0x70: for changed 4
                // the result is 0x20, merged into the fixed 0x36c36d80. The call gets
                // VisualTransformation.None and the captured colours, along with two true flags
                // and one false flag passed as literals.
                P.w3.a.c(
                    text,
                    innerTextField,
                    true,
                    true,
                    VisualTransformation.None,
                    capturedSecond as MutableInteractionSource,
                    false,
                    label,
                    capturedThird as ComposableLambda,
                    SearchFieldSlots.leadingIcon,
                    capturedFourth as ComposableLambda,
                    null,
                    capturedFifth as P.u0_2,
                    null,
                    composer,
                    ((changed shl 3) and 0x70) or 0x36c36d80,
                    24576,
                    10304
                )
            }
        }
    }
}
