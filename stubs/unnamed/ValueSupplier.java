package unnamed;

/** Stand-in: supplies a value when asked. */
public interface ValueSupplier {
    Object get();
}
