package app.ads

/**
 * Splash ad mode that Welcow2AdActivity reads.
 */
object NoOpUnitLambda {
    @JvmField
    var mode = 0
}
