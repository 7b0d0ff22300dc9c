// Bridge: R8's name (nodes.NodeSetters) for Compose UI's ComposeUiNode constructor and setters
// (ComposeUiNode is internal, published for inlined layouts).
package nodes;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NodeSetters {
    private NodeSetters() {}

    public static final Function0<?> nodeFactory = ComposeUiNode.Companion.getConstructor();
    public static final Function2<?, ?, ?> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<?, ?, ?> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<?, ?, ?> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<?, ?, ?> setModifier = ComposeUiNode.Companion.getSetModifier();

    /** The same, under the names ScreenLambda uses. */
    public static final Function0<?> CONSTRUCTOR = nodeFactory;
    public static final Function2<?, ?, ?> SET_MEASURE_POLICY = setMeasurePolicy;
    public static final Function2<?, ?, ?> SET_LOCALS = setLocalMap;
    public static final Function2<?, ?, ?> SET_KEY_HASH = setCompositeKeyHash;
    public static final Function2<?, ?, ?> SET_MODIFIER = setModifier;
}
