// Bridge: R8's name (O.N_2) for the when-mapping of Compose foundation's selection Handle (K.Q) that
// the magnifier centre switches on: Cursor 1, SelectionStart 2, SelectionEnd 3.
package O;

public final class N_2 {
    public static final int[] $SwitchMap$K$Q = {1, 2, 3};

    private N_2() {
    }
}
