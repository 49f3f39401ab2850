package unnamed;

import kotlinx.coroutines.internal.LockFreeTaskQueueCore;

/** Name for kotlinx.coroutines' LockFreeTaskQueueCore (one ring of the task queue); hands on to it. */
public final class QueueCore {
    /** What removeFirstOrNull returns while the ring is being replaced. */
    public static final Object FROZEN = LockFreeTaskQueueCore.REMOVE_FROZEN;
    /** Offset of the served ring's state word (head, tail and flags). */
    public static final long stateOffset;

    static {
        try {
            stateOffset = UnsafeAccess.UNSAFE.objectFieldOffset(LockFreeTaskQueueCore.class.getDeclaredField("_state$volatile"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final LockFreeTaskQueueCore core;

    public QueueCore(int capacity, boolean singleConsumer) {
        this(new LockFreeTaskQueueCore(capacity, singleConsumer));
    }

    private QueueCore(LockFreeTaskQueueCore core) {
        this.core = core;
    }

    public int addLast(Object element) {
        return core.addLast(element);
    }

    public boolean close() {
        return core.close();
    }

    public QueueCore next() {
        return new QueueCore(core.next());
    }

    public Object removeFirstOrNull() {
        return core.removeFirstOrNull();
    }
}
