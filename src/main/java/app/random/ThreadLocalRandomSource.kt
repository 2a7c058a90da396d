@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.random

import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AbstractPlatformRandom

/**
 * Random source that delegates to the current thread's [ThreadLocalRandom].
 */
class ThreadLocalRandomSource : AbstractPlatformRandom() {

    /**
     * The generator is fetched on every call and never cached, so each thread draws from its own
     * ThreadLocalRandom and one instance can be shared across threads.
     */
    override val impl: java.util.Random
        get() = ThreadLocalRandom.current()

    override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)

    /**
     * ThreadLocalRandom throws IllegalArgumentException when from is not less than until.
     */
    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)

    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)
}
