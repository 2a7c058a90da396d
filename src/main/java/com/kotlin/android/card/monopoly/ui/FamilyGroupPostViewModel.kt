/*
 * Reuses `FamilyDetailViewModel` behaviour unchanged under a separate class for group posts.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.community.family.component.ui.details.FamilyDetailViewModel

class FamilyGroupPostViewModel : FamilyDetailViewModel()
