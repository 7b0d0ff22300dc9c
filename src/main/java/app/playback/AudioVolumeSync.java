package app.playback;

import android.media.AudioManager;

import kotlin.jvm.functions.Function2;

import m9.Unit;
import q9.Continuation;
import r9.CoroutineSingletons;
import Sa.CoroutineScope;
import s9.SuspendLambda;

/**
 * One-shot coroutine body: each run reads the player state and adjusts the music stream once.
 */
public final class AudioVolumeSync extends SuspendLambda implements Function2 {
    public final AudioManager audioManager;
    public final W.X_2 volumeState;
    public final W.A0_2 volumeController;

    public AudioVolumeSync(AudioManager audioManager, W.X_2 mutableStateHolder, W.A0_2 volumeController, Continuation continuation) {
        super(2, continuation);
        this.audioManager = audioManager;
        this.volumeState = mutableStateHolder;
        this.volumeController = volumeController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        W.X_2 mutableStateHolder = this.volumeState;
        return new AudioVolumeSync(audioManager, mutableStateHolder, volumeController, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AudioVolumeSync continuation = (AudioVolumeSync) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's result is dropped; callers always get Unit back.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        K2.a_2.L(obj);
        W.S0_2 stateValue = this.volumeState;
        boolean adMute = ((PlayerViewState) stateValue.getValue()).adMute;
        AudioManager audioManager2 = this.audioManager;
        W.A0_2 volumeController2 = this.volumeController;
        // Silence the music stream while a muted ad plays, otherwise restore the saved volume.
        if (!adMute || !((PlayerViewState) stateValue.getValue()).adPlaying) {
            // Stream 3 is STREAM_MUSIC; flag 0 changes the level without showing the system volume
            // panel.
            audioManager2.setStreamVolume(3, volumeController2.k(), 0);
        } else {
            // Save the current level before muting, or the restore branch would later write back
            // 0.
            volumeController2.l(audioManager2.getStreamVolume(3));
            audioManager2.setStreamVolume(3, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
