package unnamed;

/** Compose UI stand-in: the default path fill type (non-zero). */
public final class PathDefaults {
    public static final int fillType = 0;

    private PathDefaults() {
    }
}
