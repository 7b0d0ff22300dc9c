/*
 * Sets up an activity once its context is available, and the constructor's kind decides which
 * activity class the host is cast to. Kinds 0 and 2 fill the activity's fields from the singleton
 * component reached through its generated component. Any kind other than 0, 1 or 2 only touches
 * the cast activity's generated component. Those three branches check and set the activity's
 * injected flag first, so a repeated callback changes nothing. Kind 1 does no injection and
 * instead calls the AppCompat delegate and the saved-state registry in a fixed order.
 */
package app.playback;

import app1001.common.domain.model.device.AppInfo;
import app1001.common.domain.model.device.DeviceType;

import castdi.AlsharCastExpandedActivity_GeneratedInjector;
import castdi.BaseCastExpandedActivity;

import di.ActivityComponentImpl;
import di.Mobile1001Activity_GeneratedInjector;
import di.SingletonComponentImpl;
import di.SwitchingProvider;

import java.util.Objects;

import l.AppCompatActivity;
import l.AppCompatDelegate;

import mobile.app.Mobile1001Activity;
import mobile.app.ui.cast.AlsharCastExpandedActivity;
import mobile.feature.player.brightcove.PlayerActivity;

import app.resources.StringResourceProvider;

import app.content.flows.ApplicationConfigurationProvider;
import shared.SourceAdapter;
import shared.SourceMapper;
import shared.SourceProvider;

import sources.SourceRepository;

public final class ActivityInjector implements h.OnContextAvailableListener {
    /**
     * Fixed at construction; 0, 1 and 2 each have their own branch, and every other value falls to
     * the default branch.
     */
    public final int kind;
    /**
     * Each branch casts this to its own activity type, so a kind that does not match the host's
     * real class throws ClassCastException.
     */
    public final AppCompatActivity host;

    public ActivityInjector(AppCompatActivity componentHost, int kind) {
        this.kind = kind;
        this.host = componentHost;
    }

    @Override
    public final void a(f.n_2 contextHolder) {
        switch (this.kind) {
            case 0: {
                PlayerActivity playerActivity = (PlayerActivity) host;
                // Because injected is set before any field is assigned, a second callback on the
                // same activity leaves its fields alone.
                if (!playerActivity.injected) {
                    playerActivity.injected = true;
                    // Each provider's get() result is cast to the type of the field it fills.
                    SingletonComponentImpl singletonComponent = ((ActivityComponentImpl) (PlayerActivity_GeneratedInjector) playerActivity.generatedComponent()).singletonComponent;
                    playerActivity.stringResourceProvider = (StringResourceProvider) singletonComponent.stringResourceProviderProvider.get();
                    // The adapter pairs a repository from the singleton graph with the constant 2.
                    playerActivity.sourceAdapter = new SourceAdapter((SourceRepository) singletonComponent.sourceRepositoryProvider.get(), 2);
                    playerActivity.sourceProvider = (SourceProvider) singletonComponent.sourceProviderProvider.get();
                    // The dispatcher is passed through t6.i_2.v before it is stored on the
                    // activity.
                    Za.d_2 dispatcher = Sa.Dispatchers.c;
                    t6.i_2.v(dispatcher);
                    playerActivity.dispatcher = dispatcher;
                }
                return;
            }
            case 1: {
                // Kind 1 calls the delegate's a(), then the registry's a() with the key
                // "androidx:appcompat", then the delegate's d(), in that order.
                AppCompatActivity componentHost = this.host;
                AppCompatDelegate delegate = componentHost.getDelegate();
                delegate.a();
                componentHost.getSavedStateRegistry().a("androidx:appcompat");
                delegate.d();
                return;
            }
            case 2: {
                Mobile1001Activity mobile1001Activity = (Mobile1001Activity) host;
                if (!mobile1001Activity.injected) {
                    mobile1001Activity.injected = true;
                    SingletonComponentImpl singletonComponent = ((ActivityComponentImpl) (Mobile1001Activity_GeneratedInjector) mobile1001Activity.generatedComponent()).singletonComponent;
                    mobile1001Activity.deviceType = (DeviceType) singletonComponent.deviceTypeProvider.get();
                    mobile1001Activity.appInfo = (AppInfo) singletonComponent.appInfoProvider.get();
                    SwitchingProvider catalogProvider = singletonComponent.catalogProvider;
                    // Objects.requireNonNull makes a null catalogProvider throw
                    // NullPointerException at this point.
                    mobile1001Activity.catalog = new v7.a_2(Objects.requireNonNull(catalogProvider));
                    mobile1001Activity.getApplicationConfiguration = new ApplicationConfigurationProvider(singletonComponent.applicationConfigurationSource());
                    mobile1001Activity.settings = (StringResourceProvider) singletonComponent.stringResourceProviderProvider.get();
                    SourceProvider sourceProvider = (SourceProvider) singletonComponent.sourceProviderProvider.get();
                    // The mapper is built from the component's mapperSource together with the
                    // constant 0.
                    mobile1001Activity.sourceMapper = new SourceMapper(singletonComponent.mapperSource(), 0);
                }
                return;
            }
            default: {
                // Any kind other than 0, 1 or 2 arrives here, so the host must be a cast expanded
                // activity or the cast fails.
                BaseCastExpandedActivity alsharCastExpandedActivity = (AlsharCastExpandedActivity) host;
                if (!alsharCastExpandedActivity.injected) {
                    // No fields are assigned here; getClass() only dereferences the generated
                    // component, so a null component throws NullPointerException.
                    alsharCastExpandedActivity.injected = true;
                    ((AlsharCastExpandedActivity_GeneratedInjector) alsharCastExpandedActivity.generatedComponent()).getClass();
                }
                return;
            }
        }
    }
}
