/*
 * Installs itself as the process-wide default uncaught-exception handler, runs an optional
 * callback for each uncaught throwable, then passes that throwable on to the default handler that
 * was in place before install.
 */
package app.crash

class CrashHandler : Thread.UncaughtExceptionHandler {

    private var handler: ((Throwable) -> Unit)? = null
    private var previousHandler: Thread.UncaughtExceptionHandler? = null

    fun install(handler: ((Throwable) -> Unit)? = null) {
        this.handler = handler
        // This is read before replacing it, so that uncaughtException can forward to it; it stays
        // null if no default was set.
        this.previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }


    override fun uncaughtException(t: Thread, e: Throwable) {
        try {
            handler?.invoke(e)
        } catch (e: Exception) {

        } finally {
            // The earlier handler runs even when the custom one throws.
            previousHandler?.uncaughtException(t, e)
        }
    }
}
