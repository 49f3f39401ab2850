package unnamed;

/** Stand-in: a type that is only held or passed on, never called, by the code that names it. */
public interface MovableContentStateReference {
}
