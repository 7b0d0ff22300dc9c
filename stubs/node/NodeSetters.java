// Bridge: R8's name (node.NodeSetters) for Compose UI's ComposeUiNode constructor and setters
// (ComposeUiNode is internal, published for inlined layouts).
package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NodeSetters {
    private NodeSetters() {}

    public static final Function0<?> CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final Function2<?, ?, ?> SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<?, ?, ?> SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<?, ?, ?> SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<?, ?, ?> SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
    /** The same setters under the names ComposeLambdas reads. */
    public static final Function2<?, ?, ?> SET_RESOLVED_LOCALS = SET_LOCALS;
    public static final Function2<?, ?, ?> SET_COMPOSITE_KEY_HASH = SET_KEY_HASH;
}
