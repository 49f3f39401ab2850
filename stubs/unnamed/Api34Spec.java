package unnamed;

/** Stand-in: the spec used from API 34 on. */
public final class Api34Spec implements PlatformSpec {
    public static final Api34Spec INSTANCE = new Api34Spec();
}
