package unnamed;

public final class SessionWatcher implements SessionListener {
    public final SessionHolder holder;

    public SessionWatcher(SessionHolder holder) {
        this.holder = holder;
    }

    /**
     * begin is called on every attach, with no check of the current status.
     */
    public final void attach() {
        this.holder.controller.begin();
    }

    // Only ends the session while a current status is held.
    public final void detach() {
        SessionHolder holder = this.holder;
        if (holder.current.get() != null) {
            holder.controller.end();
        }
    }
}
