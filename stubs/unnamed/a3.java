package unnamed;

/** Stand-in: the spec used before API 34. */
public final class a3 implements lu {
    public static final a3 N = new a3();
}
