package unnamed;

import kotlin.jvm.functions.Function1;

/** Compose UI stand-in for graphicsLayer: the block sets the layer's properties (its alpha) on the view. */
public final class LayerModifiers {
    private LayerModifiers() {
    }

    public static Modifier graphicsLayer(Modifier modifier, Function1 block) {
        return modifier.then(Modifier.LAYER, block);
    }
}
