package com.dravenix.bussiness.information.bean;

import com.dravenix.base.bean.MBaseBean;
import com.dravenix.beans.Relation;

import java.io.Serializable;
import java.util.List;

/**
 * A news story as /News/Detail.api answers it: type 1 is a photo story (its images), any other
 * type an article (its html content); the movies and people it is about, and its comment count.
 */
public class NewsDetailMain extends MBaseBean implements Serializable {
    private int id;
    private int type;
    private String title;
    private String title2;
    private String time;
    private String source;
    private String content;
    private String author;
    private String editor;
    private int commentCount;
    private List<NewsImagesBean> images;
    private List<Relation> relations;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle2() {
        return title2;
    }

    public String getTime() {
        return time;
    }

    public String getSource() {
        return source;
    }

    public String getContent() {
        return content;
    }

    public String getAuthor() {
        return author;
    }

    public String getEditor() {
        return editor;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public List<NewsImagesBean> getImages() {
        return images;
    }

    public List<Relation> getRelations() {
        return relations;
    }
}
