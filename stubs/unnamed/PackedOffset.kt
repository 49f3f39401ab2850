package unnamed

/** Stand-in for Compose's Offset boxed: its two coordinates packed into one Long. */
class PackedOffset(val packedValue: Long)
