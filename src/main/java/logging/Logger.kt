/*
 * Logs errors at error level, under the fixed tag or under a tag chosen through ErrorLogger.tag;
 * ErrorLogger.log always uses the fixed tag.
 */
package logging

import android.util.Log

object Logger {

    private const val TAG = "zyjc"

    fun error(t: Throwable, msg: String) {
        Log.e(TAG, msg, t)
    }

    class ErrorLogger private constructor(private val tag: String) {

        fun error(t: Throwable, msg: String) {
            Log.e(tag, msg, t)
        }

        companion object {
            fun tag(tag: String) = ErrorLogger(tag)

            fun log(msg: String) {
                Log.e(TAG, msg)
            }
        }
    }
}
