/*
 * Holds one commodity record as a flat set of String properties, each read and written through a
 * plain getter and setter pair with no logic between them. Every field is a String, including
 * those named as dates, counts, prices and yes-or-no flags, so nothing here parses, validates or
 * defaults a value and each reader converts the text itself. No constructor sets anything, so
 * every property reads null until its setter runs. Instances are mutable and unsynchronized, and
 * inherit equals, hashCode and toString from Object.
 */
package org.pelnovia.lib_common.entity;

/**
 * Only the implicit no-argument constructor exists, so an empty instance is created first and then
 * filled property by property. The setters are independent, so no call order is required. Unlike
 * OthersBean in this package, the class does not implement Serializable.
 */
public class CommodityBean {
    /**
     * activityId and activityName are separate fields with no link between them. Setting one
     * leaves the other as it was, so code that switches the activity must set both to keep them
     * matching.
     */
    private String activityId;
    private String activityName;
    private String adv;
    /**
     * 是否使用保险
     */
    private String autoInsurance;
    /**
     * 自动上架时间
     */
    private String autoPutawayDate;
    /**
     * Typed as a single String despite the list-style name. Nothing here splits or parses it, so
     * any structure the text carries is left to each caller, and null means the property was never
     * set.
     */
    private String bannerList;
    private String boms;
    private String brandId;
    private String brandName;
    /**
     * 可用库存
     */
    private String canUseNums;
    private String cityId;
    private String cityName;
    /**
     * classify is kept apart from classifyDate and from the operationClassifyId and
     * operationClassifyName pair. No setter touches another field, so changing the classification
     * moves neither its date nor the other pair.
     */
    private String classify;
    /**
     * 最后分类修改时间
     */
    private String classifyDate;
    /**
     * Kept as text, not java.net.URL or android.net.Uri, so nothing checks its syntax when it is
     * set. A malformed value surfaces only where the string is later opened or parsed.
     */
    private String contentUrl;
    /**
     * createDate and modifyDate, like the other date-named properties, are raw Strings with no
     * enforced format or time zone. compareTo orders two of them by characters, which matches time
     * order only if both share one fixed-width format.
     */
    private String createDate;
    private String describe;
    private String evaluateNum;
    private String firstPayStage;
    /**
     * 固定期限购买
     */
    private String fixedDeadline;
    private String fixedIcon;
    /**
     * 是否收藏
     */
    private String hasCollect;
    /**
     * 最近一次热租更新时间
     */
    private String hotDate;
    /**
     * 热租更新次数
     */
    private String hotDateUpdateTimes;
    /**
     * equals and hashCode are not overridden, so two instances holding the same id are still
     * unequal and are stored separately in a HashSet or as HashMap keys. Compare getId() values
     * when two beans must be matched as the same record.
     */
    private String id;
    private String insuranceDesc;
    /**
     * Also a single String despite the list-style name. As with bannerList, any parsing is up to
     * the caller.
     */
    private String insuranceList;
    /**
     * 限制自动上下架时间，单位：天
     */
    private String limitDay;
    private String merchantGrade;
    private String merchantGradeNum;
    /**
     * 商家icon
     */
    private String merchantIcon;
    private String merchantName;
    private String minMoney;
    private String modifyDate;
    /**
     * name and title are distinct fields with no fallback between them. getName never returns the
     * title when name is null, and getTitle never returns the name.
     */
    private String name;
    /**
     * 运营商品分类ID
     */
    private String operationClassifyId;
    /**
     * 运营商品分类名称
     */
    private String operationClassifyName;
    private String orderNums;
    private String originMoney;
    /**
     * This is a single String here, while OthersBean in this package models such entries with id,
     * money, title and a selected flag. This class does not convert between the two, so turning
     * this text into OthersBean objects is left to the caller.
     */
    private String others;
    private String pic;
    /**
     * 邮费金额
     */
    private String postageMoney;
    /**
     * 邮费类型
     */
    private String postageType;
    /**
     * 邮费类型名称
     */
    private String postageTypeName;
    /**
     * 天租价格
     */
    private String priceDay;
    /**
     * 月租价格
     */
    private String priceMonth;
    /**
     * 价格走势图
     */
    private String priceTendency;
    /**
     * As far as this class goes, provinceId, provinceName and provinceNameTrue are three unrelated
     * fields. provinceNameTrue has its own getter and setter and is never derived from
     * provinceName.
     */
    private String provinceId;
    private String provinceName;
    private String provinceNameTrue;
    /**
     * 商品成色
     */
    private String quality;
    /**
     * 商品出租方式
     */
    private String rentType;
    private String safeguard;
    /**
     * 出租次数
     */
    private String saleNum;
    private String searchTag;
    private String sellerId;
    /**
     * 是否上架展示
     */
    private String show;
    private String showDayNum;
    private String showNum;
    private String showPrice;
    /**
     * 规格商品sku
     */
    private String sku;
    /**
     * skus is a separate field from sku, and each holds one String. Any set of variants therefore
     * travels as text that callers must parse.
     */
    private String skus;
    /**
     * 商品租赁来源
     */
    private String sourceId;
    private String specification;
    /**
     * stateName and status are not linked, and setting status does not update stateName. When the
     * state changes, both setters must be called.
     */
    private String stateName;
    private String status;
    private String tag;
    /**
     * tag2 maps to the bean property name tag2 through getTag2 and setTag2. Renaming the field or
     * either accessor changes the property name that bean-based tools see.
     */
    private String tag2;
    private String title;
    private String transportType;
    private String userId;
    private String yn;
    private String zfbAppletH5Url;
    private String zfbAppletQrCode;
    /**
     * 芝麻信用类目ID
     */
    private String zfbCreditCategory;
    /**
     * 支付宝商品id
     */
    private String zfbItemId;

    /**
     * Each getter returns the stored reference as is, with no copy or default. An unset property
     * reads null, so callers must null-check before calling methods such as equals or length on
     * the result.
     */
    public String getActivityId() {
        return this.activityId;
    }

    public String getActivityName() {
        return this.activityName;
    }

    public String getAdv() {
        return this.adv;
    }

    public String getAutoInsurance() {
        return this.autoInsurance;
    }

    public String getAutoPutawayDate() {
        return this.autoPutawayDate;
    }

    public String getBannerList() {
        return this.bannerList;
    }

    public String getBoms() {
        return this.boms;
    }

    public String getBrandId() {
        return this.brandId;
    }

    public String getBrandName() {
        return this.brandName;
    }

    /**
     * Returns text, not a number. Integer.parseInt(getCanUseNums()) turns "5" into 5, but throws
     * NumberFormatException when the value is null or not a whole number, such as "5.0".
     */
    public String getCanUseNums() {
        return this.canUseNums;
    }

    public String getCityId() {
        return this.cityId;
    }

    public String getCityName() {
        return this.cityName;
    }

    public String getClassify() {
        return this.classify;
    }

    public String getClassifyDate() {
        return this.classifyDate;
    }

    public String getContentUrl() {
        return this.contentUrl;
    }

    public String getCreateDate() {
        return this.createDate;
    }

    public String getDescribe() {
        return this.describe;
    }

    public String getEvaluateNum() {
        return this.evaluateNum;
    }

    public String getFirstPayStage() {
        return this.firstPayStage;
    }

    public String getFixedDeadline() {
        return this.fixedDeadline;
    }

    public String getFixedIcon() {
        return this.fixedIcon;
    }

    /**
     * Flag-like but typed as String. Test it with equals on the text, never ==, since two equal
     * strings can be different objects.
     */
    public String getHasCollect() {
        return this.hasCollect;
    }

    public String getHotDate() {
        return this.hotDate;
    }

    /**
     * Also text: a value of "12" must be parsed to 12 before adding to it, since "12" + 1 in Java
     * gives the string "121".
     */
    public String getHotDateUpdateTimes() {
        return this.hotDateUpdateTimes;
    }

    public String getId() {
        return this.id;
    }

    public String getInsuranceDesc() {
        return this.insuranceDesc;
    }

    public String getInsuranceList() {
        return this.insuranceList;
    }

    public String getLimitDay() {
        return this.limitDay;
    }

    public String getMerchantGrade() {
        return this.merchantGrade;
    }

    public String getMerchantGradeNum() {
        return this.merchantGradeNum;
    }

    public String getMerchantIcon() {
        return this.merchantIcon;
    }

    public String getMerchantName() {
        return this.merchantName;
    }

    public String getMinMoney() {
        return this.minMoney;
    }

    public String getModifyDate() {
        return this.modifyDate;
    }

    public String getName() {
        return this.name;
    }

    public String getOperationClassifyId() {
        return this.operationClassifyId;
    }

    public String getOperationClassifyName() {
        return this.operationClassifyName;
    }

    public String getOrderNums() {
        return this.orderNums;
    }

    public String getOriginMoney() {
        return this.originMoney;
    }

    public String getOthers() {
        return this.others;
    }

    public String getPic() {
        return this.pic;
    }

    public String getPostageMoney() {
        return this.postageMoney;
    }

    public String getPostageType() {
        return this.postageType;
    }

    public String getPostageTypeName() {
        return this.postageTypeName;
    }

    /**
     * Prices are Strings, so no rounding happens here. new BigDecimal(getPriceDay()) keeps the
     * exact digits, so "0.10" stays 0.10. Double arithmetic can drift instead: 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    public String getPriceDay() {
        return this.priceDay;
    }

    public String getPriceMonth() {
        return this.priceMonth;
    }

    public String getPriceTendency() {
        return this.priceTendency;
    }

    public String getProvinceId() {
        return this.provinceId;
    }

    public String getProvinceName() {
        return this.provinceName;
    }

    public String getProvinceNameTrue() {
        return this.provinceNameTrue;
    }

    public String getQuality() {
        return this.quality;
    }

    public String getRentType() {
        return this.rentType;
    }

    public String getSafeguard() {
        return this.safeguard;
    }

    public String getSaleNum() {
        return this.saleNum;
    }

    public String getSearchTag() {
        return this.searchTag;
    }

    public String getSellerId() {
        return this.sellerId;
    }

    /**
     * Named getShow rather than isShow because the value is a String. The class defines no
     * accepted values, so callers compare the text themselves, and null means the setter was never
     * called.
     */
    public String getShow() {
        return this.show;
    }

    public String getShowDayNum() {
        return this.showDayNum;
    }

    public String getShowNum() {
        return this.showNum;
    }

    public String getShowPrice() {
        return this.showPrice;
    }

    public String getSku() {
        return this.sku;
    }

    public String getSkus() {
        return this.skus;
    }

    public String getSourceId() {
        return this.sourceId;
    }

    public String getSpecification() {
        return this.specification;
    }

    public String getStateName() {
        return this.stateName;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTag() {
        return this.tag;
    }

    public String getTag2() {
        return this.tag2;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTransportType() {
        return this.transportType;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getYn() {
        return this.yn;
    }

    public String getZfbAppletH5Url() {
        return this.zfbAppletH5Url;
    }

    public String getZfbAppletQrCode() {
        return this.zfbAppletQrCode;
    }

    public String getZfbCreditCategory() {
        return this.zfbCreditCategory;
    }

    public String getZfbItemId() {
        return this.zfbItemId;
    }

    /**
     * Each setter stores its argument directly and overwrites the previous value. It accepts null
     * and any text without trimming or checks. No setter reads or changes another field, so calls
     * can come in any order and repeated calls keep only the last value.
     */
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

    public void setBannerList(String bannerList) {
        this.bannerList = bannerList;
    }

    public void setBoms(String boms) {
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

    public void setId(String id) {
        this.id = id;
    }

    public void setInsuranceDesc(String insuranceDesc) {
        this.insuranceDesc = insuranceDesc;
    }

    public void setInsuranceList(String insuranceList) {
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

    public void setMinMoney(String minMoney) {
        this.minMoney = minMoney;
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

    public void setOriginMoney(String originMoney) {
        this.originMoney = originMoney;
    }

    public void setOthers(String others) {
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

    public void setPriceDay(String priceDay) {
        this.priceDay = priceDay;
    }

    public void setPriceMonth(String priceMonth) {
        this.priceMonth = priceMonth;
    }

    public void setPriceTendency(String priceTendency) {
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

    public void setSafeguard(String safeguard) {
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

    public void setSkus(String skus) {
        this.skus = skus;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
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

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransportType(String transportType) {
        this.transportType = transportType;
    }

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

    public void setZfbItemId(String zfbItemId) {
        this.zfbItemId = zfbItemId;
    }
}
