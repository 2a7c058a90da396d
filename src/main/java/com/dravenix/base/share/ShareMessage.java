/*
 * Serializable holder of share fields that ShareManager reads to fill ShareSDK parameters; every
 * field is public, nullable and mutable.
 */
package com.dravenix.base.share;

import java.io.Serializable;

public class ShareMessage implements Serializable {
    public String title;
    public String titleUrl;
    public String content;
    public String imageUrl;
    public String imagePath;
    public String site;
    public String siteUrl;
    public String wxUserName;
    public String wxPath;

    /**
     * Compares all nine fields one by one, null-safe, with two nulls counting as equal; an
     * instance of a subclass never equals one of this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ShareMessage.class != o.getClass()) return false;

        ShareMessage that = (ShareMessage) o;

        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (titleUrl != null ? !titleUrl.equals(that.titleUrl) : that.titleUrl != null)
            return false;
        if (content != null ? !content.equals(that.content) : that.content != null)
            return false;
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)
            return false;
        if (imagePath != null ? !imagePath.equals(that.imagePath) : that.imagePath != null)
            return false;
        if (wxUserName != null ? !wxUserName.equals(that.wxUserName) : that.wxUserName != null)
            return false;
        if (wxPath != null ? !wxPath.equals(that.wxPath) : that.wxPath != null)
            return false;
        if (site != null ? !site.equals(that.site) : that.site != null)
            return false;
        return siteUrl != null ? siteUrl.equals(that.siteUrl) : that.siteUrl == null;

    }

    /**
     * Combines the same nine fields as equals with multiplier 31 and null as 0, so equal messages
     * hash alike. Changing a field, as ShareManager.share does to imageUrl for SMS, changes the
     * hash of a message already stored in a hash-based collection.
     */
    @Override
    public int hashCode() {
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (titleUrl != null ? titleUrl.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (imagePath != null ? imagePath.hashCode() : 0);
        result = 31 * result + (site != null ? site.hashCode() : 0);
        result = 31 * result + (siteUrl != null ? siteUrl.hashCode() : 0);
        result = 31 * result + (wxUserName != null ? wxUserName.hashCode() : 0);
        result = 31 * result + (wxPath != null ? wxPath.hashCode() : 0);
        return result;
    }
}
