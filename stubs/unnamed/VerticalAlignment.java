package unnamed;

/** Compose UI stand-in: where a row places its children across, as an Android gravity. */
public final class VerticalAlignment extends Alignment {
    VerticalAlignment(int gravity) {
        super(gravity);
    }
}
