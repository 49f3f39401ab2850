package unnamed;

/** Stand-in: the spec used before API 34. */
public final class LegacySpec implements PlatformSpec {
    public static final LegacySpec INSTANCE = new LegacySpec();
}
