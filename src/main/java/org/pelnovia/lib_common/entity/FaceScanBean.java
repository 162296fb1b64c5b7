/*
 * Carries two strings, reqId and signUrl, which are set independently through setters and read
 * back unchanged; both are null until set.
 */
package org.pelnovia.lib_common.entity;

public class FaceScanBean {
    private String reqId;
    private String signUrl;

    public String getReqId() {
        return reqId;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }
}
