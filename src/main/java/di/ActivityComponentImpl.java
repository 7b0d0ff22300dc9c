package di;

import app.playback.PlayerActivity_GeneratedInjector;
import castdi.AlsharCastExpandedActivity_GeneratedInjector;

/**
 * Hilt's activity component as the generated injector (ActivityInjector) casts it: the app's
 * activity component, with the singleton component it was made from.
 */
public class ActivityComponentImpl extends app.di.ActivityComponentImpl
        implements PlayerActivity_GeneratedInjector, Mobile1001Activity_GeneratedInjector, AlsharCastExpandedActivity_GeneratedInjector {
    public final SingletonComponentImpl singletonComponent;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent) {
        super(singletonComponent.component);
        this.singletonComponent = singletonComponent;
    }
}
