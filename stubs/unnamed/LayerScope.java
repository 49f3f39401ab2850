package unnamed;

/** Stand-in for Compose UI's GraphicsLayerScope: the layer properties a block sets (its alpha). */
public interface LayerScope {
    void setAlpha(float alpha);
}
