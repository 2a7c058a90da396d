package route

import navigation.MainTarget

/**
 * Tab [position] of the main tab screen; [subRoute] names a tab inside that tab's page.
 */
open class TabRoute(
    val position: Int,
    val subRoute: TabRoute? = null
) : MainTarget
