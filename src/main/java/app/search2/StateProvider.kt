package app.search2

import kotlin.jvm.internal.Lambda
import state.ContainerViewState

class StateProvider : Lambda<ContainerViewState>, () -> ContainerViewState {
    val okHttpClient: Int
    val value: ContainerViewState

    constructor(value: ContainerViewState, okHttpClient: Int) : super(0) {
        this.okHttpClient = okHttpClient
        this.value = value
    }

    /**
     * Every tag returns the same captured value; the tag only tells instances apart.
     */
    override fun invoke(): ContainerViewState {
        when (okHttpClient) {
            0 -> return value
            1 -> return value
        }

        return value
    }
}
