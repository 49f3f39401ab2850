package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in: a session's controller and its current status (null while none is held). */
public final class SessionHolder {
    public final Controller controller;
    public final AtomicReference current = new AtomicReference();

    public SessionHolder(Controller controller) {
        this.controller = controller;
    }

    public interface Controller {
        void begin();

        void end();
    }
}
