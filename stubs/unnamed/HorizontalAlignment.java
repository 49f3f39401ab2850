package unnamed;

/** Compose UI stand-in: where a column places its children across, as an Android gravity. */
public final class HorizontalAlignment extends Alignment {
    HorizontalAlignment(int gravity) {
        super(gravity);
    }
}
