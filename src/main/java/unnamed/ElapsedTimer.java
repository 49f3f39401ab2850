package unnamed;

/** The connected session's length in seconds, as state the status panel reads. */
public final class ElapsedTimer extends LongStateHolder {
    public ElapsedTimer(long seconds) {
        super(seconds);
    }

    public long elapsedSeconds() {
        return getLong();
    }
}
