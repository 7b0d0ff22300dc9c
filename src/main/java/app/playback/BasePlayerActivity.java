/*
 * Base for the Brightcove player activity that ties it into Dagger Hilt. The constructor registers
 * an ActivityInjector of kind 0, and components come from an ActivityComponentManager that is
 * created on first use. The view-model factory is taken from the application's component. onCreate
 * asks for injection before calling super.onCreate and then links the SavedStateHandleHolder to
 * default creation extras; onDestroy clears those extras.
 */
package app.playback;

import android.os.Bundle;

import app.di.AppContext;
import com.brightcove.player.appcompat.BrightcovePlayerActivity;

import mobile.feature.player.brightcove.PlayerActivity;

public abstract class BasePlayerActivity extends BrightcovePlayerActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelStore;
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * ActivityInjector sets this flag to true when it injects, and onCreate skips its own inject
     * call once the flag is true.
     */
    public boolean injected = false;

    public BasePlayerActivity() {
        // Kind 0 selects the PlayerActivity branch, and the cast throws ClassCastException if the
        // concrete subclass is not a PlayerActivity.
        addOnContextAvailableListener(new ActivityInjector((PlayerActivity) this, 0));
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
        // Requires the application to be an AppContext; any other application class throws
        // ClassCastException.
        return ((AppContext) getApplication()).getComponent().getViewModelFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The @Inject fields through the app's DI component; the injector (ActivityInjector, as
        // onCreate goes on) then sets its own fields once.
        if (!injected) {
            ((AppContext) getApplication()).getComponent().inject(this);
        }
        // Injection is requested before this call, so the fields are set before the superclass's
        // onCreate runs.
        super.onCreate(savedInstanceState);
        // The holder is used only when the application implements GeneratedComponentManager;
        // otherwise viewModelStore stays null and onDestroy skips it.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelStore2 = getComponent().getSavedStateHandleHolder();
            viewModelStore = viewModelStore2;
            // Extras that are already present are kept, and only a null is filled with the
            // defaults.
            if (viewModelStore2.extras == null) {
                viewModelStore2.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers activities whose onCreate never assigned the holder.
        if (viewModelStore != null) {
            viewModelStore.extras = null;
        }
    }
}
