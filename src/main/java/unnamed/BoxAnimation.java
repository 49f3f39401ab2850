/*
 * Draws two rings behind the power button, sized and faded by the current values of two infinite
 * animations.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The power button's rings (kind 10): two white rings that grow and fade with their waves. */
public final class BoxAnimation implements Function1<DrawScope, Unit> {
    private final InfiniteAnimation wave1;
    private final InfiniteAnimation wave2;
    private final byte kind;

    public BoxAnimation(InfiniteAnimation wave1, InfiniteAnimation wave2, byte kind) {
        this.wave1 = wave1;
        this.wave2 = wave2;
        this.kind = kind;
    }

    @Override
    public Unit invoke(DrawScope scope) {
        // Half the shorter side of the drawing area, so the rings stay inside it.
        float max = Math.min(scope.width, scope.height) / 2;
        for (InfiniteAnimation wave : new InfiniteAnimation[]{wave1, wave2}) {
            float t = ((Number) wave.valueState.getValue()).floatValue();
            // For t = 0.5 the radius is 0.85 of max at alpha 0.25; t = 1 gives the full max at
            // alpha 0.
            scope.drawRing(Color.withAlpha(0.5F * (1 - t), Color.white), max * (0.7F + 0.3F * t), 4);
        }
        return Unit.INSTANCE;
    }
}
