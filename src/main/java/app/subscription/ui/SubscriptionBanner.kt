/*
 * Builds the subscription screen's banners. GracePeriodBanner turns a GracePeriodStatus into an
 * icon, a title, a description and a renew link, each chosen by an exhaustive when over the three
 * status types. It draws nothing for a null status. SubscriptionBanner keeps the bottom-sheet
 * visibility flag and passes it, with all its inputs, to SubscriptionPlanContent inside a Surface.
 */
package app.subscription.ui

import actions.ActionCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app1001.common.domain.model.isp.GracePeriodStatus
import app1001.common.domain.model.subscription.Subscription
import callbacks.GCallbacks
import app.ui.compose.LocalAppColors

@Composable
fun GracePeriodBanner(
    status: GracePeriodStatus?,
    onClick: () -> Unit
) {
    // A null status returns before any UI is emitted, so the banner takes no space at all.
    val currentStatus = status ?: return
    // The when has no else branch, so adding a GracePeriodStatus type breaks compilation until
    // each of the three whens handles it.
    val resultIcon = when (currentStatus) {
        is GracePeriodStatus.BeforeExpiration -> R.drawable.ic_info_3
        is GracePeriodStatus.ActiveGracePeriod -> R.drawable.ic_info_2
        is GracePeriodStatus.ExpiredGracePeriod -> R.drawable.cancelled
    }

    val resultTitle = when (currentStatus) {
        is GracePeriodStatus.BeforeExpiration -> stringResource(R.string.plan_benefits_expired_title_info)
        is GracePeriodStatus.ActiveGracePeriod -> stringResource(R.string.plan_benefits_expired_title)
        is GracePeriodStatus.ExpiredGracePeriod -> stringResource(R.string.plan_benefits_cancelled_title)
    }

    // The argument order differs by case: isp then daysLeft for BeforeExpiration, but daysLeft
    // then isp for ActiveGracePeriod. Each order must match the format placeholders in its string
    // resource.
    val resultDescription = when (currentStatus) {
        is GracePeriodStatus.BeforeExpiration -> {
            stringResource(
                R.string.plan_benefits_expired_description_info,
                currentStatus.isp,
                currentStatus.daysLeft
            )
        }
        is GracePeriodStatus.ActiveGracePeriod -> {
            stringResource(
                R.string.plan_benefits_expired_description,
                currentStatus.daysLeft,
                currentStatus.isp
            )
        }
        is GracePeriodStatus.ExpiredGracePeriod -> {
            stringResource(
                R.string.plan_benefits_cancelled_description,
                currentStatus.isp
            )
        }
    }

    // All three statuses show the same renew text.
    val actionButtonText = stringResource(R.string.cb_txt_renew_plan)
    val textColor = LocalAppColors.current.accent

    // The modifier order matters. The first vertical padding sits outside the card as spacing,
    // then background and border draw the rounded card, and the last 16dp padding insets the
    // content inside the border.
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(vertical = 8.dp)
            .background(
                color = Color(0xFF15162D),
                shape = RoundedCornerShape(16.dp)
            )
            .border(
                width = 1.dp,
                color = Color(0xFF3B3B4E),
                shape = RoundedCornerShape(16.dp)
            )
            .padding(16.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(id = resultIcon),
                contentDescription = null,
                modifier = Modifier.size(20.dp).alignBy(FirstBaseline),
                tint = p0.u_2.i
            )

            Text(
                text = resultTitle,
                modifier = Modifier.padding(start = 8.dp),
                color = p0.u_2.e,
                fontSize = 16.sp,
                fontWeight = V0.z_2.l
            )
        }

        // The description color comes from a call that takes 0.8f together with the title's color.
        Text(
            text = resultDescription,
            color = p0.u_2.b(0.8f, p0.u_2.e),
            fontSize = 14.sp
        )

        // The renew text works as the button, and only the text's own bounds respond to taps, not
        // the whole card.
        Text(
            text = actionButtonText,
            modifier = Modifier.clickable { onClick() },
            color = textColor,
            fontSize = 14.sp,
            fontWeight = V0.z_2.k,
            textAlign = TextAlign.Left
        )
    }
}

/**
 * Takes no state from outside for the bottom sheet; it creates the flag itself and otherwise only
 * forwards its parameters.
 */
@Composable
fun SubscriptionBanner(
    subscription: Subscription,
    bannerRes: Int,
    iconRes: Int,
    isIspExpired: Boolean,
    gracePeriodStatus: GracePeriodStatus?,
    onCtaClick: ActionCallback?,
    callbacks: GCallbacks?,
    startSubscriptionFlow: (Subscription) -> Unit
) {

    // remember keeps the flag across recompositions, but it resets to false when the banner leaves
    // composition.
    val showBottomSheet = remember { mutableStateOf(false) }

    Surface(
        modifier = Modifier,
        content = {
            SubscriptionPlanContent(
                gracePeriodStatus,
                subscription,
                callbacks,
                startSubscriptionFlow,
                onCtaClick,
                iconRes,
                bannerRes,
                isIspExpired,
                showBottomSheet
            )
        }
    )
}
