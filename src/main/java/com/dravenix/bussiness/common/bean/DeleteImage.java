package com.dravenix.bussiness.common.bean;

/**
 * JSON body of the request that deletes one of a user's images.
 */
public class DeleteImage {

    public final long userId;
    public final long imageId;

    public DeleteImage(long userId, long imageId) {
        this.userId = userId;
        this.imageId = imageId;
    }
}
