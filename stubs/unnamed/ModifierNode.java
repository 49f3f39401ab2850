package unnamed;

/** Compose UI stand-in for Modifier.Node: the node a modifier element creates and updates. */
public abstract class ModifierNode {
}
