/*
 * Returns the state it was built with, whatever the kind. PagerSyncSuspend builds one for each
 * result state, tagged 0 to 2, as snapshotFlow sources.
 */
package app.search2

import kotlin.jvm.internal.Lambda
import state.ContainerViewState

class StateProvider : Lambda<ContainerViewState>, () -> ContainerViewState {
    val kind: Int
    val value: ContainerViewState

    constructor(value: ContainerViewState, kind: Int) : super(0) {
        this.kind = kind
        this.value = value
    }

    override fun invoke(): ContainerViewState {
        when (kind) {
            0 -> return value
            1 -> return value
        }

        return value
    }
}
