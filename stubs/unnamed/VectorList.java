package unnamed;

/** Compose UI stand-in: a NodeVector read as a list. */
public final class VectorList {
    public final Object vector;

    public VectorList(NodeVector vector) {
        this.vector = vector;
    }

    public Object get(int index) {
        return ((NodeVector) vector).items[index];
    }
}
