package unnamed;

/** The app's strings under the name the coroutine bodies use; hands on to StringResources. */
public final class AppStrings {
    private AppStrings() {
    }

    public static String resolve(int id) {
        return StringResources.get(id);
    }
}
