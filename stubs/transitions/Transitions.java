// Bridge: R8's name (transitions.Transitions) for Compose animation's Transition.createTransitionAnimation
// (published for the inline animateFloat), the animated value of a transition.
package transitions;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class Transitions {
    private Transitions() {}

    public static State<Float> animate(
            androidx.compose.animation.core.Transition<Object> transition, Float initialValue, float targetValue,
            FiniteAnimationSpec<Float> spec, TwoWayConverter<Float, AnimationVector1D> converter, Composer composer, int changed) {
        return TransitionKt.createTransitionAnimation(transition, initialValue, targetValue, spec, converter, "FloatAnimation", composer, changed);
    }
}
