// Stand-in for appcompat's AppCompatActivity (appcompat is not served) under R8's name: an activity
// whose delegate is set up as its context becomes available (ActivityInjector kind 1), with the
// saved state it was created from readable by key.
package l;

import android.os.Bundle;
import app.playback.ActivityInjector;

public class AppCompatActivity extends f.n_2 {
    private AppCompatDelegate delegate;
    private Bundle restoredState;

    public AppCompatActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 1));
    }

    public AppCompatDelegate getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegate();
        }
        return delegate;
    }

    public SavedStateRegistry getSavedStateRegistry() {
        return new SavedStateRegistry();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        restoredState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    /** The activity's saved state by key; `a` takes (consumes) what was saved under a key. */
    public final class SavedStateRegistry {
        public Bundle a(String key) {
            if (restoredState == null) {
                return null;
            }
            Bundle saved = restoredState.getBundle(key);
            restoredState.remove(key);
            return saved;
        }
    }
}
