package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.comment.component.DetailBaseViewModel

/**
 * description: 用于具体某某张卡牌的 Comment
 */
class CardSuitCommentViewModel : DetailBaseViewModel()
