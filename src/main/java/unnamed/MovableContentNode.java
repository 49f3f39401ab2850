package unnamed;

import androidx.compose.runtime.ComposerKt;

import kotlin.KotlinNothingValueException;

public final class MovableContentNode extends ax0 {
    public static final MovableContentNode MOVABLE_CONTENT = new MovableContentNode(0, 4, 1);

    public MovableContentNode(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // unnamed.ax0
    public final void a(m60 operations, gc applier, uf1 slots, h61 composition, bx0 rememberManager) {
        // Operand slots 0 through 3 are read by fixed position. firstReference is then resolved
        // through the resolver.
        uq0 firstReference = (uq0) operations.d(2);
        uq0 secondReference = (uq0) operations.d(3);
        sn resolver = (sn) operations.d(1);
        tq0 anchor = (tq0) operations.d(0);
        resolver.l(firstReference);
        ComposerKt.composeRuntimeError("Could not resolve state for movable content");
        throw new KotlinNothingValueException();
    }
}
