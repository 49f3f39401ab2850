package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Compose UI stand-in: the layout node of Column, Row and Box. A ViewGroup that stacks its
 * children vertically (column), horizontally (row, with weights) or on top of each other (box),
 * placing them by its alignment.
 */
public class UiNode extends ViewGroup {
    /** The context new nodes are made in; the compose host sets it. */
    public static Context context;

    static final int COLUMN = 0, ROW = 1, BOX = 2;
    private static final int UNBOUNDED = Integer.MAX_VALUE / 4;

    int kind = BOX;
    int gravity = Gravity.LEFT | Gravity.TOP;

    public UiNode(Context context) {
        super(context);
    }

    /** The node's layout state (place orders, usage) and its coordinator chain, as the library copies read them. */
    public final LayoutDelegate delegate = new LayoutDelegate(this);
    public final NodeChain chain = new NodeChain();

    /** The child views, in order. */
    public NodeVector childVector() {
        Object[] items = new Object[getChildCount()];
        for (int i = 0; i < items.length; i++) {
            items[i] = getChildAt(i);
        }
        return new NodeVector(items, items.length);
    }

    /** The child views as a list. */
    public Object childList() {
        return new VectorList(childVector());
    }

    void setPolicy(LayoutPolicy policy) {
        kind = policy.kind;
        gravity = policy.gravity;
        requestLayout();
    }

    /** A child's fixed size (or wrap), fills, weight and margins. */
    public static class Params extends MarginLayoutParams {
        boolean fillWidth, fillHeight, fillWeight;
        float weight;

        public Params() {
            super(WRAP_CONTENT, WRAP_CONTENT);
        }
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams params) {
        return params instanceof Params;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new Params();
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams params) {
        // Params of another type are replaced by wrap-sized ones with no margins, whereas
        // ViewGroup's own version hands the given params back.
        return new Params();
    }

    private static int spec(int fixed, boolean fill, int available) {
        if (fixed >= 0) {
            return MeasureSpec.makeMeasureSpec(fixed, MeasureSpec.EXACTLY);
        }
        if (available >= UNBOUNDED / 2) {
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        return MeasureSpec.makeMeasureSpec(Math.max(0, available), fill ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
    }

    private static int group(Params p, boolean row, boolean column) {
        return (row || column) && p.weight > 0 ? 1 : 0;
    }

    private static int available(int spec, int padding) {
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? UNBOUNDED : MeasureSpec.getSize(spec) - padding;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int padW = getPaddingLeft() + getPaddingRight();
        int padH = getPaddingTop() + getPaddingBottom();
        int maxW = available(widthSpec, padW);
        int maxH = available(heightSpec, padH);
        boolean row = kind == ROW;
        boolean column = kind == COLUMN;
        int used = 0;
        int cross = 0;
        // Pass 0 measures the other children in order, a fill taking what is left on the main
        // axis as in Compose; pass 1 the weighted ones in the space left after that.
        for (int pass = 0; pass < 2; pass++) {
            int remaining = (row ? maxW : maxH) - used;
            float weights = 0;
            for (int i = 0; i < getChildCount(); i++) {
                Params p = (Params) getChildAt(i).getLayoutParams();
                weights += group(p, row, column) == pass ? p.weight : 0;
            }
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                Params p = (Params) child.getLayoutParams();
                if (group(p, row, column) != pass) {
                    continue;
                }
                int mw = p.leftMargin + p.rightMargin;
                int mh = p.topMargin + p.bottomMargin;
                int share = pass > 0 ? (int) (remaining * p.weight / weights) : 0;
                boolean exact = pass == 1 && p.fillWeight;
                int ws = spec(p.width, p.fillWidth || row && exact, (row ? (pass > 0 ? share : maxW - used) : maxW) - mw);
                int hs = spec(p.height, p.fillHeight || column && exact, (column ? (pass > 0 ? share : maxH - used) : maxH) - mh);
                child.measure(ws, hs);
                int w = child.getMeasuredWidth() + mw;
                int h = child.getMeasuredHeight() + mh;
                if (row) {
                    used += w;
                    cross = Math.max(cross, h);
                } else if (column) {
                    used += h;
                    cross = Math.max(cross, w);
                } else {
                    used = Math.max(used, w);
                    cross = Math.max(cross, h);
                }
            }
        }
        int width = column ? cross : used;
        int height = row || kind == BOX ? cross : used;
        setMeasuredDimension(resolveSize(width + padW, widthSpec), resolveSize(height + padH, heightSpec));
    }

    private static int offset(int gravity, int free, int center, int end) {
        return gravity == center ? free / 2 : gravity == end ? free : 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int innerW = right - left - getPaddingLeft() - getPaddingRight();
        int innerH = bottom - top - getPaddingTop() - getPaddingBottom();
        int h = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        int v = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        int x = getPaddingLeft();
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Params p = (Params) child.getLayoutParams();
            int w = child.getMeasuredWidth();
            int ht = child.getMeasuredHeight();
            int freeW = innerW - w - p.leftMargin - p.rightMargin;
            int freeH = innerH - ht - p.topMargin - p.bottomMargin;
            // Row and column children are packed from the start of the main axis, so gravity
            // places them only across it, and in a box every child takes the node's gravity.
            // Compose's arrangements can also centre or space children, and Modifier.align can
            // place a single child.
            int cx = kind == ROW ? x : getPaddingLeft() + offset(h, freeW, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT);
            int cy = kind == COLUMN ? y : getPaddingTop() + offset(v, freeH, Gravity.CENTER_VERTICAL, Gravity.BOTTOM);
            cx += p.leftMargin;
            cy += p.topMargin;
            child.layout(cx, cy, cx + w, cy + ht);
            x = cx + w + p.rightMargin;
            y = cy + ht + p.bottomMargin;
        }
    }
}
