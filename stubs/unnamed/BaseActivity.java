package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function1;

/**
 * androidx.activity stand-in (ComponentActivity): an Activity that owns a lifecycle, a view-model
 * store and a saved-state registry, and hands activity results to the caller that asked.
 */
public class BaseActivity extends Activity implements ViewModelStoreOwner, SavedStateRegistryOwner {
    private final LifecycleRegistry lifecycle = LifecycleRegistry.Companion.createUnsafe(this);
    private final SavedStateRegistryController savedState = SavedStateRegistryController.Companion.create(this);
    private final ViewModelStore store = new ViewModelStore();
    private Function1<Integer, ?> resultCallback;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return store;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return savedState.getSavedStateRegistry();
    }

    /** Starts the intent; the result code goes to the callback. */
    public void startForResult(Intent intent, Function1<Integer, ?> callback) {
        resultCallback = callback;
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Function1<Integer, ?> callback = resultCallback;
        resultCallback = null;
        if (callback != null) {
            callback.invoke(resultCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedState.performAttach();
        // Restores the registry from null rather than from savedInstanceState, as
        // ComponentActivity does, and this stub saves no state, so saved-state entries do not
        // survive recreation.
        savedState.performRestore(null);
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (!isChangingConfigurations()) {
            store.clear();
        }
        super.onDestroy();
    }
}
