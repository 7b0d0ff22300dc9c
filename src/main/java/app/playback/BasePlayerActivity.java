package app.playback;

import android.os.Bundle;

import app.di.AppContext;
import com.brightcove.player.appcompat.BrightcovePlayerActivity;

public abstract class BasePlayerActivity extends BrightcovePlayerActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelStore;
    /**
     * volatile so other threads see a fully built manager without taking componentLock.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BasePlayerActivity() {
        // The app's DI is hand-written: onCreate fills the @Inject fields before anything else.
    }

    @Override
    public final Object generatedComponent() {
        return getComponent().generatedComponent();
    }

    // Lazily creates the component manager using double-checked locking.
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ((AppContext) getApplication()).getComponent().getViewModelFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // One injection per activity instance, through the app's DI component.
        if (!injected) {
            injected = true;
            ((AppContext) getApplication()).getComponent().inject(this);
        }
        super.onCreate(savedInstanceState);
        // A saved-state holder is only set up when the Application is a component manager;
        // otherwise viewModelStore stays null.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelStore2 = getComponent().getSavedStateHandleHolder();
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
