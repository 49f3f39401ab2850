package unnamed;

/** Compose UI stand-in for ModifierNodeElement: creates its node, and updates a node it created before. */
public abstract class ModifierElement {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
