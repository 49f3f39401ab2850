package unnamed;

/** Stand-in: something that answers one flag, z. */
public interface ay0 {
    boolean z();
}
