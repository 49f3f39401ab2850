package unnamed;

public interface ThemeDefaults {
	/**
	 * Interface fields are implicitly public static final. Every implementer shares this constant.
	 */
	DefaultValues defaultTint = DefaultValues.DEFAULT_TINT;
}
