/*
 * Holds a set of account-related String properties with plain getter and setter pairs and no
 * logic. Flag-like values such as companyPassed and facePassed are Strings, not booleans, so
 * readers compare text. Every property is null until set. Nothing here links one field to another,
 * so values set together are not kept in step.
 */
package org.pelnovia.lib_common.entity;

/**
 * 登录信息
 */
public class LoginInfoBean {
    private String companyPassed;
    private String email;
    private String facePassed;
    /**
     * gender is free text, not an enum, so any value set is kept exactly as given.
     */
    private String gender;
    /**
     * Stored as text, so leading zeros and any letters in the number are kept exactly; a numeric
     * type would drop or reject them.
     */
    private String idCardNo;
    private String inviteCode;
    private String key;
    private String merchantId;
    private String merchantLogo;
    private String nickname;
    private String payPwd;
    /**
     * As text, the value keeps a leading zero or a '+' prefix that an int or long field would
     * lose.
     */
    private String phoneNumber;
    private String photoUrl;
    private String roleId;
    private String trueName;
    /**
     * Shares its name with the userId in CommodityBean, but neither class reads, copies or checks
     * the other's value.
     */
    private String userId;
    private String wxXcxOpenId;
    private String zfbKfCinfo;
    private String zfbKfKey;
    private String zfbUserId;
    /**
     * The lower-case c gives accessors getZfbcheat and setZfbcheat, unlike the camel-case zfbKfKey
     * pair. Renaming the field to zfbCheat with matching accessors would change the bean property
     * name seen by bean-based tools.
     */
    private String zfbcheat;

    /**
     * Getters return the stored reference unchanged, so an unset property reads null.
     */
    public String getCompanyPassed() {
        return this.companyPassed;
    }

    public String getEmail() {
        return this.email;
    }

    public String getFacePassed() {
        return this.facePassed;
    }

    public String getGender() {
        return this.gender;
    }

    public String getIdCardNo() {
        return this.idCardNo;
    }

    public String getInviteCode() {
        return this.inviteCode;
    }

    public String getKey() {
        return this.key;
    }

    public String getMerchantId() {
        return this.merchantId;
    }

    public String getMerchantLogo() {
        return this.merchantLogo;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getPayPwd() {
        return this.payPwd;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getPhotoUrl() {
        return this.photoUrl;
    }

    public String getRoleId() {
        return this.roleId;
    }

    public String getTrueName() {
        return this.trueName;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getWxXcxOpenId() {
        return this.wxXcxOpenId;
    }

    public String getZfbKfCinfo() {
        return this.zfbKfCinfo;
    }

    public String getZfbKfKey() {
        return this.zfbKfKey;
    }

    public String getZfbUserId() {
        return this.zfbUserId;
    }

    public String getZfbcheat() {
        return this.zfbcheat;
    }

    public void setCompanyPassed(String companyPassed) {
        this.companyPassed = companyPassed;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFacePassed(String facePassed) {
        this.facePassed = facePassed;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantLogo(String merchantLogo) {
        this.merchantLogo = merchantLogo;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWxXcxOpenId(String wxXcxOpenId) {
        this.wxXcxOpenId = wxXcxOpenId;
    }

    public void setZfbKfCinfo(String zfbKfCinfo) {
        this.zfbKfCinfo = zfbKfCinfo;
    }

    public void setZfbKfKey(String zfbKfKey) {
        this.zfbKfKey = zfbKfKey;
    }

    public void setZfbUserId(String zfbUserId) {
        this.zfbUserId = zfbUserId;
    }

    public void setZfbcheat(String zfbcheat) {
        this.zfbcheat = zfbcheat;
    }
}
