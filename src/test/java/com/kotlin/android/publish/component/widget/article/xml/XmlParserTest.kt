package com.kotlin.android.publish.component.widget.article.xml

import com.kotlin.android.core.CoreApp
import com.kotlin.android.publish.component.widget.article.xml.entity.Body
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The editor's parser turns an article's xml into its elements, the text of a paragraph kept as written.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class XmlParserTest {

    @Test
    fun aQuoteBeforeAPeriodStaysInTheParagraphText() {
        var body: Body? = null
        XmlParser.parseXml("<p>He said \"hi\".</p>") { body = it }
        assertEquals("He said \"hi\".", body?.elements?.firstOrNull()?.items?.firstOrNull()?.text)
    }
}
