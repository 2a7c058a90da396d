/*
 * A plain data holder for a movie entry that can be marked as selected.
 */
package com.kotlin.android.publish.component.bean

import com.kotlin.android.app.data.ProguardRule

data class RelateMovieViewBean(var id:Long = 0, var name:String = "", var isSelected:Boolean = false): ProguardRule {
}
