package unnamed;

import kotlin.jvm.functions.Function0;

/** Reads a transition: kind 0 its target state, any other kind its segment. */
public final class TransitionStateReader implements Function0 {
    public final AnimatedTransition transition;
    public final byte kind;

    public TransitionStateReader(AnimatedTransition transition, byte kind) {
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 0 ? transition.getTargetState() : transition.getSegment();
    }
}
