package app.duration

import kotlin.SinceKotlin
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration

/**
 * Converts this [Duration] value to a [java.time.Duration] value.
 */
@SinceKotlin("1.6")
inline fun Duration.toJavaDuration(): java.time.Duration {
    // Whole seconds plus the nanosecond remainder carry the full value, e.g. 1.5 s becomes
    // ofSeconds(1, 500000000).
    return this.toComponents { seconds, nanoseconds ->
        java.time.Duration.ofSeconds(seconds, nanoseconds.toLong())
    }
}

/**
 * Converts this [java.time.Duration] value to a [Duration] value.
 */
@SinceKotlin("1.6")
inline fun java.time.Duration.toKotlinDuration(): Duration {
    // nano holds only the fraction of a second (0 to 999999999), so adding it to seconds never
    // counts time twice.
    return this.seconds.toDuration(DurationUnit.SECONDS) + this.nano.toDuration(DurationUnit.NANOSECONDS)
}
