/*
 * Holds thirty text appearances: fifteen base styles and fifteen emphasized ones. The constructor
 * fills eight base styles from DefaultTextStyles unconditionally and takes the other seven from
 * its arguments, unless the matching mask bit asks for the default. It then points every
 * emphasized field at the base field of the same name. equals, hashCode and toString all cover the
 * thirty fields in declaration order, so a new field must be added to each of them and to the
 * constructor.
 */
package unnamed;

public final class TypographyStyles {
    /**
     * The constructor's mask bits follow the order of these fifteen fields: bit n belongs to the
     * nth field counting from 0, so displaySmall is bit 2 (value 4) and labelSmall is bit 14
     * (value 0x4000).
     */
    public final TextAppearance displayLarge;
    public final TextAppearance displayMedium;
    public final TextAppearance displaySmall;
    public final TextAppearance headlineLarge;
    public final TextAppearance headlineMedium;
    public final TextAppearance headlineSmall;
    public final TextAppearance titleLarge;
    public final TextAppearance titleMedium;
    public final TextAppearance titleSmall;
    public final TextAppearance bodyLarge;
    public final TextAppearance bodyMedium;
    public final TextAppearance bodySmall;
    public final TextAppearance labelLarge;
    public final TextAppearance labelMedium;
    public final TextAppearance labelSmall;
    /**
     * The constructor sets each emphasized field to the very instance held by its base
     * counterpart, so displayLargeEmphasized == displayLarge holds after construction.
     */
    public final TextAppearance displayLargeEmphasized;
    public final TextAppearance displayMediumEmphasized;
    public final TextAppearance displaySmallEmphasized;
    public final TextAppearance headlineLargeEmphasized;
    public final TextAppearance headlineMediumEmphasized;
    public final TextAppearance headlineSmallEmphasized;
    public final TextAppearance titleLargeEmphasized;
    public final TextAppearance titleMediumEmphasized;
    public final TextAppearance titleSmallEmphasized;
    public final TextAppearance bodyLargeEmphasized;
    public final TextAppearance bodyMediumEmphasized;
    public final TextAppearance bodySmallEmphasized;
    public final TextAppearance labelLargeEmphasized;
    public final TextAppearance labelMediumEmphasized;
    public final TextAppearance labelSmallEmphasized;

    // Bits set in mask select the default style instead of the matching argument.
    public TypographyStyles(TextAppearance displaySmall, TextAppearance headlineSmall, TextAppearance titleMedium, TextAppearance bodyLarge, TextAppearance bodyMedium, TextAppearance labelLarge, TextAppearance labelSmall, int mask) {
        // displayLarge, displayMedium, headlineLarge, headlineMedium, titleLarge, titleSmall,
        // bodySmall and labelMedium have no parameter and always take DefaultTextStyles values, so
        // mask bits 0x1, 0x2, 0x8, 0x10, 0x40, 0x100, 0x800 and 0x2000 are never read.
        this.displayLarge = DefaultTextStyles.displayLarge;
        this.displayMedium = DefaultTextStyles.displayMedium;
        // Worked masks: 0x204 (0x4 | 0x200) makes displaySmall and bodyLarge defaults and stores
        // the other five parameters as passed, null included; 0 keeps all seven arguments, and
        // 0x56A4 replaces all seven with defaults.
        this.displaySmall = (mask & 4) != 0 ? DefaultTextStyles.displaySmall : displaySmall;
        this.headlineLarge = DefaultTextStyles.headlineLarge;
        this.headlineMedium = DefaultTextStyles.headlineMedium;
        this.headlineSmall = (mask & 0x20) != 0 ? DefaultTextStyles.headlineSmall : headlineSmall;
        this.titleLarge = DefaultTextStyles.titleLarge;
        this.titleMedium = (mask & 0x80) != 0 ? DefaultTextStyles.titleMedium : titleMedium;
        this.titleSmall = DefaultTextStyles.titleSmall;
        this.bodyLarge = (mask & 0x200) != 0 ? DefaultTextStyles.bodyLarge : bodyLarge;
        this.bodyMedium = (mask & 0x400) != 0 ? DefaultTextStyles.bodyMedium : bodyMedium;
        this.bodySmall = DefaultTextStyles.bodySmall;
        // The labelLarge and labelSmall bits are 0x1000 and 0x4000; 0x2000 between them belongs to
        // labelMedium, which has no parameter.
        this.labelLarge = (mask & 0x1000) != 0 ? DefaultTextStyles.labelLarge : labelLarge;
        this.labelMedium = DefaultTextStyles.labelMedium;
        this.labelSmall = (mask & 0x4000) != 0 ? DefaultTextStyles.labelSmall : labelSmall;
        // These assignments must follow the base ones, because reading a blank final field through
        // this before it is assigned does not compile; each emphasized field therefore gets the
        // mask-resolved base value.
        this.displayLargeEmphasized = this.displayLarge;
        this.displayMediumEmphasized = this.displayMedium;
        this.displaySmallEmphasized = this.displaySmall;
        this.headlineLargeEmphasized = this.headlineLarge;
        this.headlineMediumEmphasized = this.headlineMedium;
        this.headlineSmallEmphasized = this.headlineSmall;
        this.titleLargeEmphasized = this.titleLarge;
        this.titleMediumEmphasized = this.titleMedium;
        this.titleSmallEmphasized = this.titleSmall;
        this.bodyLargeEmphasized = this.bodyLarge;
        this.bodyMediumEmphasized = this.bodyMedium;
        this.bodySmallEmphasized = this.bodySmall;
        this.labelLargeEmphasized = this.labelLarge;
        this.labelMediumEmphasized = this.labelMedium;
        this.labelSmallEmphasized = this.labelSmall;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity is checked first, and then any object that is not a TypographyStyles, null
        // included, is unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypographyStyles)) {
            return false;
        }
        TypographyStyles typographyStyles = (TypographyStyles) obj;
        // Compares all thirty fields through CollectionUtils.areEqual in declaration order and
        // returns false at the first mismatch.
        if (!CollectionUtils.areEqual(this.displayLarge, typographyStyles.displayLarge) || !CollectionUtils.areEqual(this.displayMedium, typographyStyles.displayMedium) || !CollectionUtils.areEqual(this.displaySmall, typographyStyles.displaySmall) || !CollectionUtils.areEqual(this.headlineLarge, typographyStyles.headlineLarge) || !CollectionUtils.areEqual(this.headlineMedium, typographyStyles.headlineMedium) || !CollectionUtils.areEqual(this.headlineSmall, typographyStyles.headlineSmall) || !CollectionUtils.areEqual(this.titleLarge, typographyStyles.titleLarge) || !CollectionUtils.areEqual(this.titleMedium, typographyStyles.titleMedium) || !CollectionUtils.areEqual(this.titleSmall, typographyStyles.titleSmall) || !CollectionUtils.areEqual(this.bodyLarge, typographyStyles.bodyLarge) || !CollectionUtils.areEqual(this.bodyMedium, typographyStyles.bodyMedium) || !CollectionUtils.areEqual(this.bodySmall, typographyStyles.bodySmall) || !CollectionUtils.areEqual(this.labelLarge, typographyStyles.labelLarge) || !CollectionUtils.areEqual(this.labelMedium, typographyStyles.labelMedium) || !CollectionUtils.areEqual(this.labelSmall, typographyStyles.labelSmall) || !CollectionUtils.areEqual(this.displayLargeEmphasized, typographyStyles.displayLargeEmphasized) || !CollectionUtils.areEqual(this.displayMediumEmphasized, typographyStyles.displayMediumEmphasized) || !CollectionUtils.areEqual(this.displaySmallEmphasized, typographyStyles.displaySmallEmphasized) || !CollectionUtils.areEqual(this.headlineLargeEmphasized, typographyStyles.headlineLargeEmphasized) || !CollectionUtils.areEqual(this.headlineMediumEmphasized, typographyStyles.headlineMediumEmphasized) || !CollectionUtils.areEqual(this.headlineSmallEmphasized, typographyStyles.headlineSmallEmphasized) || !CollectionUtils.areEqual(this.titleLargeEmphasized, typographyStyles.titleLargeEmphasized) || !CollectionUtils.areEqual(this.titleMediumEmphasized, typographyStyles.titleMediumEmphasized) || !CollectionUtils.areEqual(this.titleSmallEmphasized, typographyStyles.titleSmallEmphasized) || !CollectionUtils.areEqual(this.bodyLargeEmphasized, typographyStyles.bodyLargeEmphasized) || !CollectionUtils.areEqual(this.bodyMediumEmphasized, typographyStyles.bodyMediumEmphasized) || !CollectionUtils.areEqual(this.bodySmallEmphasized, typographyStyles.bodySmallEmphasized) || !CollectionUtils.areEqual(this.labelLargeEmphasized, typographyStyles.labelLargeEmphasized) || !CollectionUtils.areEqual(this.labelMediumEmphasized, typographyStyles.labelMediumEmphasized) || !CollectionUtils.areEqual(this.labelSmallEmphasized, typographyStyles.labelSmallEmphasized)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from displayLarge's hash times 31, then nests one HashUtils.hashObject call per
        // field, from displayMedium (innermost) through labelMediumEmphasized (outermost), passing
        // 31 each time; labelSmallEmphasized's own hash is added last. hashCode is called directly
        // on displayLarge and on labelSmallEmphasized, which aliases labelSmall.
        return this.labelSmallEmphasized.hashCode()
                + HashUtils.hashObject(this.labelMediumEmphasized,
                HashUtils.hashObject(this.labelLargeEmphasized,
                HashUtils.hashObject(this.bodySmallEmphasized,
                HashUtils.hashObject(this.bodyMediumEmphasized,
                HashUtils.hashObject(this.bodyLargeEmphasized,
                HashUtils.hashObject(this.titleSmallEmphasized,
                HashUtils.hashObject(this.titleMediumEmphasized,
                HashUtils.hashObject(this.titleLargeEmphasized,
                HashUtils.hashObject(this.headlineSmallEmphasized,
                HashUtils.hashObject(this.headlineMediumEmphasized,
                HashUtils.hashObject(this.headlineLargeEmphasized,
                HashUtils.hashObject(this.displaySmallEmphasized,
                HashUtils.hashObject(this.displayMediumEmphasized,
                HashUtils.hashObject(this.displayLargeEmphasized,
                HashUtils.hashObject(this.labelSmall,
                HashUtils.hashObject(this.labelMedium,
                HashUtils.hashObject(this.labelLarge,
                HashUtils.hashObject(this.bodySmall,
                HashUtils.hashObject(this.bodyMedium,
                HashUtils.hashObject(this.bodyLarge,
                HashUtils.hashObject(this.titleSmall,
                HashUtils.hashObject(this.titleMedium,
                HashUtils.hashObject(this.titleLarge,
                HashUtils.hashObject(this.headlineSmall,
                HashUtils.hashObject(this.headlineMedium,
                HashUtils.hashObject(this.headlineLarge,
                HashUtils.hashObject(this.displaySmall,
                HashUtils.hashObject(this.displayMedium, this.displayLarge.hashCode() * 31, 31)
                , 31), 31), 31), 31), 31), 31), 31), 31), 31)
                , 31), 31), 31), 31), 31), 31), 31), 31), 31)
                , 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Lists every field as name=value inside Typography(...), base styles first and emphasized
        // ones after, each value through string concatenation, so a null style prints as null.
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + "," + "displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", " + "headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", " + "bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", " + "labelSmall=" + this.labelSmall + ", displayLargeEmphasized=" + this.displayLargeEmphasized + ", displayMediumEmphasized=" + this.displayMediumEmphasized + ", " + "displaySmallEmphasized=" + this.displaySmallEmphasized + ", headlineLargeEmphasized=" + this.headlineLargeEmphasized + ", " + "headlineMediumEmphasized=" + this.headlineMediumEmphasized + ", headlineSmallEmphasized=" + this.headlineSmallEmphasized + ", " + "titleLargeEmphasized=" + this.titleLargeEmphasized + ", titleMediumEmphasized=" + this.titleMediumEmphasized + ", " + "titleSmallEmphasized=" + this.titleSmallEmphasized + ", bodyLargeEmphasized=" + this.bodyLargeEmphasized + ", " + "bodyMediumEmphasized=" + this.bodyMediumEmphasized + ", bodySmallEmphasized=" + this.bodySmallEmphasized + ", " + "labelLargeEmphasized=" + this.labelLargeEmphasized + ", labelMediumEmphasized=" + this.labelMediumEmphasized + ", " + "labelSmallEmphasized=" + this.labelSmallEmphasized + ")";
    }
}
