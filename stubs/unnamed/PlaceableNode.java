package unnamed;

/** Compose UI stand-in: something placed with its place data. */
public interface PlaceableNode {
    void placeWith(Object placeData);
}
