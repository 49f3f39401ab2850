package unnamed;

/** Stand-in for a Compose vector's drawing node, handed to the invalidate listener and not read. */
public interface ComponentNode {
}
