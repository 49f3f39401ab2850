package unnamed;

/** Stand-in for Compose's Density: the density and a dp value in pixels. */
public interface ku {
    float b();

    float y(float dp);
}
