/*
 * A lock-free queue of Runnables that keeps its current QueueCore in one volatile field, read and
 * swapped through Unsafe at a fixed offset. Each operation reads the current core and delegates to
 * it. When the core reports it is frozen, the operation tries to swing the field to cur.next()
 * with compare-and-swap and then retries on the newer core. A closed core makes addLast return
 * false.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeTaskQueueCore;
import sun.misc.Unsafe;

public class LockFreeTaskQueue {

    public static final long curOffset;
    private volatile Object _cur$volatile = new QueueCore(LockFreeTaskQueueCore.INITIAL_CAPACITY, false);

    static {
        try {
            // The field offset is resolved once, at class load. A reflection failure is rethrown
            // unchecked and fails class initialization.
            curOffset = UnsafeAccess.UNSAFE.objectFieldOffset(LockFreeTaskQueue.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }


    public final boolean addLast(Runnable element) {
        while (true) {
            QueueCore cur = (QueueCore) UnsafeAccess.UNSAFE.getObjectVolatile(this, LockFreeTaskQueue.curOffset);
            int result = cur.addLast(element);

            // Any result code other than success, frozen or closed falls through, and the loop
            // retries.
            if (result == LockFreeTaskQueueCore.ADD_SUCCESS) {
                return true;

            } else if (result == LockFreeTaskQueueCore.ADD_FROZEN) {
                QueueCore next = cur.next();
                Unsafe unsafe;
                do {
                    unsafe = UnsafeAccess.UNSAFE;
                } while (!unsafe.compareAndSwapObject(this, LockFreeTaskQueue.curOffset, cur, next) && unsafe.getObjectVolatile(this, LockFreeTaskQueue.curOffset) == cur);

            } else if (result == LockFreeTaskQueueCore.ADD_CLOSED) {
                return false;
            }
        }
    }

    public final void close() {
        while (true) {
            QueueCore cur = (QueueCore) UnsafeAccess.UNSAFE.getObjectVolatile(this, LockFreeTaskQueue.curOffset);

            // close() returning false is treated as a frozen core, so the queue advances to the
            // next core and closes that one instead.
            if (cur.close()) {
                return;

            } else {
                QueueCore next = cur.next();

                do {
                } while (!UnsafeAccess.UNSAFE.compareAndSwapObject(this, LockFreeTaskQueue.curOffset, cur, next) && UnsafeAccess.UNSAFE.getObjectVolatile(this, LockFreeTaskQueue.curOffset) == cur);
            }
        }
    }

    public final int size() {
        QueueCore cur = (QueueCore) UnsafeAccess.UNSAFE.getObjectVolatile(this, LockFreeTaskQueue.curOffset);

        // Head and tail are taken from one volatile long read, so they come from the same moment.
        // Masking their difference with MAX_CAPACITY_MASK keeps the count in range when the tail
        // index has wrapped.
        long state = UnsafeAccess.UNSAFE.getLongVolatile(cur.core, QueueCore.stateOffset);

        // Tail index lives in bits 30..59, head index in bits 0..29
        return LockFreeTaskQueueCore.MAX_CAPACITY_MASK & ((int) ((state & LockFreeTaskQueueCore.TAIL_MASK) >> LockFreeTaskQueueCore.TAIL_SHIFT) - (int) (LockFreeTaskQueueCore.HEAD_MASK & state));
    }

    public final Object removeFirstOrNull() {
        while (true) {
            QueueCore cur = (QueueCore) UnsafeAccess.UNSAFE.getObjectVolatile(this, LockFreeTaskQueue.curOffset);
            Object object = cur.removeFirstOrNull();

            // FROZEN is a marker, not an element. Any other value, including null from an empty
            // core, is returned to the caller.
            if (object != QueueCore.FROZEN) {
                return object;
            }

            QueueCore next = cur.next();

            do {
            } while (!UnsafeAccess.UNSAFE.compareAndSwapObject(this, LockFreeTaskQueue.curOffset, cur, next) && UnsafeAccess.UNSAFE.getObjectVolatile(this, LockFreeTaskQueue.curOffset) == cur);
        }
    }

    /**
     * The unchecked cast lets any Throwable, including a checked one, escape without a throws
     * clause; this method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
