/*
 * Creates Handlers for a Looper, making asynchronous ones when asked and choosing the method by
 * API level. On Android P and later it calls Handler.createAsync through reflection. On older
 * versions it uses the (Looper, Callback, Boolean) constructor, and falls back to a plain Handler
 * if that constructor is missing. The init block builds one such handler for the main looper and
 * turns it into a coroutine dispatcher, keeping no result.
 */
package app.looper

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object HandlerFactory {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds the main-looper handler context; a failure is ignored
        runCatching { createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher() }.getOrNull()
    }

    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (async) {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            } else {
                // The Boolean argument true marks the handler as async; only NoSuchMethodException
                // is caught here, so other reflection failures reach the caller.
                try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                        .newInstance(looper, null as Handler.Callback?, true) as Handler
                } catch (t: NoSuchMethodException) {
                    Handler(looper)
                }
            }
        }
        return Handler(looper)
    }

}
