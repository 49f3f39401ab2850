package unnamed;

/** Stand-in for Compose ui-unit's FontScaleConverter: turns sizes to and from the scaled size. */
public interface ScaleConverter {
    float toScaled(float dp);

    float toUnscaled(float dp);
}
