package unnamed;

/** Stand-in for Compose UI's intrinsic min/max choice. */
public enum LayoutIntrinsicMode { Min, Max }
