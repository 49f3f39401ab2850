package unnamed;

/** Stand-in: the key a node has when it is given none. */
public final class NodeDefaults {
    public static final NodeKey defaultKey = new NodeKey();

    private NodeDefaults() {
    }
}
