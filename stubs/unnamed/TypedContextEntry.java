package unnamed;

/** Stand-in: a context entry of the one kind a lookup wants. */
public interface TypedContextEntry extends ContextEntry {
}
