/*
 * Five colours only, as ARGB longs, unlike Material3's.
 */
package unnamed;

/** Material3 stand-in: the app's colours (ARGB). */
public final class ColorScheme {
    public final long primary;
    public final long background;
    public final long surface;
    public final long onSurface;
    public final long error;

    public ColorScheme(long primary, long background, long surface, long onSurface, long error) {
        this.primary = primary;
        this.background = background;
        this.surface = surface;
        this.onSurface = onSurface;
        this.error = error;
    }
}
