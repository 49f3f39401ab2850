package unnamed;

/** Compose UI stand-in: where a child was last used by its parent. */
public enum UsageState { InMeasureBlock, InLayoutBlock, NotUsed }
