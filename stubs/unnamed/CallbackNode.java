package unnamed;

/** Stand-in: a delegate node that holds its callback (and, when given, a key and a value). */
public final class CallbackNode {
    public final NodeKey key;
    public final Object value;
    public final StateCallback callback;

    public CallbackNode(NodeKey key, Object value, StateCallback callback) {
        this.key = key;
        this.value = value;
        this.callback = callback;
    }
}
