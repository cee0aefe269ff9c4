package app.dateformat

/** The screen now shown over the map (1 = the place overview). */
object ScreenTracker {
    @JvmField
    var currentScreen = 0
}
