/*
 * Carries an update check result: whether an update is needed and forced, the target version's
 * code, name and description, and a download URL. Every value, including the flags and
 * versionCode, is a String. A caller must therefore parse versionCode before any numeric
 * comparison and decide which text counts as true for isForce and needUpdate.
 */
package org.pelnovia.lib_common.entity;

public class AppUpdateBean {
    private String downloadUrl;
    private String isForce;
    private String needUpdate;
    private String versionCode;
    private String versionDescribe;
    private String versionName;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getIsForce() {
        return isForce;
    }

    public String getNeedUpdate() {
        return needUpdate;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionDescribe() {
        return versionDescribe;
    }

    public String getVersionName() {
        return versionName;
    }


    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setIsForce(String isForce) {
        this.isForce = isForce;
    }

    public void setNeedUpdate(String needUpdate) {
        this.needUpdate = needUpdate;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionDescribe(String versionDescribe) {
        this.versionDescribe = versionDescribe;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
