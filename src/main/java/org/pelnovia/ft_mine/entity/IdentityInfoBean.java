/*
 * Carries the fields read from an ID card together with the uploaded image's address, as plain
 * strings with getters and setters and no checks.
 */
package org.pelnovia.ft_mine.entity;

/**
 * ID card OCR result: the name and number read from the front, the expiry date read from the
 * back, and the uploaded image's url, which the app sets itself.
 */
public class IdentityInfoBean {
    private String name;
    private String idCard;
    /**
     * Kept as the text read from the card; nothing here parses or checks the date.
     */
    private String expiryDate;
    private String url;

    public String getName() {
        return name;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getUrl() {
        return url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
