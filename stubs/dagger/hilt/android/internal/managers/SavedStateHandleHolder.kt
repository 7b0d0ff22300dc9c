// Stand-in for Hilt's dagger.hilt.android.internal.managers.SavedStateHandleHolder (hilt-android,
// not served): the creation extras an activity's view models get their SavedStateHandle from.
package dagger.hilt.android.internal.managers

import androidx.lifecycle.viewmodel.CreationExtras

class SavedStateHandleHolder {
    @JvmField
    var extras: CreationExtras? = null
}
