/*
 * Bundles a view with a holder of any type VH as a value-equal pair.
 */
package action

import android.view.View

data class Action<VH>(val view: View, val holder: VH)
