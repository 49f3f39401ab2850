package unnamed;

/** Compose animation stand-in: the standard and emphasized easings. */
public final class Easings {
    public static final Easing Standard = new Easing("standard");
    public static final Easing Emphasized = new Easing("emphasized");

    private Easings() {
    }
}
