package unnamed;

/** Stand-in for Compose animation's fadeIn / fadeOut (the mask marks the defaulted arguments). */
public final class Transitions {
    private Transitions() {
    }

    public static EnterSpec enter(Object animationSpec, int mask) {
        return new EnterSpec(animationSpec);
    }

    public static ExitSpec exit(Object animationSpec, int mask) {
        return new ExitSpec(animationSpec);
    }
}
