package unnamed;

/**
 * Compose animation stand-in for a Transition: its current and target states; animations here
 * settle at once, so it never seeks and its segment is the pair (current, target).
 */
public final class AnimatedTransition {
    private Object currentState;
    private Object targetState;

    public AnimatedTransition(Object initialState) {
        this.currentState = initialState;
        this.targetState = initialState;
    }

    public boolean isSeeking() {
        return false;
    }

    public Object getCurrentState() {
        return currentState;
    }

    public Object getTargetState() {
        return targetState;
    }

    public void setTargetState(Object state) {
        targetState = state;
        currentState = state;
    }

    public TransitionSegment getSegment() {
        return new TransitionSegment(currentState, targetState);
    }
}
