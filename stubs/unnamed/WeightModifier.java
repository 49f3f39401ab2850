package unnamed;

/** Compose UI stand-in: a row or column child's share of the space its siblings leave. */
public final class WeightModifier extends Modifier {
    public WeightModifier(float weight, boolean fill) {
        super(null, WEIGHT, null, weight, fill ? 1 : 0);
    }
}
