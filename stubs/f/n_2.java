// Stand-in for androidx.activity's ComponentActivity context-aware part (activity is not served)
// under R8's name: the OnContextAvailableListeners registered on the activity run, in order, as
// onCreate begins.
package f;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public class n_2 extends androidx.activity.ComponentActivity {
    private final List<h.OnContextAvailableListener> contextListeners = new ArrayList<>();

    public final void addOnContextAvailableListener(h.OnContextAvailableListener listener) {
        contextListeners.add(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        for (h.OnContextAvailableListener listener : new ArrayList<>(contextListeners)) {
            listener.a(this);
        }
        super.onCreate(savedInstanceState);
    }
}
