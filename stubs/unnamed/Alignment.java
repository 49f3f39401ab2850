package unnamed;

/** Compose UI stand-in: where a box places its children, as an Android gravity. */
public class Alignment {
    final int gravity;

    Alignment(int gravity) {
        this.gravity = gravity;
    }
}
