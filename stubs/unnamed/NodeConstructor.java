package unnamed;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

/** Compose UI stand-in: makes a new node: a layout node, a text, an icon, a canvas or a spacer (an empty Space). */
public final class NodeConstructor implements Function0<View> {
    static final int LAYOUT = 0, TEXT = 1, ICON = 2, CANVAS = 3, SPACER = 4;

    final int kind;

    NodeConstructor(int kind) {
        this.kind = kind;
    }

    @Override
    public View invoke() {
        switch (kind) {
            case TEXT:
                return new TextView(UiNode.context);
            case ICON:
            case CANVAS:
                return new PaintedView(UiNode.context);
            case SPACER:
                return new android.widget.Space(UiNode.context);
            default:
                return new UiNode(UiNode.context);
        }
    }
}
