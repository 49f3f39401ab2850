package unnamed;

/** Stand-in: a wrapper that is empty or holds its WrapperSource source. */
public class Wrapper {
    public final WrapperSource source;

    public Wrapper() {
        this(null);
    }

    public Wrapper(WrapperSource source) {
        this.source = source;
    }
}
