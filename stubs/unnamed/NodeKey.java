package unnamed;

/** Stand-in: a key that nodes and their entries are found by (by identity). */
public final class NodeKey {
}
