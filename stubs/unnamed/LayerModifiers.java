package unnamed;

import kotlin.jvm.functions.Function1;

/** Compose UI stand-in for graphicsLayer: the view stand-in has no graphics layers, so the modifier is kept as it is. */
public final class LayerModifiers {
    private LayerModifiers() {
    }

    public static Modifier graphicsLayer(Modifier modifier, Function1 block) {
        return modifier;
    }
}
