/*
 * Display model for a person linked from community content, built from a RoPerson by create;
 * actorName just returns name.
 */
package com.kotlin.android.ugc.detail.component.bean

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.community.content.CommunityContent

/**
 * 内容里链接到的影人
 * @property score String 评分，空时不显示
 */
data class LinkActorViewBean(
    var personId: Long = 0L,
    var name: String = "",
    var score: String = "",
    var img: String = "",
    var birthday: String = "",
    var type: String = ""
) : ProguardRule {
    val actorName: String get() = name

    fun showScore(): Boolean = score.isNotEmpty()

    companion object {
        // Copies the person field by field, turning each null string into an empty one and storing
        // profession as type, so a missing score leaves showScore false.
        fun create(person: CommunityContent.RoPerson): LinkActorViewBean =
            LinkActorViewBean(
                person.personId, person.name ?: "", person.score ?: "",
                person.imgUrl ?: "", person.birthday ?: "", person.profession ?: ""
            )
    }
}
