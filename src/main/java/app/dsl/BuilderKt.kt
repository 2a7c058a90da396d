package app.dsl

import kotlin.contracts.ExperimentalContracts

/**
 * Declares a builder block; the block itself is never invoked.
 */
@ExperimentalContracts
private inline fun build(builder: ContentBuilder.() -> Unit) {

}
