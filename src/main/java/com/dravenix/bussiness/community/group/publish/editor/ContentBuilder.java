package com.dravenix.bussiness.community.group.publish.editor;

import android.text.TextUtils;

/**
 * Builds the html body of a post: each text line a paragraph, each image an img tag with its
 * uploaded url and size parameter.
 */
class ContentBuilder {
    private final StringBuilder html = new StringBuilder();

    void appendText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        for (String line : text.split("\n")) {
            html.append("<p>").append(TextUtils.htmlEncode(line)).append("</p>");
        }
    }

    void appendImage(String param, String url) {
        html.append("<p><img src=\"").append(TextUtils.htmlEncode(String.valueOf(url)))
                .append("\" data-size=\"").append(param).append("\"/></p>");
    }

    @Override
    public String toString() {
        return html.toString();
    }
}
