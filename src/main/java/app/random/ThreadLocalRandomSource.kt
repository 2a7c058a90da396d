package app.random

import java.util.concurrent.ThreadLocalRandom
import kotlin.random.Random

/**
 * Random source that delegates to the current thread's [ThreadLocalRandom].
 */
class ThreadLocalRandomSource : Random() {

    /**
     * The generator is fetched on every call and never cached, so each thread draws from its own
     * ThreadLocalRandom and one instance can be shared across threads.
     */
    val impl: java.util.Random
        get() = ThreadLocalRandom.current()

    /**
     * The upper [bitCount] bits of the next int, as Random.nextBits requires.
     */
    override fun nextBits(bitCount: Int): Int =
        ThreadLocalRandom.current().nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)

    override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)

    /**
     * ThreadLocalRandom throws IllegalArgumentException when from is not less than until.
     */
    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)

    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)
}
