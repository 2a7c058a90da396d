package analytics

/**
 * 埋点 SDK 的配置
 */
data class AnalyticsConfig(
    val projectId: String,
    val urlScheme: String,
    val dataCollectionServerHost: String,
    val dataSourceId: String,
    val dataCollectionEnabled: Boolean
)
