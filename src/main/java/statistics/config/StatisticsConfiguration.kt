package statistics.config

/**
 * 类描述：数云配置信息
 */
data class StatisticsConfiguration (

    val isGranted: Boolean = false,
    val accountID : String,
    val datasourceID : String,
    val urlScheme : String,
    val serverHost : String
)
