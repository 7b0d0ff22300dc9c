/*
 * Sends every effect the view model emits to a ContainerEffectHandler built from the given
 * context.
 */
package app.subscription.ui

import android.content.Context
import app.ui.container.ContainerEffectHandler

suspend fun CollectIspLaunchEffect(viewModel: SubscriptionPlanViewModel, context: Context) {
    viewModel.effects.collect(ContainerEffectHandler(context, 17))
}
