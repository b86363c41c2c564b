package app.startup

/** Debug-build start-up hook; constructing it is all the start sequence does. */
class StartupHook
