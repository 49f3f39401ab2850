package unnamed;

/** Stand-in: a value inside a wrapper. */
public interface WrappedValue {
    Object unwrap();
}
