/*
 * Wraps a suspending call so that its failure goes to a callback instead of propagating.
 */
package com.ralveza.zyjc.data.net

object ApiRequest {

    /**
     * Runs [block] on the caller's dispatcher and suspends until it is done; its result goes to
     * [onSuccess], any Throwable it throws to [onError].
     */
    suspend fun <T> request(
        block: suspend () -> T,
        onSuccess: suspend (T) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val result = try {
            block()
        } catch (e: Throwable) {
            onError(e)
            return
        }
        // onSuccess runs outside the try, so its own exceptions reach the caller.
        onSuccess(result)
    }
}
