package unnamed;

/** Stand-in: a callback of the given kind to its owner. */
public final class StateCallback {
    public final Object owner;
    public final byte kind;

    public StateCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
