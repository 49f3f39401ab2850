package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlinx.coroutines.Job;

/**
 * Compose UI stand-in for the pointer input node: its keys, its handler and the job running the
 * handler; resetPointerInput cancels that job, so the handler starts again with the next input.
 */
public final class StateLauncher extends ModifierNode {
    public Object key1;
    public Object key2;
    public PointerInputEventHandler pointerInputHandler;
    public Job job;

    public StateLauncher(Object key1, Object key2, PointerInputEventHandler pointerInputHandler) {
        this.key1 = key1;
        this.key2 = key2;
        this.pointerInputHandler = pointerInputHandler;
    }

    public void resetPointerInput() {
        if (job != null) {
            job.cancel(null);
            job = null;
        }
    }
}
