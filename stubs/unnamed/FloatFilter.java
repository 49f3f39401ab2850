package unnamed;

/** Stand-in: one step a float value passes through. */
public interface FloatFilter {
    float apply(float value);
}
