package unnamed;

/**
 * Stand-in for the Compose runtime's change-list operation: how many int and object arguments it
 * takes and its id; a runs it against the applier, the slots, the composition and the remember manager.
 */
public abstract class ax0 {
    public final int ints;
    public final int objects;
    public final int id;

    public ax0(int ints, int objects, int id) {
        this.ints = ints;
        this.objects = objects;
        this.id = id;
    }

    public abstract void a(m60 operations, gc applier, uf1 slots, h61 composition, bx0 rememberManager);
}
