package closeable.util

@SinceKotlin("1.2")
@PublishedApi
internal fun AutoCloseable?.closeFinally(cause: Throwable?): Unit = when {
    this == null -> {}
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            // The failure from block stays the thrown exception; the close failure is only
            // attached to it as suppressed.
            cause.addSuppressed(closeException)
        }
}

/**
 * Runs [block] on this resource and closes it afterwards; a failure while closing
 * is attached as suppressed to the failure of [block].
 */
@SinceKotlin("1.2")
private inline fun <T : AutoCloseable?, R> T.use(block: (T) -> R): R {
    val result = try {
        block(this)
    } catch (e: Throwable) {
        closeFinally(e)
        throw e
    }
    // Close runs only after a successful block, so a close failure here propagates unwrapped.
    closeFinally(null)
    return result
}
