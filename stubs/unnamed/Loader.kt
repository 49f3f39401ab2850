package unnamed

/** Stand-in: loads what a block needs before the block runs. */
fun interface Loader {
    suspend fun load()
}
