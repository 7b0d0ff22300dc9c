/*
 * Coroutine body that keeps the device's music-stream volume in line with the ad state held in
 * Compose state. On each run it reads the current PlayerViewState from volumeState. While a muted
 * ad is playing, it saves the current volume into volumeController and sets the stream to zero;
 * otherwise it writes volumeController's value back to the stream. create builds a fresh copy over
 * the same three references, and invoke runs that copy once and always returns Unit.
 */
package app.playback;

import android.media.AudioManager;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AudioVolumeSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioManager audioManager;
    public final androidx.compose.runtime.MutableState volumeState;
    public final androidx.compose.runtime.MutableIntState volumeController;

    /**
     * Arity 2 matches the two arguments that invoke receives.
     */
    public AudioVolumeSync(AudioManager audioManager, androidx.compose.runtime.MutableState mutableStateHolder, androidx.compose.runtime.MutableIntState volumeController, Continuation continuation) {
        super(2, continuation);
        this.audioManager = audioManager;
        this.volumeState = mutableStateHolder;
        this.volumeController = volumeController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        androidx.compose.runtime.MutableState mutableStateHolder = this.volumeState;
        return new AudioVolumeSync(audioManager, mutableStateHolder, volumeController, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so a caller that passes any other type
        // gets a ClassCastException.
        AudioVolumeSync continuation = (AudioVolumeSync) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value is a failed Result, its exception is rethrown before any volume is
        // changed.
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.compose.runtime.State stateValue = this.volumeState;
        boolean adMute = ((PlayerViewState) stateValue.getValue()).getAdMute();
        AudioManager audioManager2 = this.audioManager;
        androidx.compose.runtime.MutableIntState volumeController2 = this.volumeController;
        // Silence the music stream while a muted ad plays, otherwise restore the saved volume.
        if (!adMute || !((PlayerViewState) stateValue.getValue()).getAdPlaying()) {
            // The stream is set to the saved value, and flag 0 asks for no volume UI or sound.
            audioManager2.setStreamVolume(3, volumeController2.getIntValue(), 0);
        } else {
            // The current level is saved before it is zeroed so the restore branch can put it
            // back. For example, a level of 7 is stored, the stream drops to 0, and it later
            // returns to 7.
            volumeController2.setIntValue(audioManager2.getStreamVolume(3));
            audioManager2.setStreamVolume(3, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
