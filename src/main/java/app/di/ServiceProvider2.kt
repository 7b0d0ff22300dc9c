/*
 * On each get call, builds a new instance of the one binding chosen by the fixed id. That binding
 * is a view-model factory, a service, a search callback or one of many view models. Each builder
 * pulls repositories, trackers, stores and helpers from the shared AppDiComponent and wraps
 * repositories in use cases built with integer arguments. Only the view-model factory and the
 * video player builder read owner.store. Objects constructed here are not cached, so two get calls
 * with the same id produce separate instances built from whatever the component's providers
 * return.
 */
package app.di

import Sa.S_2
import activation.DiViewModel
import auth.AuthViewModel
import channel.ChannelViewModel
import content.ContentViewModel
import downloads.DownloadViewModel
import events.TrackingEventUseCase
import events.TrackingUseCase
import explore.ExploreViewModel
import factory.ViewModelFactory
import offline.OfflineUseCase
import onboarding.OnboardingViewModel
import login.password.PasswordViewModel
import passwordconfirm.PasswordConfirmViewModel
import phone.login.PhoneNumberViewModel
import app.playback.VideoPlayerViewModel
import subscription.SubscriptionViewModel
import screen.ScreenViewModel
import search.SearchCallback
import service.DefaultService
import app.settings.SettingsViewModel
import settingsdetail.SettingsViewModel2
import app.subscription.ManageSubscriptionViewModel
import app.subscription.ui.SubscriptionPlanViewModel
import usecase.AccountActionUseCase
import usecase.AccountProfileUseCase
import usecase.AccountStatusUseCase
import usecase.AccountUseCase
import usecase.AppUseCase
import usecase.ConfigUseCase
import usecase.ContentListUseCase
import usecase.ContentTokenUseCase
import usecase.ContentUseCase
import usecase.DownloadUseCase
import usecase.PlaybackConfigUseCase
import usecase.PlaybackUseCase
import usecase.PlayerEventUseCase
import usecase.PlayerSettingsUseCase
import usecase.PlayerStateUseCase
import usecase.PlayerUseCase
import usecase.SourceUseCase
import usecase.UserUseCase
import voucher.VoucherViewModel

class ServiceProvider2(
    @JvmField val component: AppDiComponent,
    @JvmField val owner: ContainerState,
    @JvmField val id: Int,
) : v7.c_2<Any> {
    /** Builds the binding selected by [id]. */
    override fun get(): Any = when (id) {
        // The id is fixed per instance, so an instance always builds the same kind of object, and
        // ids 0 through 20 each map to exactly one builder.
        0 -> getViewModelFactory()
        1 -> getContentViewModel()
        2 -> getDownloadViewModel()
        3 -> getScreenViewModel()
        4 -> getDiViewModel()
        5 -> getManageSubscriptionViewModel()
        6 -> getSettingsViewModel()
        7 -> getDefaultService()
        8 -> getSearchCallback()
        9 -> getAuthViewModel()
        10 -> getPasswordViewModel()
        11 -> getPhoneNumberViewModel()
        12 -> getVideoPlayerViewModel()
        13 -> getSettingsViewModel2()
        14 -> getExploreViewModel()
        15 -> getPasswordConfirmViewModel()
        16 -> getChannelViewModel()
        17 -> getOnboardingViewModel()
        18 -> getSubscriptionPlanViewModel()
        19 -> getSubscriptionViewModel()
        // An id outside 0 to 20 fails only when get is called, not at construction, with an
        // AssertionError carrying the id.
        20 -> getVoucherViewModel()
        else -> throw AssertionError(id)
    }

    /**
     * Reads the shared dispatcher value, passes it to t6.i_2.v, and returns the same value.
     */
    private fun getDispatcher() = S_2.c.also { t6.i_2.v(it) }

    private fun getApplication(): MobileApp {
        // The cast assumes the component's app context is a MobileApp; any other Context type
        // throws ClassCastException here, and that failure reaches every builder that calls
        // getApplication.
        val application = component.appContext.context as MobileApp
        t6.i_2.v(application)
        return application
    }

    /**
     * The owner's store is read here and in the video player builder only, so these are the two
     * bindings whose result depends on which ContainerState the provider was given.
     */
    private fun getViewModelFactory(): ViewModelFactory = ViewModelFactory(
        getDispatcher(),
        owner.store,
        AppDiComponent.accountUseCase(component),
        ConfigUseCase(component.configRepository()),
    )

    /**
     * Takes the same pair as the password-confirm builder, AccountUseCase with 5 and
     * AccountActionUseCase with 0, each built over a repository fetched from the provider
     * separately.
     */
    private fun getContentViewModel(): ContentViewModel = ContentViewModel(
        AccountUseCase(component.accountRepositoryProvider.get(), 5),
        AccountActionUseCase(component.accountRepositoryProvider.get(), 0),
    )

    /**
     * The view model takes these positionally, so reordering the DownloadUseCase arguments 4, 6
     * and 5 would change which use case fills each parameter.
     */
    private fun getDownloadViewModel(): DownloadViewModel = DownloadViewModel(
        SourceUseCase(component.downloadRepository(), 2),
        DownloadUseCase(component.downloadRepository(), 4),
        DownloadUseCase(component.downloadRepository(), 6),
        DownloadUseCase(component.downloadRepository(), 5),
    )

    private fun getScreenViewModel(): ScreenViewModel = ScreenViewModel(
        AccountStatusUseCase(component.accountRepositoryProvider.get(), 2),
    )

    /**
     * Takes forty constructor arguments in a fixed order. ContentListUseCase over the content
     * repository is constructed twice as two distinct objects for two parameters, and the
     * getApplication cast runs partway through, after the earlier arguments are already built.
     */
    private fun getDiViewModel(): DiViewModel = DiViewModel(
        getDispatcher(),
        component.sessionStoreProvider.get(),
        component.analyticsTracker(),
        component.downloadStateProvider.get(),
        OfflineUseCase(component.downloadRepository(), 3),
        TrackingUseCase(component.userRepository(), 1),
        SourceUseCase(component.userRepository(), 1),
        PlayerUseCase(component.playerRepositoryProvider.get(), 0),
        PlayerStateUseCase(component.playerRepositoryProvider.get(), 2),
        AppUseCase(getApplication(), 0),
        component.mediaStateProvider.get(),
        component.mediaSessionProvider.get(),
        ConfigUseCase(component.configRepository()),
        component.stringResourceProvider.get(),
        component.sessionService(),
        ContentUseCase(component.contentRepository(), 1),
        component.preferencesStoreProvider.get(),
        UserUseCase(component.userRepository()),
        AppDiComponent.accountActionUseCase(component),
        ContentListUseCase(component.contentRepository()),
        SourceUseCase(component.contentRepository(), 0),
        ContentUseCase(component.contentRepository(), 5),
        ContentTokenUseCase(component.contentRepository(), 3),
        ContentUseCase(component.contentRepository(), 2),
        ContentListUseCase(component.contentRepository()),
        AccountUseCase(component.accountRepositoryProvider.get(), 1),
        AccountStatusUseCase(component.accountRepositoryProvider.get(), 3),
        AccountActionUseCase(component.accountRepositoryProvider.get(), 2),
        component.deviceInfoProvider.get(),
        run {
            // The tracker is resolved even though only the download use case is passed on.
            component.analyticsTracker()
            DownloadUseCase(7)
        },
        component.downloadQueueProvider.get(),
        component.sharedUseCaseProvider.get(),
        AppDiComponent.accountUseCase(component),
        ContentTokenUseCase(component.contentRepository(), 1),
        ContentTokenUseCase(component.contentRepository(), 2),
        AccountProfileUseCase(component.accountRepositoryProvider.get()),
        TrackingEventUseCase(component.analyticsTracker(), 3),
        PlayerUseCase(component.playerRepositoryProvider.get(), 1),
        AccountActionUseCase(component.accountRepositoryProvider.get(), 3),
        AppDiComponent.playbackUseCase(component),
    )

    /**
     * Passes a component-level content use case and a locally built ContentUseCase with 4, in that
     * order, with the cast application last.
     */
    private fun getManageSubscriptionViewModel(): ManageSubscriptionViewModel = ManageSubscriptionViewModel(
        AppDiComponent.contentUseCase(component),
        ContentUseCase(component.contentRepository(), 4),
        ContentTokenUseCase(component.contentRepository(), 2),
        component.sessionService(),
        TrackingUseCase(component.analyticsTracker(), 3),
        getApplication(),
    )

    private fun getSettingsViewModel(): SettingsViewModel {
        // The account repository is resolved even though its value is not passed on.
        component.accountRepositoryProvider.get()
        // The one-argument DownloadUseCase needs no repository; two account use cases also arrive,
        // one built locally with 0 and one from AppDiComponent.accountUseCase.
        return SettingsViewModel(
            DownloadUseCase(2),
            AppDiComponent.accountActionUseCase(component),
            AccountUseCase(component.accountRepositoryProvider.get(), 0),
            component.sessionService(),
            ContentUseCase(component.contentRepository(), 1),
            getDispatcher(),
            component.sessionHelper(),
            component.appInfoProvider.get(),
            component.appSettingsProvider.get(),
            AppDiComponent.accountUseCase(component),
        )
    }

    /**
     * Has no dependencies, so id 7 never touches the component or the owner.
     */
    private fun getDefaultService(): DefaultService = DefaultService()

    /**
     * Gets the same three kinds of dependency in the same order as the auth builder, but its
     * locally constructed use cases are separate objects from the ones that builder creates.
     */
    private fun getSearchCallback(): SearchCallback = SearchCallback(
        AccountUseCase(component.accountRepositoryProvider.get(), 4),
        AppDiComponent.trackingEventUseCase(component),
        UserUseCase(component.userRepository()),
    )

    private fun getAuthViewModel(): AuthViewModel = AuthViewModel(
        AccountUseCase(component.accountRepositoryProvider.get(), 4),
        AppDiComponent.trackingEventUseCase(component),
        UserUseCase(component.userRepository()),
    )

    private fun getPasswordViewModel(): PasswordViewModel = PasswordViewModel(
        AccountUseCase(component.accountRepositoryProvider.get(), 2),
        AppDiComponent.trackingEventUseCase(component),
    )

    /**
     * Receives both the tracking event use case and the analytics tracker itself, plus an
     * AccountStatusUseCase built with 0.
     */
    private fun getPhoneNumberViewModel(): PhoneNumberViewModel = PhoneNumberViewModel(
        AppDiComponent.trackingEventUseCase(component),
        AccountStatusUseCase(component.accountRepositoryProvider.get(), 0),
        UserUseCase(component.userRepository()),
        component.analyticsTracker(),
    )

    /**
     * Depends on the dispatcher, the MobileApp cast and owner.store together. Its PlaybackUseCase
     * is constructed here from three repositories with 0, unlike the component-level
     * playbackUseCase that ids 4 and 16 receive.
     */
    private fun getVideoPlayerViewModel(): VideoPlayerViewModel = VideoPlayerViewModel(
        getDispatcher(),
        getApplication(),
        owner.store,
        UserUseCase(component.userRepository()),
        ConfigUseCase(component.configRepository()),
        component.catalogProvider.get(),
        component.appInfoProvider.get(),
        PlaybackUseCase(
            component.configRepository(),
            component.playerRepositoryProvider.get(),
            component.downloadRepository(),
            0,
        ),
        AppDiComponent.accountUseCase(component),
        component.analyticsTracker(),
        component.downloadStateProvider.get(),
        PlaybackConfigUseCase(component.configRepository(), component.playerRepositoryProvider.get(), 1),
        component.deviceInfoProvider.get(),
        component.sessionService(),
        ContentUseCase(component.contentRepository(), 3),
        ContentTokenUseCase(component.contentRepository(), 0),
        PlayerUseCase(component.playerRepositoryProvider.get(), 2),
        ContentUseCase(component.contentRepository(), 1),
    )

    private fun getSettingsViewModel2(): SettingsViewModel2 = SettingsViewModel2(
        component.analyticsTracker(),
        UserUseCase(component.userRepository()),
        AppDiComponent.accountActionUseCase(component),
    )

    /**
     * Built only from player-repository use cases, so it needs nothing else from the component.
     */
    private fun getExploreViewModel(): ExploreViewModel = ExploreViewModel(
        PlayerSettingsUseCase(component.playerRepositoryProvider.get(), 0),
        PlayerStateUseCase(component.playerRepositoryProvider.get(), 1),
    )

    /**
     * Same first two arguments as the content builder, followed by the component-level account
     * action use case.
     */
    private fun getPasswordConfirmViewModel(): PasswordConfirmViewModel = PasswordConfirmViewModel(
        AccountUseCase(component.accountRepositoryProvider.get(), 5),
        AccountActionUseCase(component.accountRepositoryProvider.get(), 0),
        AppDiComponent.accountActionUseCase(component),
    )

    /**
     * Its PlaybackConfigUseCase with 1 is constructed the same way as in the video player builder,
     * but as a separate instance.
     */
    private fun getChannelViewModel(): ChannelViewModel = ChannelViewModel(
        UserUseCase(component.userRepository()),
        component.analyticsTracker(),
        PlayerEventUseCase(component.playerRepositoryProvider.get(), 3),
        PlaybackConfigUseCase(component.configRepository(), component.playerRepositoryProvider.get(), 1),
        AppDiComponent.playbackUseCase(component),
        component.sessionService(),
    )

    /**
     * Uses the component-level userUseCase instead of constructing UserUseCase over the user
     * repository, as most other builders here do.
     */
    private fun getOnboardingViewModel(): OnboardingViewModel = OnboardingViewModel(
        AppDiComponent.userUseCase(component),
        AccountStatusUseCase(component.accountRepositoryProvider.get(), 1),
    )

    /**
     * Takes ContentTokenUseCase with 1 and then 2, the same order the DiViewModel builder uses, as
     * separate instances.
     */
    private fun getSubscriptionPlanViewModel(): SubscriptionPlanViewModel = SubscriptionPlanViewModel(
        AppDiComponent.contentUseCase(component),
        TrackingUseCase(component.analyticsTracker(), 3),
        ContentTokenUseCase(component.contentRepository(), 1),
        ContentTokenUseCase(component.contentRepository(), 2),
        component.sessionHelper(),
        component.sessionService(),
    )

    /**
     * Arguments are evaluated left to right, so the MobileApp cast in getApplication runs only
     * after the use cases before it are built.
     */
    private fun getSubscriptionViewModel(): SubscriptionViewModel = SubscriptionViewModel(
        component.appSettingsProvider.get(),
        ContentUseCase(component.contentRepository(), 4),
        ContentUseCase(component.contentRepository(), 1),
        UserUseCase(component.userRepository()),
        run {
            // The repository is resolved even though only the download use case is passed on.
            component.contentRepository()
            DownloadUseCase(3)
        },
        getApplication(),
        component.sessionHelper(),
    )

    /**
     * Two ContentUseCase instances over the content repository, built with 0 and then 1; the
     * constructor receives them in that order.
     */
    private fun getVoucherViewModel(): VoucherViewModel = VoucherViewModel(
        ContentUseCase(component.contentRepository(), 0),
        ContentUseCase(component.contentRepository(), 1),
    )
}
