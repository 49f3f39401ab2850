package unnamed;

/** Stand-in for Compose animation's ContentTransform: how new content enters and old content exits. */
public final class TransitionPair {
    public final EnterSpec enter;
    public final ExitSpec exit;

    public TransitionPair(EnterSpec enter, ExitSpec exit) {
        this.enter = enter;
        this.exit = exit;
    }
}
