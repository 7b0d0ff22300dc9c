// Bridge helper: a coordinator's lookahead delegate as Java hands it (a platform type), so decompiled
// Kotlin can read it both after its own null check and through a safe call.
package H0;

import androidx.compose.ui.node.LookaheadDelegate;
import androidx.compose.ui.node.NodeCoordinator;

public final class Lookahead {
    private Lookahead() {}

    public static LookaheadDelegate of(NodeCoordinator coordinator) {
        return coordinator.getLookaheadDelegate();
    }
}
