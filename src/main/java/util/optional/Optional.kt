/*
 * Kotlin conversions for java.util.Optional that yield the value when present, or else a fallback,
 * null or an empty container.
 */
package util.optional

import java.util.Optional
import kotlin.SinceKotlin

@SinceKotlin("1.8")
fun <T> Optional<out T>.asSequence(): Sequence<T> = if (isPresent) sequenceOf(get()) else emptySequence()

@SinceKotlin("1.8")
fun <T> Optional<out T>.getOrDefault(defaultValue: T): T = if (isPresent) get() else defaultValue

@SinceKotlin("1.8")
fun <T> Optional<out T>.getOrElse(defaultValue: () -> T): T = if (isPresent) get() else defaultValue()

/**
 * orElse(null) returns the value when present, and null otherwise.
 */
@SinceKotlin("1.8")
fun <T> Optional<T>.getOrNull(): T? = orElse(null)

@SinceKotlin("1.8")
fun <T, C : MutableCollection<in T>> Optional<T>.toCollection(destination: C): C {
    // An empty Optional leaves destination unchanged, and destination is returned either way so
    // calls can be chained.
    if (isPresent) {
        destination.add(get())
    }
    return destination
}

@SinceKotlin("1.8")
fun <T> Optional<out T>.toList(): List<T> = if (isPresent) listOf(get()) else emptyList()

@SinceKotlin("1.8")
fun <T> Optional<out T>.toSet(): Set<T> = if (isPresent) setOf(get()) else emptySet()
