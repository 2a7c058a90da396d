/*
 * Debug application that adds nothing to the base application's behavior.
 */
package debug

import com.kotlin.android.core.CoreApp

class MineApp : CoreApp()
