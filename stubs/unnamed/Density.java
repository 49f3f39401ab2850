package unnamed;

/** Stand-in for Compose's Density: the density and a dp value in pixels. */
public interface Density {
    float getDensity();

    float toPx(float dp);
}
