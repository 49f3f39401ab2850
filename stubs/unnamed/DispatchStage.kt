package unnamed

/** Stand-in for Compose's PointerEventPass: the stage an event is handed out at. */
enum class DispatchStage { Initial, Main, Final }
