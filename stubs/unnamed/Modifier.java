package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Compose UI stand-in: a modifier chain. Each element sets something on the view it is applied to:
 * size, fill, weight, padding (a margin before any background, inner padding after), clip shape,
 * background, click listener, scale or a graphics layer's alpha.
 */
public class Modifier {
    static final int NONE = 0, SIZE = 1, FILL = 2, WEIGHT = 3, PADDING = 4, CLIP = 5, BACKGROUND = 6, CLICK = 7, SCALE = 8, LAYER = 9;

    final Modifier outer;
    final int kind;
    final float[] values;
    final Object value;

    Modifier(Modifier outer, int kind, Object value, float... values) {
        this.outer = outer;
        this.kind = kind;
        this.value = value;
        this.values = values;
    }

    final Modifier then(int kind, Object value, float... values) {
        return new Modifier(this, kind, value, values);
    }

    /** Sets this chain's layout params, padding, background, listener and scale on the view. */
    public static void applyTo(View view, Modifier modifier) {
        UiNode.Params params = new UiNode.Params();
        int[] padding = new int[4];
        // Compose chains have no fixed length; here a chain of more than 32 elements overflows
        // this array and throws.
        Modifier[] chain = new Modifier[32];
        int n = 0;
        for (Modifier m = modifier; m != null; m = m.outer) {
            chain[n++] = m;
        }
        float density = view.getResources().getDisplayMetrics().density;
        Shape shape = null;
        boolean inner = false;
        view.setBackground(null);
        view.setOnClickListener(null);
        view.setClickable(false);
        for (int i = n - 1; i >= 0; i--) {
            Modifier m = chain[i];
            float[] v = m.values;
            switch (m.kind) {
                case SIZE:
                    // Here the last size wins; in Compose the first size wins and later sizes are
                    // held to it.
                    params.width = Math.round(v[0] * density);
                    params.height = Math.round(v[1] * density);
                    break;
                case FILL:
                    params.fillWidth |= v[0] > 0;
                    params.fillHeight |= v[1] > 0;
                    break;
                case WEIGHT:
                    params.weight = v[0];
                    params.fillWeight = v[1] > 0;
                    break;
                case PADDING:
                    for (int side = 0; side < 4; side++) {
                        int px = Math.round(v[side] * density);
                        if (inner) {
                            padding[side] += px;
                        } else if (side == 0) {
                            params.leftMargin += px;
                        } else if (side == 1) {
                            params.topMargin += px;
                        } else if (side == 2) {
                            params.rightMargin += px;
                        } else {
                            params.bottomMargin += px;
                        }
                    }
                    break;
                case CLIP:
                    // Unlike Compose's clip, which clips all later drawing, this shape only shapes
                    // later backgrounds.
                    shape = (Shape) m.value;
                    break;
                case BACKGROUND:
                    GradientDrawable drawable = new GradientDrawable();
                    Object[] background = (Object[]) m.value;
                    ((Brush) background[0]).paint(drawable);
                    Shape own = shape != null ? shape : (Shape) background[1];
                    if (own != null) {
                        own.shape(drawable, density);
                    }
                    // Each background replaces the last, where Compose stacks them.
                    view.setBackground(drawable);
                    inner = true;
                    break;
                case CLICK:
                    Function0 action = (Function0) m.value;
                    view.setOnClickListener(clicked -> action.invoke());
                    inner = true;
                    break;
                case SCALE:
                    view.setScaleX(v[0]);
                    view.setScaleY(v[1]);
                    break;
                case LAYER:
                    ((Function1) m.value).invoke((LayerScope) view::setAlpha);
                    break;
                default:
                    break;
            }
        }
        view.setPadding(padding[0], padding[1], padding[2], padding[3]);
        view.setLayoutParams(params);
    }
}
