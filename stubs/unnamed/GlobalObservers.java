package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Compose runtime's global write observers and the lock they are called under. */
public final class GlobalObservers {
    public static final Object lock = new Object();
    public static final List observers = new ArrayList();

    private GlobalObservers() {
    }
}
