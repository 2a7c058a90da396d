package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class UpdateVerBean implements BeanTypeInterface {
    /** Kind 1 in APIStack's notice queue: the new-version dialog. */
    @Override
    public int getBeanType() {
        return 1;
    }

    private boolean forceUpdate;
    private String changelog;
    private String url;
    private String version;

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getChangelog() {
        return changelog;
    }

    public void setChangelog(String changelog) {
        this.changelog = changelog;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
