/*
 * A fixed sample article given both as html and as the matching element json: a centered bold
 * title paragraph and a paragraph containing a link, used for debug logging.
 */
package com.kotlin.android.publish.component.widget.article.xml

/**
 * 调试用的示例正文（XmlParser.logBody / logEvents）
 */
object ArticleSample {
    fun xml(): String = "<body><p style=\"text-align: center;\"><strong>标题</strong></p><p>正文<a href=\"https://example.com\">链接</a></p></body>"

    fun json(): String = "{\"elements\":[{\"tag\":\"p\",\"style\":\"text-align: center;\",\"items\":[{\"tag\":\"strong\",\"items\":[{\"text\":\"标题\"}]}]}," +
            "{\"tag\":\"p\",\"items\":[{\"text\":\"正文\"},{\"tag\":\"a\",\"href\":\"https://example.com\",\"items\":[{\"text\":\"链接\"}]}]}]}"
}
