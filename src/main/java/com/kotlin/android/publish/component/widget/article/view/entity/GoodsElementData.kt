/*
 * Keeps a product card as a tree of Element nodes: a figure holding an image block, a block with
 * name, description and price, and a buy-button block. It also holds direct references to the leaf
 * nodes inside that tree. Assigning element walks a parsed tree and repoints each reference at the
 * matching node. The funding property reads its values from those leaf nodes, and setting it
 * writes new values into them. Set element before funding, so that the writes land in the parsed
 * tree rather than in the default one.
 */
package com.kotlin.android.publish.component.widget.article.view.entity

import com.kotlin.android.app.data.entity.search.Funding
import com.kotlin.android.mtime.ktx.PriceUtils
import com.kotlin.android.publish.component.widget.article.sytle.GoodsClass
import com.kotlin.android.publish.component.widget.article.xml.entity.Element

/**
 * @description 商品数据维护
 */
class GoodsElementData : ElementData {

    /**
     * The defaults below form a complete card, so a new instance renders without parsing anything.
     * Each leaf is the same object that its parent container lists, so changing a leaf's text or
     * src changes the tree.
     */
    private var buyButtonText: Element = Element(text = "立即购买")
    private var titleElement: Element = Element()
    private var descElement: Element = Element()
    private var yuanSymbol: Element = Element(text = "¥")
    private var priceTextElement: Element = Element()
    private var qiText: Element = Element(text = "起")
    /**
     * qiSpan is built here but is not placed in priceDiv. It only enters the tree when the funding
     * setter sees type 2.
     */
    private var qiSpan: Element = Element(tag = "span", clazz = GoodsClass.QI.clazz, items = arrayListOf(qiText))
    private var moneySpan: Element = Element(tag = "span", clazz = GoodsClass.MONEY.clazz, items = arrayListOf(priceTextElement))
    private var yuanSpan: Element = Element(tag = "span", clazz = GoodsClass.YUAN.clazz, items = arrayListOf(yuanSymbol))
    private var buyButtonDiv: Element = Element(tag = "div", clazz = GoodsClass.BTN.clazz, items = arrayListOf(buyButtonText))
    private var priceDiv: Element = Element(tag = "div", clazz = GoodsClass.PRICE.clazz, items = arrayListOf(yuanSpan, moneySpan))
    private var descDiv: Element = Element(tag = "div", clazz = GoodsClass.DESC.clazz, items = arrayListOf(descElement))
    private var nameDiv: Element = Element(tag = "div", clazz = GoodsClass.NAME.clazz, items = arrayListOf(titleElement))
    private var imgElement: Element = Element(tag = "img")
    private var buyContainerDiv: Element = Element(tag = "div", clazz = GoodsClass.DIV_BTN.clazz, items = arrayListOf(buyButtonDiv))
    private var recommendDiv: Element = Element(tag = "div", clazz = GoodsClass.RECOMMEND.clazz, items = arrayListOf(nameDiv, descDiv, priceDiv))
    private var imgDiv: Element = Element(tag = "div", clazz = GoodsClass.DIV_IMG.clazz, items = arrayListOf(imgElement))
    /**
     * Root layout: figure > imgDiv, recommendDiv, buyContainerDiv. Each child is found by its
     * GoodsClass class, not by its position.
     */
    private var rootElement = Element(tag = "figure", clazz = "derivative", items = arrayListOf(imgDiv, recommendDiv, buyContainerDiv), editable = "false")

    override var element: Element
        get() = rootElement
        set(value) {
            // The root is swapped first, then the children are matched by tag and class. A node
            // that cannot be found leaves its field unchanged. That field then keeps pointing at
            // the default node or at a node from an earlier tree, so later edits through it will
            // not show in the new root.
            rootElement = value
            // 逐层解析标签
            rootElement.items
                ?.firstOrNull { it.tag == "div" && it.clazz == GoodsClass.DIV_IMG.clazz }
                ?.let { element ->
                    imgDiv = element
                    // A plain let with a null check inside keeps the previous imgElement when the
                    // image div has no img child.
                    imgDiv.items
                        ?.firstOrNull { it.tag == "img" }
                        .let { element ->
                            if (element != null) {
                                imgElement = element
                            }
                        }
                }
            rootElement.items
                ?.firstOrNull { it.tag == "div" && it.clazz == GoodsClass.RECOMMEND.clazz }
                ?.let { element ->
                    recommendDiv = element
                    recommendDiv.items
                        ?.firstOrNull { it.tag == "div" && it.clazz == GoodsClass.NAME.clazz }
                        .let { nameElement ->
                            if (nameElement != null) {
                                nameDiv = nameElement
                                // The title is the first child of the name div, whatever its tag.
                                // An empty items list leaves titleElement unchanged.
                                nameDiv.items?.getOrNull(0)
                                    ?.let { titleElement = it }
                            }
                        }
                    recommendDiv.items
                        ?.firstOrNull { it.tag == "div" && it.clazz == GoodsClass.DESC.clazz }
                        .let { descElement ->
                            if (descElement != null) {
                                descDiv = descElement
                                // Here the lambda parameter is the description div. The assignment
                                // below needs this. to reach the field of the same name.
                                descElement.items?.getOrNull(0)
                                    ?.let {
                                        this.descElement = it
                                    }
                            }
                        }
                    recommendDiv.items
                        ?.firstOrNull { it.tag == "div" && it.clazz == GoodsClass.PRICE.clazz }
                        .let { priceElement ->
                            if (priceElement != null) {
                                priceDiv = priceElement
                                // The yuan span is matched with firstOrNull. The money and qi
                                // spans below use lastOrNull, so if a class appears more than
                                // once, the last span with that class is the one that gets bound.
                                priceDiv.items
                                    ?.firstOrNull { it.tag == "span" && it.clazz == GoodsClass.YUAN.clazz }
                                    .let { yuanSpanElement ->
                                        if (yuanSpanElement != null) {
                                            yuanSpan = yuanSpanElement
                                            yuanSpan.items?.getOrNull(0)
                                                ?.let {
                                                    yuanSymbol = it
                                                }
                                        }
                                    }
                                priceDiv.items
                                    ?.lastOrNull { it.tag == "span" && it.clazz == GoodsClass.MONEY.clazz }
                                    .let { moneySpanElement ->
                                        if (moneySpanElement != null) {
                                            moneySpan = moneySpanElement
                                            moneySpan.items?.getOrNull(0)
                                                ?.let {
                                                    priceTextElement = it
                                                }
                                        }
                                    }
                                // The qi span is only present in the parsed tree when the card was
                                // saved with type 2. When it is absent, the default qiSpan is
                                // kept, so a later type-2 funding can still append it.
                                priceDiv.items
                                    ?.lastOrNull { it.tag == "span" && it.clazz == GoodsClass.QI.clazz }
                                    .let { qiSpanElement ->
                                        if (qiSpanElement != null) {
                                            qiSpan = qiSpanElement
                                            qiSpan.items?.getOrNull(0)
                                                ?.let {
                                                    qiText = it
                                                }
                                        }
                                    }
                            }
                        }
                }
            rootElement.items
                ?.firstOrNull { it.tag == "div" && it.clazz == GoodsClass.DIV_BTN.clazz }
                ?.let { element ->
                    buyContainerDiv = element
                    buyContainerDiv.items
                        ?.firstOrNull { it.tag == "div" && it.clazz == GoodsClass.BTN.clazz }
                        .let { buyBtnDivElement ->
                            if (buyBtnDivElement != null) {
                                buyButtonDiv = buyBtnDivElement
                                buyButtonDiv.items?.getOrNull(0)
                                    ?.let { buyBtnTextElement ->
                                        buyButtonText = buyBtnTextElement
                                    }
                            }
                        }
                }
        }

    /**
     * Product data mirrored into the card. Reads are built from the tree; writes are pushed into
     * it.
     */
    var funding: Funding? = null
        get() {
            // The value is built once, on first read, from the current leaves. Price and type are
            // not read back from the tree, so they stay at their defaults. After that, the cached
            // object is returned even if element is replaced, until funding is assigned again.
            if (field == null) {
                field = Funding(
                    url = element.goodsUrl,
                    title = titleElement.text,
                    desc = descElement.text,
                    img = imgElement.src,
                )
            }
            // Only returns null right after null is assigned; the following read rebuilds the
            // value from the tree.
            return field
        }
        set(value) {
            field = value
            // Assigning null only clears the cache and leaves the tree as it is. Each missing
            // field is written as an empty string.
            value?.let { funding ->
                // 设置商品链接
                element.goodsUrl = funding.url?.toString() ?: ""
                // 设置商品图片地址
                imgElement.src = funding.img?.toString() ?: ""
                // 设置商品名称
                titleElement.text = funding.title?.toString() ?: ""
                // 设置商品简介
                descElement.text = funding.desc?.toString() ?: ""
                // 设置商品价格
                priceTextElement.text = PriceUtils.formatPriceLong(funding.price ?: 0L)
                // 设置商品价格展示
                if (funding.type == null || funding.type != 2.toLong()) {
                    // The items list is replaced as a whole, so any other children that were
                    // parsed into the price div are dropped.
                    priceDiv.items = arrayListOf(yuanSpan, moneySpan)
                } else {
                    priceDiv.items = arrayListOf(yuanSpan, moneySpan, qiSpan)
                }
            }
        }
}
