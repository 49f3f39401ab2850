package unnamed;

/** Stand-in: a spec value (see Api34Spec and LegacySpec for the two there are). */
public interface PlatformSpec {
}
