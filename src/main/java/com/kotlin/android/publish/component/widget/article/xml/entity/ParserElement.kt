/*
 * Holds one parsed markup node as nullable string attributes, optional child nodes and an index
 * defaulting to -1, and turns itself into an Element. Conversion is recursive: each child in items
 * becomes an Element first, then the parent is built from its own fields plus that child list, so
 * a whole tree converts in one call from its root.
 */
package com.kotlin.android.publish.component.widget.article.xml.entity

import com.kotlin.android.app.data.ProguardRule

/**
 * <p>Description  : 解析用数据类，可转换为 Element</p>
 */
data class ParserElement(

        val tag: String? = null,
        var text: String? = null,
        var clazz: String? = null,
        var style: String? = null,
        var editable: String? = null,
        var movieId: String? = null,
        var type: String? = null,
        var dataV6: String? = null,
        var goodsUrl: String? = null,
        var href: String? = null,
        var target: String? = null,
        var rel: String? = null,
        var src: String? = null,
        var fileId: String? = null,
        var imageFormat: String? = null,
        var mTimeImg: String? = null,
        var controls: String? = null,
        var width: String? = null,
        var height: String? = null,
        var videoId: String? = null,
        var videoType: String? = null,
        var mceFragment: String? = null,
        var poster: String? = null,
        var items: ArrayList<ParserElement>? = null,
        var index: Int = -1

) : ProguardRule {

    /**
     * Recursion goes as deep as the nesting of items, one call per node.
     */
    fun toElement(): Element {
        // A null items still yields an empty list, so the Element never gets a null child list.
        val list = ArrayList<Element>()
        items?.forEach {
            list.add(it.toElement())
        }
        // Arguments are positional, so their order must match the Element constructor's; since
        // most are Strings, a reordering would shift values without a compile error.
        return Element(
                tag,
                text,
                clazz,
                style,
                editable,
                movieId,
                type,
                dataV6,
                goodsUrl,
                href,
                target,
                rel,
                src,
                fileId,
                imageFormat,
                mTimeImg,
                controls,
                width,
                height,
                videoId,
                videoType,
                mceFragment,
                poster,
                list,
                index
        )
    }

}
