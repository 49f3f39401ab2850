package unnamed;

/** Stand-in: resolves a movable content reference to its state (null when it has none). */
public interface MovableContentResolver {
    Object resolveState(MovableContentStateReference reference);
}
