package unnamed;

import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Compose UI stand-in: sets one property of a node: its layout policy, modifier, text, style, icon or drawing. */
public final class SetterKey implements Function2<Object, Object, Unit> {
    static final int POLICY = 0, LOCALS = 1, HASH = 2, MODIFIER = 3, TEXT = 4, STYLE = 5, PAINT = 6, DESCRIPTION = 7;

    final int kind;

    SetterKey(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object node, Object value) {
        View view = (View) node;
        switch (kind) {
            case POLICY:
                ((UiNode) view).setPolicy((LayoutPolicy) value);
                break;
            case MODIFIER:
                Modifier.applyTo(view, (Modifier) value);
                break;
            case TEXT:
                ((TextView) view).setText((CharSequence) value);
                break;
            case STYLE:
                java.util.List style = (java.util.List) value;
                TextView text = (TextView) view;
                text.setTextColor((int) (long) (Long) style.get(0));
                text.setTextSize(((TextAppearance) style.get(1)).fontSize);
                text.setTypeface(android.graphics.Typeface.DEFAULT, (Integer) style.get(2) >= 600 ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
                break;
            case PAINT:
                ((PaintedView) view).paint = value;
                view.invalidate();
                break;
            case DESCRIPTION:
                view.setContentDescription((CharSequence) value);
                break;
            // LOCALS and HASH end up here and do nothing in this stub, while Compose's setters
            // store the composition locals and the compound key hash on the node.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
