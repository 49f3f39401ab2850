package unnamed;

/** Compose UI stand-in for MutableVector: items, of which the first size are in use. */
public final class NodeVector {
    public final Object[] items;
    public final int size;

    public NodeVector(Object[] items, int size) {
        this.items = items;
        this.size = size;
    }
}
