package unnamed;

/** Compose animation stand-in: a tween's duration, delay and easing. */
public final class RepeatSpec {
    public final int durationMillis;
    public final int delayMillis;
    public final Easing easing;

    public RepeatSpec(int durationMillis, int delayMillis, Easing easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }
}
