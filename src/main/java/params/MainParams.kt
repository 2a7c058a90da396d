package params

import route.TabRoute

/**
 * 主页的 tab 位置 [tabId]（即 [TabRoute]，交给 IMainProvider.startMainActivity）
 */
class MainParams(tabId: Int) : TabRoute(tabId)
