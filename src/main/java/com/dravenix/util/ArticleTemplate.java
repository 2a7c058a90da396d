package com.dravenix.util;

/** The page an article, post or topic body is shown in: the body's html put into a page for the web view. */
public enum ArticleTemplate {
    POST, POST_REPLY, TOPIC, ARTICLE;

    public String getHtml(String content) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"/>"
                + "<style>img{max-width:100%}</style></head><body>" + (content == null ? "" : content) + "</body></html>";
    }
}
