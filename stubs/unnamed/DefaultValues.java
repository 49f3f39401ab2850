package unnamed;

import android.view.Gravity;

/** Compose UI stand-in: the node setters' keys and the alignments the screens use. */
public final class DefaultValues {
    public static final DefaultValues DEFAULT_TINT = new DefaultValues();
    /** Stands for the Compose runtime's default (structural equality) state policy. */
    public static final DefaultValues DEFAULT = new DefaultValues();

    public static final SetterKey MeasurePolicyKey = new SetterKey(SetterKey.POLICY);
    public static final SetterKey DensityKey = new SetterKey(SetterKey.LOCALS);
    public static final SetterKey HashKey = new SetterKey(SetterKey.HASH);
    public static final SetterKey ModifierKey = new SetterKey(SetterKey.MODIFIER);
    public static final SetterKey setLayoutPolicy = MeasurePolicyKey;
    public static final SetterKey setLocals = DensityKey;
    public static final SetterKey setModifier = ModifierKey;
    static final SetterKey TextKey = new SetterKey(SetterKey.TEXT);
    static final SetterKey StyleKey = new SetterKey(SetterKey.STYLE);
    static final SetterKey PaintKey = new SetterKey(SetterKey.PAINT);
    static final SetterKey DescriptionKey = new SetterKey(SetterKey.DESCRIPTION);

    public static final Alignment Center = new Alignment(Gravity.CENTER);
    public static final Alignment topStart = new Alignment(Gravity.TOP | Gravity.START);
    /**
     * Gravity.LEFT stays on the left in right-to-left layouts, unlike Compose's Alignment.Start, a
     * Column's default, which moves to the right there.
     */
    public static final HorizontalAlignment ColumnAlignment = new HorizontalAlignment(Gravity.LEFT);
    public static final HorizontalAlignment columnAlignment = ColumnAlignment;
    public static final HorizontalAlignment RowAlignment = new HorizontalAlignment(Gravity.CENTER_HORIZONTAL);
    public static final VerticalAlignment RowAlignmentCenter = new VerticalAlignment(Gravity.CENTER_VERTICAL);
    public static final VerticalAlignment rowAlignment = RowAlignmentCenter;

    private DefaultValues() {
    }
}
