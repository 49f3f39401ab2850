package unnamed;

/** Stand-in: a type that is only held, never called, by the code that names it. */
public interface WrapperSource {
}
