// Bridge: Compose animation core's Transition.animateTo(targetState) (internal there; Java sees its
// compiled form), for R8's `a` on w.l0_2 (w/l0_2.kt).
package w;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;

public final class TransitionAnimateTo {
   private TransitionAnimateTo() {
   }

   public static void animateTo(Transition<Object> transition, Object targetState, Composer composer, int changed) {
      transition.animateTo$animation_core(targetState, composer, changed);
   }
}
