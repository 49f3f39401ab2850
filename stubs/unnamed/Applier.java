package unnamed;

/** Stand-in for the applier a change-list operation acts on; e is the one step called on it. */
public interface Applier {
    void e();
}
