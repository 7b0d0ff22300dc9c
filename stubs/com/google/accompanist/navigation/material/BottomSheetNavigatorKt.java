// Stand-in for accompanist-navigation-material's rememberBottomSheetNavigator (accompanist is not
// served), in its compiled form: remembers a BottomSheetNavigator over material's
// rememberModalBottomSheetState (hidden, its default animation unless one is given).
package com.google.accompanist.navigation.material;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.runtime.Composer;

public final class BottomSheetNavigatorKt {
    private BottomSheetNavigatorKt() {}

    public static BottomSheetNavigator rememberBottomSheetNavigator(
            AnimationSpec<Float> animationSpec, Composer composer, int changed, int defaults) {
        // The caller's changed bits are ignored and a fixed value passed on; a null animationSpec
        // gets the default animation, as when defaults bit 1 is set.
        int sheetDefaults = ((defaults & 1) != 0 || animationSpec == null ? 2 : 0) | 4 | 8;
        ModalBottomSheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(
                ModalBottomSheetValue.Hidden, animationSpec, null, false, composer, 6, sheetDefaults);
        composer.startReplaceGroup(-1391950497);
        boolean changedState = composer.changed(sheetState);
        Object remembered = composer.rememberedValue();
        if (changedState || remembered == Composer.Companion.getEmpty()) {
            remembered = new BottomSheetNavigator(sheetState);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceGroup();
        return (BottomSheetNavigator) remembered;
    }
}
