/*
 * Sets the alpha of the LayerScope passed to invoke: 1.0 while opaque is true, otherwise the
 * number the alpha supplier yields at that call, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlphaUpdater implements Function1 {
    public final ValueSupplier alpha;
    public final boolean opaque;

    public AlphaUpdater(ValueSupplier alpha, boolean opaque) {
        this.opaque = opaque;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object obj) {
        float f = 1.0f;
        LayerScope scope = (LayerScope) obj;
        if (!this.opaque) {
            f = ((Number) this.alpha.get()).floatValue();
        }
        scope.setAlpha(f);
        return Unit.INSTANCE;
    }
}
