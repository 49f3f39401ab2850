package unnamed;

import android.view.View;

import com.gartevan.app.R;

/** androidx stand-in (view tree owners): the view-model store owner set on the view or its nearest parent. */
public final class ViewModelStoreOwnerLookup {
    private ViewModelStoreOwnerLookup() {
    }

    public static androidx.lifecycle.ViewModelStoreOwner find(View view) {
        for (Object at = view; at instanceof View; at = ((View) at).getParent()) {
            Object owner = ((View) at).getTag(R.id.view_tree_view_model_store_owner);
            if (owner != null) {
                return (androidx.lifecycle.ViewModelStoreOwner) owner;
            }
        }
        return null;
    }
}
