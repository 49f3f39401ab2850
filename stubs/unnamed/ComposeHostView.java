package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Compose UI stand-in (ComposeView): composes its content into itself with a Recomposer on the
 * main looper. Frames are sent on the main looper when awaited, and state written outside a
 * composition is applied on the next main-looper turn, which recomposes. Leaving the window ends
 * the composition.
 */
public final class ComposeHostView extends UiNode {
    private static boolean observing;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Composition composition;
    private Recomposer recomposer;
    private BroadcastFrameClock clock;

    public ComposeHostView(Context context) {
        super(context);
        UiNode.context = context;
    }

    public void setParentCompositionContext(CompositionContext parent) {
    }

    public void setContent(Function2 content) {
        if (composition == null) {
            clock = new BroadcastFrameClock(() -> {
                main.post(() -> clock.sendFrame(System.nanoTime()));
                return Unit.INSTANCE;
            });
            CoroutineContext context = Dispatchers.getMain().plus(clock);
            recomposer = new Recomposer(context);
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> recomposer.runRecomposeAndApplyChanges(continuation));
            composition = CompositionKt.Composition(new ViewApplier(this), recomposer);
            observeWrites(main);
        }
        UiNode.context = getContext();
        composition.setContent(content);
    }

    /** Like a ComposeView, the composition ends when the view leaves its window. */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composition != null) {
            composition.dispose();
            recomposer.cancel();
            composition = null;
        }
    }

    private static void observeWrites(Handler main) {
        if (observing) {
            return;
        }
        observing = true;
        Snapshot.Companion.registerGlobalWriteObserver(state -> {
            main.post(Snapshot.Companion::sendApplyNotifications);
            return Unit.INSTANCE;
        });
    }
}
