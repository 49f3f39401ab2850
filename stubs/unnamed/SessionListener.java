package unnamed;

/** Stand-in: is told when a session is attached and detached. */
public interface SessionListener {
    void attach();

    void detach();
}
