package app.common

import kotlin.jvm.internal.FunctionReferenceImpl
import navigation.AppNavigator

/** The graph's back action as the detail routes are handed it: a reference to the navigator's upPress. */
class FormState(navigator: AppNavigator) :
    FunctionReferenceImpl(0, navigator, AppNavigator::class.java, "upPress", "upPress()V", 0), () -> Any? {
    override fun invoke() = (receiver as AppNavigator).upPress()
}
