package unnamed;

import android.view.View;

import com.gartevan.app.R;

/** androidx stand-in (view tree owners): the lifecycle owner set on the view or its nearest parent. */
public final class LifecycleOwnerLookup {
    private LifecycleOwnerLookup() {
    }

    public static androidx.lifecycle.LifecycleOwner find(View view) {
        for (Object at = view; at instanceof View; at = ((View) at).getParent()) {
            Object owner = ((View) at).getTag(R.id.view_tree_lifecycle_owner);
            if (owner != null) {
                return (androidx.lifecycle.LifecycleOwner) owner;
            }
        }
        return null;
    }
}
