package app.text.regex

/**
 * Throws unless the collection supports lookup by name; returns the named group, or null when
 * the group took no part in the match.
 */
@SinceKotlin(version = "1.2")
@JvmName(name = "getNamedGroup")
public fun MatchGroupCollection.get(name: String): MatchGroup? =
  (this as? MatchNamedGroupCollection ?:
    throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")).get(name)
