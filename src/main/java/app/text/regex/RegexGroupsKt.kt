package app.text.regex

/**
 * Throws unless the collection supports lookup by name and returns a group.
 */
@SinceKotlin(version = "1.2")
@JvmName(name = "getNamedGroup")
public fun MatchGroupCollection.get(name: String): MatchGroup? =
  (this as? MatchNamedGroupCollection)?.get(name) ?:
    throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")
