package app.playback;

import android.os.Bundle;

import com.brightcove.player.appcompat.BrightcovePlayerActivity;

import mobile.feature.player.brightcove.PlayerActivity;

public abstract class BasePlayerActivity extends BrightcovePlayerActivity implements u7.GeneratedComponentManager {
    public j.SavedStateHandleHolder viewModelStore;
    /**
     * volatile so other threads see a fully built manager without taking componentLock.
     */
    public volatile s7.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BasePlayerActivity() {
        // Registered in the constructor so it is in place before the context-available callback
        // fires.
        addOnContextAvailableListener(new ActivityInjector((PlayerActivity) this, 0));
    }

    @Override
    public final Object generatedComponent() {
        return getComponent().generatedComponent();
    }

    // Lazily creates the component manager using double-checked locking.
    public final s7.ActivityComponentManager getComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new s7.ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return B9.a_2.w(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved-state holder is only set up when the Application is a component manager;
        // otherwise viewModelStore stays null.
        if (getApplication() instanceof u7.GeneratedComponentManager) {
            j.SavedStateHandleHolder viewModelStore2 = getComponent().getSavedStateHandleHolder();
            viewModelStore = viewModelStore2;
            // Extras are filled only once; a value already set is kept.
            if (viewModelStore2.extras == null) {
                viewModelStore2.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModelStore != null) {
            // Clearing extras on destroy stops the holder keeping this activity's creation extras.
            viewModelStore.extras = null;
        }
    }
}
