package unnamed;

/** Stand-in: a type that is only checked or held, never called, by the code that names it. */
public interface vt1 {
}
