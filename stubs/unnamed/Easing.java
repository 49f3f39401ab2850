package unnamed;

/** Compose animation stand-in: an easing curve, by name. */
public final class Easing {
    public final String name;

    Easing(String name) {
        this.name = name;
    }
}
