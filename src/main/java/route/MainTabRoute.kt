package route

/**
 * Route to tab [tab] of MainTabActivity (0 home, 1 mall, 2 community, 3 mine).
 */
class MainTabRoute(
    val tab: Int,
    subRoute: TabRoute? = null
) : TabRoute(tab, subRoute)
