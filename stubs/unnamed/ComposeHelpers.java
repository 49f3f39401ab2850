package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.gartevan.app.SurokApp;

/** The Compose runtime's changed-flags update, and Compose UI stand-in's string and plural resources. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static String formattedString(int id, Object[] args, Composer composer) {
        return StringResources.getString(id, args);
    }

    public static String pluralString(int id, int count, Object[] args, Composer composer) {
        return SurokApp.instance.getResources().getQuantityString(id, count, args);
    }

    /** kotlinx.coroutines' coroutineScope(block): runs the block in a child scope. */
    public static Object runScoped(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
