/*
 * Starts the SMS SDK and the statistics SDK from the application context. The two methods are
 * called separately, and the statistics configuration depends on the current environment.
 */
package app.init

import android.content.Context
import com.kotlin.android.api.config.Env
import com.kotlin.android.api.smsdk.SMSDKManager
import statistics.StatisticsManager
import statistics.config.StatisticsConfiguration

object SdkInitializer {

    fun initSmsSdk(applicationContext: Context, debugEnabled: Boolean) {
        SMSDKManager.initSMSDK(applicationContext, debugEnabled)
    }

    fun initGrowingIo(applicationContext: Context, debugEnabled: Boolean) {
        // When Env.isPrd() is true, the PRD IDs, scheme and collect endpoint are used. Any other
        // environment gets the UAT set. Both branches pass true as the first configuration
        // argument and pass debugEnabled through unchanged.
        if (Env.isPrd()) {
            StatisticsManager.init(
                applicationContext,
                StatisticsConfiguration(
                    true,
                    "PRD_APP_ID",
                    "PRD_DATA_SOURCE_ID",
                    "growing.PRD_URL_SCHEME",
                    "https://collect.analytics.example",
                ),
                debugEnabled,
            )
        } else {
            StatisticsManager.init(
                applicationContext,
                StatisticsConfiguration(
                    true,
                    "UAT_APP_ID",
                    "UAT_DATA_SOURCE_ID",
                    "growing.UAT_URL_SCHEME",
                    "https://collect-uat.analytics.example",
                ),
                debugEnabled,
            )
        }
    }
}
