/*
 * Turns the editor's HTML-like article markup into a Body. parseXml wraps the encoded text in a
 * <body> root and walks it with an XmlPullParser. On each event, per-tag handlers append to one
 * shared StringBuilder of JSON. After the walk, quotes that sit inside text are escaped, Gson
 * reads the JSON as a ParserBody, elements without a tag are dropped, and the converted Body goes
 * to the callback. logBody and logEvents only write a sample article's JSON and its pull-parser
 * events to the log.
 */
package com.kotlin.android.publish.component.widget.article.xml

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.kotlin.android.ktx.ext.log.LogUtil
import com.kotlin.android.mtime.ktx.ContentEncoder
import com.kotlin.android.publish.component.widget.article.Article
import com.kotlin.android.publish.component.widget.article.xml.entity.Body
import com.kotlin.android.publish.component.widget.article.xml.entity.ParserBody
import app.article.span.AnchorNode
import app.article.span.BrNode
import app.article.span.DivNode
import app.article.span.EmNode
import app.article.span.FigcaptionNode
import app.article.span.FigureNode
import app.article.span.SourceNode
import tag.ImageTagHandler
import tag.ParagraphTagHandler
import tag.SpanTagHandler
import tag.StrongTagHandler
import tag.TextTagHandler
import tag.VideoTagHandler
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import java.io.StringReader
import java.util.regex.Pattern

/**
 * description : 编辑器解析器
 */
object XmlParser {

    /**
     * Reads the current element's text with nextText, returning null instead of throwing when the
     * parser is not positioned where nextText allows.
     */
    private fun XmlPullParser.text(): String? =
        try {
            nextText()
        } catch (e: Exception) {
            null
        }

    /**
     * Calls compete only when the whole parse succeeds. Any exception, from the XML walk or from
     * Gson, is printed and the callback is skipped, so callers get no result and no error.
     */
    fun parseXml(body: String, compete: (Body) -> Unit){
        try {
            val factory = XmlPullParserFactory.newInstance()
            val parser = factory.newPullParser()
            // The added <body> root gives a fragment with several top-level tags a single document
            // element, and its start tag is what opens the JSON object below.
            parser.setInput(StringReader("<body>" + ContentEncoder.encode(body) + "</body>"))
            var event = parser.eventType
            // Shared output for every handler. Its text only becomes valid JSON after the quote
            // escaping further down.
            val json = StringBuilder()
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_DOCUMENT -> {
                        LogUtil.debug("开始解析 >>> <${parser.name}>")
                    }
                    XmlPullParser.END_DOCUMENT -> {
                        LogUtil.debug("解析完成 <<< </${parser.name}>")
                    }
                    XmlPullParser.START_TAG -> {
                        LogUtil.info("开始标签 >>> <${parser.name}>")
                        // Tag names not listed here add nothing at their start.
                        when (parser.name) {
                            "body" -> json.append("{\"elements\":[")
                            "text" -> TextTagHandler.handle(parser, json)
                            "strong" -> StrongTagHandler.handle(parser, json)
                            "em" -> EmNode.parse(parser, json)
                            "a" -> AnchorNode.parse(parser, json)
                            "p" -> ParagraphTagHandler.handle(parser, json)
                            "img" -> ImageTagHandler.handle(parser, json)
                            "br" -> BrNode.parse(parser, json)
                            "video" -> VideoTagHandler.handle(parser, json)
                            "source" -> SourceNode.parse(parser, json)
                            "div" -> DivNode.parse(parser, json)
                            "span" -> SpanTagHandler.handle(parser, json)
                            "figure" -> FigureNode.parse(parser, json)
                            "figcaption" -> FigcaptionNode.parse(parser, json)
                        }
                    }
                    XmlPullParser.END_TAG -> {
                        // Each listed tag's end appends "]}", which for body closes the array and
                        // object opened at its start. "text" is not listed, so its end adds
                        // nothing.
                        when (parser.name) {
                            "body", "strong", "em", "a", "img", "br",
                            "p", "video", "source", "div", "span", "figure", "figcaption" -> json.append("]}")
                        }
                        LogUtil.info("标签完成 <<< </${parser.name}>")
                    }
                    XmlPullParser.TEXT -> {
                        // Bare character data between tags goes through the same handler as an
                        // explicit <text> tag.
                        TextTagHandler.handle(parser, json)
                        LogUtil.error("TEXT >>> ${parser.text}")
                    }
                }
                event = parser.next()
            }
            LogUtil.debug("while end >>> $event")
            LogUtil.debug("end json -> $json")

            //处理文本中的引号符号
            var finalJson = json.toString()
            // Matches a double quote with a letter, digit, space, bracket or CJK character on both
            // sides. In "title":"他说"好"" the snippet 说"好 matches, while quotes next to : { } or ,
            // do not, so JSON delimiters are left alone.
            val regex = "[a-zA-Z0-9 ()（）《》「」\\u4e00-\\u9fa5]\"[a-zA-Z0-9 ()（）《》「」\\u4e00-\\u9fa5]"
            val pattern = Pattern.compile(regex)
            val matcher = pattern.matcher(finalJson)
            val list = ArrayList<String>()
            // Matches do not overlap. Each matched three-character snippet is collected before any
            // replacement, so the matcher runs on unchanged text.
            while (matcher.find()){
                val start = matcher.start()
                val end = matcher.end()
                list.add(finalJson.substring(start, end))
            }

            list.forEach {
                // String.replace swaps every occurrence, so 说"好 becomes 说\"好 everywhere. A snippet
                // found twice is already escaped after the first pass.
                finalJson = finalJson.replace(it, it.replace("\"","\\\""))
            }

            val body = Gson().fromJson<ParserBody>(JsonReader(StringReader(finalJson)), ParserBody::class.java)
            // Elements whose tag stayed null are removed before conversion, so toBody only sees
            // tagged entries.
            body.elements?.removeIf { it.tag == null }
            compete(body.toBody())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Debug helper that parses the sample JSON straight into Body and logs it.
     */
    fun logBody(){
        val body = Gson().fromJson(ArticleSample.json(), Body::class.java)
        LogUtil.error(body)
    }

    /**
     * Debug helper that walks the sample XML without the <body> wrapper or encoding and logs every
     * event type the parser reports.
     */
    fun logEvents() {
        Article()

        try {
            val factory = XmlPullParserFactory.newInstance()
            val parser = factory.newPullParser()
            parser.setInput(StringReader(ArticleSample.xml()))
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_DOCUMENT -> LogUtil.debug("开始解析 >>> <${parser.name}>")
                    XmlPullParser.END_DOCUMENT -> LogUtil.debug("解析完成 <<< </${parser.name}>")
                    XmlPullParser.START_TAG -> {
                        val tag = parser.name
                        val attr = StringBuilder()
                        val attrCount = parser.attributeCount
                        // Joins attributes as name=value pairs separated by one space, e.g.
                        // src=a.jpg width=100.
                        for (i in 0 until attrCount) {
                            val attrName = parser.getAttributeName(i)
                            val attrValue = parser.getAttributeValue(i)
                            if (attr.isNotEmpty()) {
                                attr.append(" ")
                            }
                            attr.append(attrName)
                            attr.append("=")
                            attr.append(attrValue)
                        }
                        LogUtil.error("开始标签 >>> <$tag $attr>")
                    }
                    XmlPullParser.END_TAG -> LogUtil.info("标签完成 <<< </${parser.name}>")
                    XmlPullParser.TEXT -> LogUtil.error("TEXT >>> ${parser.text}")
                    XmlPullParser.CDSECT -> LogUtil.debug("CDSECT <<< </${parser.name}>")
                    XmlPullParser.ENTITY_REF -> LogUtil.debug("ENTITY_REF <<< </${parser.name}>")
                    XmlPullParser.IGNORABLE_WHITESPACE -> LogUtil.debug("IGNORABLE_WHITESPACE <<< </${parser.name}>")
                    XmlPullParser.PROCESSING_INSTRUCTION -> LogUtil.debug("PROCESSING_INSTRUCTION <<< </${parser.name}>")
                    XmlPullParser.COMMENT -> LogUtil.debug("COMMENT <<< </${parser.name}>")
                    XmlPullParser.DOCDECL -> LogUtil.debug("DOCDECL <<< </${parser.name}>")
                }
                event = parser.next()
            }
            LogUtil.debug("while end >>> $event")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
