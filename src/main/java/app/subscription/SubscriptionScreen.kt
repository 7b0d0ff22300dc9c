/*
 * Compose UI for managing a subscription. SubscriptionPackageCard stacks a cropped banner image
 * over a dark strip that holds an icon and the package name. ManageSubscriptionScreen sets the
 * system bar colors, builds a scaffold with a top bar, and passes the view state, callbacks,
 * dialog flag and scaffold padding to the content composable. RestoreSubscriptionSection shows a
 * divider, a message and a full-width restore button whose click is handled by the caller.
 */
package app.subscription

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.Subscription

import components.PrimaryButton
import events.SubscriptionEventHandler
import app.navigation.NavigatorCloseAction
import app.ui.compose.LocalAppColors
import systembars.SystemBarsColor

/**
 * The image box clips only its top corners and the strip rounds only its bottom corners, so the
 * two pieces form one rounded card. A null subscription is treated as package code 0.
 */
@Composable
fun SubscriptionPackageCard(
    iconRes: Int,
    imageRes: Int,
    subscription: Subscription?,
) {
    // String resource holding the display name of the subscription's package
    val packageNameRes = remember(subscription?.packageCode) {
        // The when is used as an expression with no else branch, so a new PackageType case needs a
        // matching branch here before this compiles.
        val titleRes = when (PackageType.valueFor(subscription?.packageCode ?: 0)) {
            PackageType.Free -> R.string.package_free
            PackageType.Entertainment -> R.string.package_entertainment
            PackageType.Sport -> R.string.package_sport
            PackageType.Ultimate -> R.string.package_ultimate
        }
        // Because the remember is keyed on packageCode, the resource is looked up again only when
        // the code changes and not on every recomposition.
        mutableIntStateOf(titleRes)
    }
    Box(modifier = Modifier.fillMaxWidth()) {
        Column {
            // The clip crops the image to the rounded top corners. ContentScale.Crop fills the
            // width and cuts off any overflow instead of letterboxing.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
            ) {
                // A null contentDescription marks the image as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(imageRes),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop,
                )
            }
            // The background comes before the padding in the modifier chain, so the 8dp padding
            // lies inside the colored, rounded strip.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0xFF1C1D32), RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp))
                    .padding(8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This is the pill behind the icon and name. wrapContentSize sizes it to its
                // children, and only horizontal padding is added, so its height follows the
                // tallest child.
                Row(
                    modifier = Modifier
                        .wrapContentSize()
                        .background(Color(0xFF0D0E25), RoundedCornerShape(12.dp))
                        .padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The tint replaces the icon's own colors with the theme's primary text color
                    // so it matches the label.
                    Icon(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                        modifier = Modifier.wrapContentSize(),
                        tint = LocalAppColors.current.textPrimary,
                    )
                    // This reads the remembered resource id, so the label changes only when the
                    // package code changes.
                    Text(
                        text = stringResource(packageNameRes.intValue),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400,
                        color = LocalAppColors.current.textPrimary,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}

/**
 * showDialog is created here and handed down so it survives recomposition. It is held with
 * remember rather than rememberSaveable, so it resets after a configuration change.
 */
@Composable
fun ManageSubscriptionScreen(
    viewState: ManageSubscriptionViewState,
    eventHandler: SubscriptionEventHandler?,
    navigator: NavigatorCloseAction?,
    manageSubscriptionClicked: (Subscription) -> Unit,
) {
    val showDialog = remember { mutableStateOf(false) }
    // Both bars use the app background color, so the screen looks continuous from edge to edge.
    SystemBarsColor(
        statusBarColor = LocalAppColors.current.background,
        navigationBarColor = LocalAppColors.current.background,
    )
    // The scaffold's paddingValues are passed to the content so that it can lay itself out clear
    // of the top bar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { ManageSubscriptionTopBar(navigator) },
    ) { paddingValues ->
        ManageSubscriptionContent(viewState, manageSubscriptionClicked, eventHandler, showDialog, paddingValues)
    }
}

@Composable
fun RestoreSubscriptionSection(onClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(18.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The divider separates this section from the content above it.
        HorizontalDivider(modifier = Modifier.fillMaxWidth(), color = Color.LightGray)
        Text(
            text = stringResource(R.string.restore_subscription_message),
            modifier = Modifier.fillMaxWidth(),
            color = Color.White,
            style = MaterialTheme.typography.bodyLarge.copy(lineHeight = 24.sp),
            fontSize = 16.sp,
            fontWeight = FontWeight.W900,
            textAlign = TextAlign.Start,
        )
        // The testTag lets UI tests find this button by a stable identifier.
        PrimaryButton(
            text = stringResource(R.string.restore_subscription),
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            testTag = "manage_subscription_screen_restore_subscription_button",
        )
    }
}
