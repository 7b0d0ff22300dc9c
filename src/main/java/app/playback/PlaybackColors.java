/*
 * Holds four Compose lambdas that are built once when the class loads. Each one pairs a fixed
 * integer key with one of the IconComposables constants.
 */
package app.playback;

public abstract class PlaybackColors {
    public static final androidx.compose.runtime.internal.ComposableLambda filledComposable;
    public static final androidx.compose.runtime.internal.ComposableLambda paddedComposable;
    public static final androidx.compose.runtime.internal.ComposableLambda plainComposable;
    public static final androidx.compose.runtime.internal.ComposableLambda tintedComposable;

    static {
        IconComposables tinted = IconComposables.tintedIcon;
        tintedComposable = runtime.ComposableLambdas.of(-901065765, tinted, false);
        IconComposables padded = IconComposables.paddedIcon;
        paddedComposable = runtime.ComposableLambdas.of(32523968, padded, false);
        IconComposables plain = IconComposables.plainIcon;
        plainComposable = runtime.ComposableLambdas.of(332646488, plain, false);
        IconComposables filled = IconComposables.filledIcon;
        filledComposable = runtime.ComposableLambdas.of(1664962625, filled, false);
    }
}
