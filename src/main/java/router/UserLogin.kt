package router

/**
 * Whether the signed-in user is the given author (hands on to app.routing).
 */
fun isAuthorized(authorId: Long): Boolean = app.routing.isAuthorized(authorId)
