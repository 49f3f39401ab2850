package unnamed;

/** Compose animation stand-in: a transition's animated value; it settles at once at its target. */
public final class TransitionAnimation {
    public final Object targetValue;

    public TransitionAnimation(Object targetValue) {
        this.targetValue = targetValue;
    }

    public Object getValue() {
        return targetValue;
    }
}
