package unnamed;

/** Stand-in: a wrapper that is empty or holds its mx1 source. */
public class yw1 {
    public final mx1 source;

    public yw1() {
        this(null);
    }

    public yw1(mx1 source) {
        this.source = source;
    }
}
