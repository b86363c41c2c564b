package app.startup

/** Debug-build start-up step of the given kind; constructing it is all the start sequence does. */
class StartupTask(val kind: Int)
