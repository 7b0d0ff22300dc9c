package phone.login

import kotlinx.coroutines.CoroutineScope

/** The number's submit ([PhoneNumberSubmitter.submit]) as a block the view model runs (the continuation is the compiler's). */
@Suppress("UNUSED_PARAMETER")
fun PhoneNumberSubmitter(viewModel: PhoneNumberViewModel, continuation: Any?): suspend CoroutineScope.() -> Unit =
    { PhoneNumberSubmitter(viewModel).submit() }
