package unnamed;

/** Stand-in: the spec used from API 34 on. */
public final class mu implements lu {
    public static final mu f = new mu();
}
