package unnamed

/** Stand-in for material3's SnackbarVisuals: the text of a message. */
class MessageVisuals(val message: String)
