package unnamed;

/** Compose animation stand-in: the spec a transition's animation runs with; animations here settle at once. */
public interface MotionSpec {
}
