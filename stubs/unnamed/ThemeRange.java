package unnamed;

/** androidx.activity stand-in (SystemBarStyle): a system bar's scrims for light and dark mode. */
public final class ThemeRange {
    final int lightScrim;
    final int darkScrim;
    final BooleanResolver detectDarkMode;

    public ThemeRange(int lightScrim, int darkScrim, BooleanResolver detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
