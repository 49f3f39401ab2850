package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a Compose vector group's drawing component: its properties and its children in
 * drawing order; invalidate() marks it for redrawing.
 */
public final class GroupComponent {
    public String name;
    public float rotation, pivotX, pivotY, scaleX = 1f, scaleY = 1f, translationX, translationY;
    public List clipPathData;
    public boolean isClipPathDirty, isMatrixDirty, dirty;
    public final ArrayList<Object> children = new ArrayList<>();

    public void invalidate() {
        dirty = true;
    }

    public void insertAt(int index, Object child) {
        children.add(index, child);
    }

    /** Draws the group into the scope: here that is taking it and its child groups as drawn. */
    public void draw(VectorDrawScope scope) {
        dirty = false;
        for (Object child : children) {
            if (child instanceof GroupComponent) {
                ((GroupComponent) child).draw(scope);
            }
        }
    }
}
