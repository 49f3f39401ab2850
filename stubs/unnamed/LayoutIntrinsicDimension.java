package unnamed;

/** Stand-in for Compose UI's intrinsic width/height choice. */
public enum LayoutIntrinsicDimension { Width, Height }
