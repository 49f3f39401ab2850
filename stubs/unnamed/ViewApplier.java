/*
 * Attaches children bottom-up only; top-down inserts do nothing here.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.AbstractApplier;

import java.util.ArrayList;
import java.util.List;

/** Compose UI stand-in: applies the composition's node changes to Android views. */
public final class ViewApplier extends AbstractApplier<View> {
    public ViewApplier(ViewGroup root) {
        super(root);
    }

    @Override
    public void insertTopDown(int index, View instance) {
    }

    @Override
    public void insertBottomUp(int index, View instance) {
        ((ViewGroup) getCurrent()).addView(instance, index);
    }

    @Override
    public void remove(int index, int count) {
        ((ViewGroup) getCurrent()).removeViews(index, count);
    }

    @Override
    public void move(int from, int to, int count) {
        ViewGroup group = (ViewGroup) getCurrent();
        List<View> moved = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            moved.add(group.getChildAt(from + i));
        }
        group.removeViews(from, count);
        // Removal shifts later slots: from 1 to 4, count 2, re-adds at 2.
        int dest = from > to ? to : to - count;
        for (int i = 0; i < count; i++) {
            group.addView(moved.get(i), dest + i);
        }
    }

    @Override
    protected void onClear() {
        ((ViewGroup) getRoot()).removeAllViews();
    }
}
