package unnamed;

/** Compose animation name: animationSpec is a tween, handed on to ModifierUtils.tween. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static RepeatSpec animationSpec(int durationMillis, int mask, Easing easing) {
        return ModifierUtils.tween(durationMillis, mask, easing);
    }
}
