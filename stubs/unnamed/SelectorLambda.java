package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A graphics-layer block: sets the layer's alpha to the animation's value. */
public final class SelectorLambda implements Function1 {
    public final TransitionAnimation animation;
    public final byte kind;

    public SelectorLambda(TransitionAnimation animation, byte kind) {
        this.animation = animation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((LayerScope) scope).setAlpha(((Number) animation.getValue()).floatValue());
        return Unit.INSTANCE;
    }
}
