/*
 * Lets an editor item read and replace the article Element it stands for.
 */
package com.kotlin.android.publish.component.widget.article.view.entity

import com.kotlin.android.publish.component.widget.article.xml.entity.Element

/**
 * 编辑器条目的数据：维护条目对应的文章节点
 */
interface ElementData {
    var element: Element
}
