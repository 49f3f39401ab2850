package unnamed;

/** Material3 stand-in: the fifteen text styles of the default type scale. */
public final class DefaultTextStyles {
    /**
     * Each style here carries two numbers only; Material3's type scale also gives every style a
     * line height and letter spacing.
     */
    public static final TextAppearance displayLarge = new TextAppearance(57, 400);
    public static final TextAppearance displayMedium = new TextAppearance(45, 400);
    public static final TextAppearance displaySmall = new TextAppearance(36, 400);
    public static final TextAppearance headlineLarge = new TextAppearance(32, 400);
    public static final TextAppearance headlineMedium = new TextAppearance(28, 400);
    public static final TextAppearance headlineSmall = new TextAppearance(24, 400);
    public static final TextAppearance titleLarge = new TextAppearance(22, 400);
    public static final TextAppearance titleMedium = new TextAppearance(16, 500);
    public static final TextAppearance titleSmall = new TextAppearance(14, 500);
    public static final TextAppearance bodyLarge = new TextAppearance(16, 400);
    public static final TextAppearance bodyMedium = new TextAppearance(14, 400);
    public static final TextAppearance bodySmall = new TextAppearance(12, 400);
    public static final TextAppearance labelLarge = new TextAppearance(14, 500);
    public static final TextAppearance labelMedium = new TextAppearance(12, 500);
    public static final TextAppearance labelSmall = new TextAppearance(11, 500);

    private DefaultTextStyles() {
    }
}
