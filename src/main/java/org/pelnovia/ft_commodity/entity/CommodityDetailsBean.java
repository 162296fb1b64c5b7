/*
 * Holds one commodity's detail record as plain data: 65 String fields and 8 lists, each read and
 * written only through a matching getter and setter that carry no logic, validation or defaults.
 * Prices, counts, flags and dates all stay as raw text, so any arithmetic, ordering or true/false
 * test needs parsing by the caller, and every field is null until its setter runs. Lists are
 * stored and handed out by reference, so the code that sets a list and the code that reads it
 * share the same object.
 */
package org.pelnovia.ft_commodity.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.pelnovia.lib_common.entity.BomBean;
import org.pelnovia.lib_common.entity.OthersBean;

/**
 * Implements Serializable with no explicit serialVersionUID, so the id is computed from the class
 * shape, and adding, removing or retyping a field makes copies serialized earlier unreadable.
 * Serializing an instance also succeeds only if each non-null list and every element in it is
 * serializable; SafeguardBean and SkusBean both implement Serializable.
 */
public class CommodityDetailsBean implements Serializable {

    /**
     * Kept as text, so compare ids with equals rather than ==, and expect null before setId is
     * called.
     */
    private String id;
    private String classify;
    private String operationClassifyId;
    private String operationClassifyName;
    private String merchantName;
    private String name;
    private String tag;
    private String tag2;
    private String status;
    private String autoPutawayDate;
    /**
     * Prices are Strings: a value such as "12.50" must be parsed, for example with new BigDecimal,
     * before arithmetic, and comparing the raw text puts "9.00" after "10.00" because String
     * comparison runs character by character.
     */
    private String priceDay;
    private String priceMonth;
    private String limitDay;
    private String postageMoney;
    private String postageType;
    private String postageTypeName;
    private String transportType;
    private String pic;
    private String contentUrl;
    private String describe;
    /**
     * fixedDeadline and firstPayStage are stored as raw text with no check on format or range, so
     * parse them before using them as numbers.
     */
    private String fixedDeadline;
    private String firstPayStage;
    private String stateName;
    private String specification;
    private String zfbItemId;
    private String zfbCreditCategory;
    private String zfbAppletH5Url;
    private String brandId;
    /**
     * Dates are plain Strings whose format this class does not fix, so sorting or comparing them
     * as dates needs parsing with the format the source actually uses.
     */
    private String createDate;
    private String modifyDate;
    private String sellerId;
    /**
     * The single sku String is independent of the skus list: setting either one leaves the other
     * unchanged, so code that needs both must keep them in step itself.
     */
    private String sku;
    private String yn;
    private String quality;
    /**
     * Counts are text too; Integer.parseInt throws NumberFormatException on null, an empty string
     * or text such as "1.5", so guard each parse before showing or summing these values.
     */
    private String evaluateNum;
    private String orderNums;
    private String saleNum;
    private String brandName;
    private String activityId;
    /**
     * hasCollect is a String, not a boolean, so any yes/no test compares against the supplied
     * text; putting the literal first in an equals call avoids a NullPointerException while the
     * field is null.
     */
    private String hasCollect;
    private String activityName;
    /**
     * autoInsurance, insuranceDesc and insuranceList are set separately, and nothing here keeps
     * them consistent with one another.
     */
    private String autoInsurance;
    private String insuranceDesc;
    private String merchantIcon;
    /**
     * merchantGrade and merchantGradeNum are independent Strings; neither is derived from the
     * other.
     */
    private String merchantGrade;
    private String merchantGradeNum;
    private String canUseNums;
    private String show;
    private String searchTag;
    private String cityId;
    private String cityName;
    /**
     * provinceName and provinceNameTrue are separate fields with separate setters; this class
     * never copies one into the other.
     */
    private String provinceId;
    private String provinceName;
    private String provinceNameTrue;
    private String adv;
    private String fixedIcon;
    private String showPrice;
    private String showDayNum;
    private String classifyDate;
    private String hotDate;
    private String hotDateUpdateTimes;
    private String showNum;
    private String rentType;
    private String zfbAppletQrCode;

    /**
     * Each list is null, not empty, until its setter runs, so loops over these lists need a null
     * check first.
     */
    private List<String> bannerList;
    /**
     * The element types of others and boms come from lib_common rather than from this package.
     */
    private List<OthersBean> others;
    private List<SafeguardBean> safeguard;
    /**
     * skus holds SkusBean records, each with its own price, inventory and attribute fields kept as
     * text.
     */
    private List<SkusBean> skus;
    private List<BomBean> boms;
    private List<PriceTendencyBean> priceTendency;
    private List<InsuranceListBean> insuranceList;
    /**
     * Each element is a separate String-to-String map; the list keeps the order it was given in,
     * and nothing here checks keys or duplicates.
     */
    private List<Map<String, String>> defaultSelected;

    public String getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getAdv() {
        return adv;
    }

    public String getAutoInsurance() {
        return autoInsurance;
    }

    public String getAutoPutawayDate() {
        return autoPutawayDate;
    }

    /**
     * Returns the stored list itself, not a copy: adding or removing items through the result
     * changes this bean's state.
     */
    public List<String> getBannerList() {
        return bannerList;
    }

    public List<BomBean> getBoms() {
        return boms;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCanUseNums() {
        return canUseNums;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getClassify() {
        return classify;
    }

    public String getClassifyDate() {
        return classifyDate;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getCreateDate() {
        return createDate;
    }

    /**
     * Returns the stored list and the same maps inside it, so editing one map in place also edits
     * this bean's default selection.
     */
    public List<Map<String, String>> getDefaultSelected() {
        return defaultSelected;
    }

    public String getDescribe() {
        return describe;
    }

    public String getEvaluateNum() {
        return evaluateNum;
    }

    public String getFirstPayStage() {
        return firstPayStage;
    }

    public String getFixedDeadline() {
        return fixedDeadline;
    }

    public String getFixedIcon() {
        return fixedIcon;
    }

    public String getHasCollect() {
        return hasCollect;
    }

    public String getHotDate() {
        return hotDate;
    }

    public String getHotDateUpdateTimes() {
        return hotDateUpdateTimes;
    }

    public String getId() {
        return id;
    }

    public String getInsuranceDesc() {
        return insuranceDesc;
    }

    public List<InsuranceListBean> getInsuranceList() {
        return insuranceList;
    }

    public String getLimitDay() {
        return limitDay;
    }

    public String getMerchantGrade() {
        return merchantGrade;
    }

    public String getMerchantGradeNum() {
        return merchantGradeNum;
    }

    public String getMerchantIcon() {
        return merchantIcon;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public String getName() {
        return name;
    }

    public String getOperationClassifyId() {
        return operationClassifyId;
    }

    public String getOperationClassifyName() {
        return operationClassifyName;
    }

    public String getOrderNums() {
        return orderNums;
    }

    public List<OthersBean> getOthers() {
        return others;
    }

    public String getPic() {
        return pic;
    }

    public String getPostageMoney() {
        return postageMoney;
    }

    public String getPostageType() {
        return postageType;
    }

    public String getPostageTypeName() {
        return postageTypeName;
    }

    public String getPriceDay() {
        return priceDay;
    }

    public String getPriceMonth() {
        return priceMonth;
    }

    public List<PriceTendencyBean> getPriceTendency() {
        return priceTendency;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getProvinceNameTrue() {
        return provinceNameTrue;
    }

    public String getQuality() {
        return quality;
    }

    public String getRentType() {
        return rentType;
    }

    public List<SafeguardBean> getSafeguard() {
        return safeguard;
    }

    public String getSaleNum() {
        return saleNum;
    }

    public String getSearchTag() {
        return searchTag;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getShow() {
        return show;
    }

    public String getShowDayNum() {
        return showDayNum;
    }

    public String getShowNum() {
        return showNum;
    }

    public String getShowPrice() {
        return showPrice;
    }

    public String getSku() {
        return sku;
    }

    /**
     * Returns the stored SkusBean list by reference, or null when setSkus was never called.
     */
    public List<SkusBean> getSkus() {
        return skus;
    }

    public String getSpecification() {
        return specification;
    }

    public String getStateName() {
        return stateName;
    }

    public String getStatus() {
        return status;
    }

    public String getTag() {
        return tag;
    }

    public String getTag2() {
        return tag2;
    }

    public String getTransportType() {
        return transportType;
    }

    /**
     * Reads userId, which is declared further down the class; Java lets methods use fields
     * declared anywhere in the class body.
     */
    public String getUserId() {
        return userId;
    }

    public String getYn() {
        return yn;
    }

    public String getZfbAppletH5Url() {
        return zfbAppletH5Url;
    }

    public String getZfbAppletQrCode() {
        return zfbAppletQrCode;
    }

    public String getZfbCreditCategory() {
        return zfbCreditCategory;
    }

    public String getZfbItemId() {
        return zfbItemId;
    }

    /**
     * Placing this field between the getters and setters changes nothing at runtime; getUserId
     * reads it and setUserId writes it like every other field.
     */
    private String userId;

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setAdv(String adv) {
        this.adv = adv;
    }

    public void setAutoInsurance(String autoInsurance) {
        this.autoInsurance = autoInsurance;
    }

    public void setAutoPutawayDate(String autoPutawayDate) {
        this.autoPutawayDate = autoPutawayDate;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * through getBannerList, and passing null clears the field.
     */
    public void setBannerList(List<String> bannerList) {
        this.bannerList = bannerList;
    }

    public void setBoms(List<BomBean> boms) {
        this.boms = boms;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCanUseNums(String canUseNums) {
        this.canUseNums = canUseNums;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public void setClassifyDate(String classifyDate) {
        this.classifyDate = classifyDate;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * Keeps the given list and its maps as they are, without copying or validating entries.
     */
    public void setDefaultSelected(List<Map<String, String>> defaultSelected) {
        this.defaultSelected = defaultSelected;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setEvaluateNum(String evaluateNum) {
        this.evaluateNum = evaluateNum;
    }

    public void setFirstPayStage(String firstPayStage) {
        this.firstPayStage = firstPayStage;
    }

    public void setFixedDeadline(String fixedDeadline) {
        this.fixedDeadline = fixedDeadline;
    }

    public void setFixedIcon(String fixedIcon) {
        this.fixedIcon = fixedIcon;
    }

    public void setHasCollect(String hasCollect) {
        this.hasCollect = hasCollect;
    }

    public void setHotDate(String hotDate) {
        this.hotDate = hotDate;
    }

    public void setHotDateUpdateTimes(String hotDateUpdateTimes) {
        this.hotDateUpdateTimes = hotDateUpdateTimes;
    }

    /**
     * Accepts any value, including null or blank text, with no validation.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setInsuranceDesc(String insuranceDesc) {
        this.insuranceDesc = insuranceDesc;
    }

    public void setInsuranceList(List<InsuranceListBean> insuranceList) {
        this.insuranceList = insuranceList;
    }

    public void setLimitDay(String limitDay) {
        this.limitDay = limitDay;
    }

    public void setMerchantGrade(String merchantGrade) {
        this.merchantGrade = merchantGrade;
    }

    public void setMerchantGradeNum(String merchantGradeNum) {
        this.merchantGradeNum = merchantGradeNum;
    }

    public void setMerchantIcon(String merchantIcon) {
        this.merchantIcon = merchantIcon;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperationClassifyId(String operationClassifyId) {
        this.operationClassifyId = operationClassifyId;
    }

    public void setOperationClassifyName(String operationClassifyName) {
        this.operationClassifyName = operationClassifyName;
    }

    public void setOrderNums(String orderNums) {
        this.orderNums = orderNums;
    }

    public void setOthers(List<OthersBean> others) {
        this.others = others;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPostageMoney(String postageMoney) {
        this.postageMoney = postageMoney;
    }

    public void setPostageType(String postageType) {
        this.postageType = postageType;
    }

    public void setPostageTypeName(String postageTypeName) {
        this.postageTypeName = postageTypeName;
    }

    /**
     * No format check happens here, so a non-numeric value is stored as is and only fails later
     * when a caller parses it.
     */
    public void setPriceDay(String priceDay) {
        this.priceDay = priceDay;
    }

    public void setPriceMonth(String priceMonth) {
        this.priceMonth = priceMonth;
    }

    public void setPriceTendency(List<PriceTendencyBean> priceTendency) {
        this.priceTendency = priceTendency;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setProvinceNameTrue(String provinceNameTrue) {
        this.provinceNameTrue = provinceNameTrue;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setRentType(String rentType) {
        this.rentType = rentType;
    }

    public void setSafeguard(List<SafeguardBean> safeguard) {
        this.safeguard = safeguard;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum;
    }

    public void setSearchTag(String searchTag) {
        this.searchTag = searchTag;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public void setShowDayNum(String showDayNum) {
        this.showDayNum = showDayNum;
    }

    public void setShowNum(String showNum) {
        this.showNum = showNum;
    }

    public void setShowPrice(String showPrice) {
        this.showPrice = showPrice;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    /**
     * Replaces only the skus list; the separate sku String keeps whatever value it had.
     */
    public void setSkus(List<SkusBean> skus) {
        this.skus = skus;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTag2(String tag2) {
        this.tag2 = tag2;
    }

    public void setTransportType(String transportType) {
        this.transportType = transportType;
    }

    /**
     * Writes the userId field declared between the getters and setters.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setYn(String yn) {
        this.yn = yn;
    }

    public void setZfbAppletH5Url(String zfbAppletH5Url) {
        this.zfbAppletH5Url = zfbAppletH5Url;
    }

    public void setZfbAppletQrCode(String zfbAppletQrCode) {
        this.zfbAppletQrCode = zfbAppletQrCode;
    }

    public void setZfbCreditCategory(String zfbCreditCategory) {
        this.zfbCreditCategory = zfbCreditCategory;
    }

    /**
     * Like every setter here, overwrites its own field with no side effect on any other field.
     */
    public void setZfbItemId(String zfbItemId) {
        this.zfbItemId = zfbItemId;
    }

}
