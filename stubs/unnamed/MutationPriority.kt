package unnamed

/** Stand-in for Compose's MutatePriority. */
enum class MutationPriority { Default, UserInput, PreventUserInput }
