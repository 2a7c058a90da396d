/*
 * Holds one picture row. The constructor sets localFile only when pathOrUrl names an existing
 * file, so a row restored from a url has no file to upload. Equality and hash use pathOrUrl alone.
 * copy rebuilds from the path, checks the file again and leaves out the download callback.
 */
package com.dravenix.bussiness.ticket.movie.comment.bean;

import androidx.core.util.ObjectsCompat;

import com.dravenix.base.imageload.ImageDownloadCallback;

import java.io.File;

/**
 * A picture: a local path or a url restored from the server; localFile is the file to upload.
 */
public class CommentImageBean extends BaseCommentBean {
    public String pathOrUrl;
    public File localFile;
    private ImageDownloadCallback downloadCallback;

    public CommentImageBean(String pathOrUrl) {
        this.pathOrUrl = pathOrUrl;
        if (pathOrUrl != null && new File(pathOrUrl).exists()) {
            localFile = new File(pathOrUrl);
        }
    }

    public void setDownloadCallback(ImageDownloadCallback downloadCallback) {
        this.downloadCallback = downloadCallback;
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public boolean isEmpty() {
        return pathOrUrl == null;
    }

    @Override
    public BaseCommentBean copy() {
        return new CommentImageBean(pathOrUrl);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CommentImageBean && ObjectsCompat.equals(pathOrUrl, ((CommentImageBean) o).pathOrUrl);
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hashCode(pathOrUrl);
    }
}
