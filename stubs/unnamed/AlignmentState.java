package unnamed;

/** Compose UI stand-in for alignment lines' state: used in this pass (current) and the one before (previous). */
public final class AlignmentState {
    public boolean current;
    public boolean previous;

    public void reset() {
        current = false;
        previous = false;
    }
}
