package unnamed;

/** Stand-in: the owner a SuspendCallState keeps while SuspendOps.run is suspended. */
public interface SuspendOwner {
}
