package unnamed;

/** Compose UI stand-in: something placed at a position. */
public interface LookaheadPlaceable {
    void placeAt(long position);
}
