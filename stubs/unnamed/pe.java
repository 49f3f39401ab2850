package unnamed;

/** Stand-in for Compose's blend-mode color filter: a blend mode and a color. */
public final class pe {
    public final int a;
    public final long b;

    public pe(int a, long b) {
        this.a = a;
        this.b = b;
    }
}
