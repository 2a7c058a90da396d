package com.kotlin.tablet.view

import com.kotlin.tablet.ui.mycreate.MyCreateActivity

/**
 * The contribute result dialog ([type] true: contributed) under the name the my-create page calls.
 */
fun MyCreateActivity.showTabletDialog(type: Boolean): ContributeResultDialog = showContributeResultDialog(type)
