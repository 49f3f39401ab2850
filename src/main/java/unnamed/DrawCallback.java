/*
 * A Function1 whose kind byte, fixed at construction, picks between two jobs on one
 * VectorComponent. Kind 0 takes a ComponentNode change and sets the node dirty before running its
 * invalidate callback. Every other kind takes a VectorDrawScope and draws the node's root group
 * shifted by translateX and translateY.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawCallback implements Function1 {
    public final byte kind;
    public final VectorComponent node;

    public DrawCallback(VectorComponent node, byte kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        VectorComponent node = this.node;
        switch (kind) {
            case 0:
                ComponentNode it = (ComponentNode) obj;
                // Sets node.isDirty before calling node.invalidateCallback.invoke().
                node.isDirty = true;
                node.invalidateCallback.invoke();
                return unit;
            default:
                VectorDrawScope scope = (VectorDrawScope) obj;
                GroupComponent root = node.root;
                float translateX = node.translateX;
                float translateY = node.translateY;
                DrawContext drawContext = scope.getDrawContext();
                // saved holds the draw size from before the translation and is handed back to
                // endTransform in the finally block.
                long saved = drawContext.getSize();
                // Saves drawing state before translating. The finally block restores it even if
                // root.draw throws, so the translation does not leak.
                drawContext.getCanvas().save();
                try {
                    DrawTransform transform = (DrawTransform) drawContext.transform;
                    transform.translate(translateX, translateY, 0L);
                    root.draw(scope);
                    return unit;
                } finally {
                    DrawTransforms.endTransform(drawContext, saved);
                }
        }
    }
}
