package unnamed;

public interface ThemeDefaults {
	/**
	 * Interface fields are implicitly public static final. Every implementer shares this constant.
	 */
	DefaultValues defaultTint = DefaultValues.DEFAULT_TINT;

	/** The navigation bar's scrims behind light and dark content (ARGB). */
	int lightScrim = 0xE6FFFFFF;
	int darkScrim = 0x801B1B1B;
}
