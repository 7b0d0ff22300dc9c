package app.playback;

/**
 * Built once when the class loads; each wraps one IconComposables style with its own integer and
 * false.
 */
public abstract class PlaybackColors {
    public static final e0.a_2 filledComposable;
    public static final e0.a_2 paddedComposable;
    public static final e0.a_2 plainComposable;
    public static final e0.a_2 tintedComposable;

    static {
        IconComposables tinted = IconComposables.tintedIcon;
        tintedComposable = new e0.a_2(-901065765, tinted, false);
        IconComposables padded = IconComposables.paddedIcon;
        paddedComposable = new e0.a_2(32523968, padded, false);
        IconComposables plain = IconComposables.plainIcon;
        plainComposable = new e0.a_2(332646488, plain, false);
        IconComposables filled = IconComposables.filledIcon;
        filledComposable = new e0.a_2(1664962625, filled, false);
    }
}
