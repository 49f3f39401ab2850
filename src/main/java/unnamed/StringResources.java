package unnamed;

import com.gartevan.app.SurokApp;

/**
 * Looks up the app's strings through the application's resources.
 */
public final class StringResources {

    private StringResources() {
    }

    public static String getString(int id, Object... args) {
        return SurokApp.instance.getString(id, args);
    }

    public static String get(int id) {
        return getString(id);
    }

    public static String format(int id, Object... args) {
        return getString(id, args);
    }

    /** Compose animation's transition animation from initial to target; it settles at once at the target. */
    public static TransitionAnimation createAnimation(AnimatedTransition transition, Object initialValue, Object targetValue,
            MotionSpec spec, ValueConverter converter, androidx.compose.runtime.Composer composer, int changed) {
        return new TransitionAnimation(targetValue);
    }
}
