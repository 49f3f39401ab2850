package unnamed;

/** Stand-in: one step a float value passes through. */
public interface p90 {
    float apply(float value);
}
