// Bridge: R8's name for Compose UI's ComposeUiNode.Companion (the node factory and setters a layout
// node is emitted with), which Compose keeps internal to its inline Layout; typed loosely so the
// decompiled code can hand them to the Composer without naming the internal node type.
package H0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class h_2 {
    private h_2() {}

    /** ComposeUiNode.Constructor. */
    public static final Function0<Object> b = (Function0) ComposeUiNode.Companion.getConstructor();
    /** ComposeUiNode.SetModifier. */
    public static final Function2<Object, Object, Unit> c = (Function2) ComposeUiNode.Companion.getSetModifier();
    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final Function2<Object, Object, Unit> e = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** ComposeUiNode.SetMeasurePolicy. */
    public static final Function2<Object, Object, Unit> f = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2<Object, Object, Unit> i = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
}
