package unnamed

/** Compose UI stand-in for the gesture settings (ViewConfiguration); only held by the code that names it. */
class GestureConfig
