package unnamed;

/** Stand-in for a Compose vector image's node (a group or a path). */
public abstract class VectorNode {
}
