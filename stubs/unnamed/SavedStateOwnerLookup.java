package unnamed;

import android.view.View;

import com.gartevan.app.R;

/** androidx stand-in (view tree owners): the saved-state registry owner set on the view or its nearest parent. */
public final class SavedStateOwnerLookup {
    private SavedStateOwnerLookup() {
    }

    public static androidx.savedstate.SavedStateRegistryOwner find(View view) {
        for (Object at = view; at instanceof View; at = ((View) at).getParent()) {
            Object owner = ((View) at).getTag(R.id.view_tree_saved_state_registry_owner);
            if (owner != null) {
                return (androidx.savedstate.SavedStateRegistryOwner) owner;
            }
        }
        return null;
    }
}
