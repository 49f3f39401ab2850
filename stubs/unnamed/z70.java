package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a Compose vector group's drawing component: its properties and its children in
 * drawing order; c() marks it for redrawing.
 */
public final class z70 {
    public String k;
    public float l, m, n, o = 1f, p = 1f, q, r;
    public List f;
    public boolean g, s, dirty;
    public final ArrayList<Object> children = new ArrayList<>();

    public void c() {
        dirty = true;
    }

    public void e(int index, Object child) {
        children.add(index, child);
    }

    /** Draws the group into the scope: here that is taking it and its child groups as drawn. */
    public void a(yx scope) {
        dirty = false;
        for (Object child : children) {
            if (child instanceof z70) {
                ((z70) child).a(scope);
            }
        }
    }
}
