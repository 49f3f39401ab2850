package unnamed;

/** Stand-in for Compose's DrawScope: C gives its draw context. */
public interface yx {
    tb C();
}
