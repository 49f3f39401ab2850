package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind picks the action: 0 marks the node on invalidation, and any other value draws the tree.
 */
public final class DrawCallback implements Function1 {
    public final byte kind;
    public final au1 node;

    public DrawCallback(au1 node, byte kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        au1 node = this.node;
        switch (kind) {
            case 0:
                vt1 it = (vt1) obj;
                // Sets node.d before calling node.f.a().
                node.d = true;
                node.f.a();
                return unit;
            default:
                yx scope = (yx) obj;
                z70 root = node.b;
                float translateX = node.k;
                float translateY = node.l;
                tb drawContext = scope.C();
                long saved = drawContext.x();
                // Saves drawing state before translating. The finally block restores it even if
                // root.a throws, so the translation does not leak.
                drawContext.p().l();
                try {
                    z4 transform = (z4) drawContext.f;
                    transform.u(translateX, translateY, 0L);
                    root.a(scope);
                    return unit;
                } finally {
                    t2.t(drawContext, saved);
                }
        }
    }
}
