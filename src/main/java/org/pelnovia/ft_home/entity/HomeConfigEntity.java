/*
 * Describes one row of the home list: an item type code from the constants below, a span size, and
 * whichever payload fields suit that type, such as banners, icons, a commodity, a merchant, hot
 * items or title texts. Type and span are fixed at construction. The payloads are set afterwards
 * through setters, and any field a row does not use stays null or 0.
 */
package org.pelnovia.ft_home.entity;

import java.util.List;

public class HomeConfigEntity {
    /**
     * item的type,规定：1代表Banner;2.代表icon;3.代表标题;4.代表商品详情
     */
    public static final int TYPE_BANNER = 1;
    /**
     * Codes 5 and 6 extend the list in the comment above with merchant and hot entries.
     */
    public static final int TYPE_GRID = 2;
    public static final int TYPE_TITLE = 3;
    public static final int TYPE_COMMODITY = 4;
    public static final int TYPE_MERCHANT = 5;
    public static final int TYPE_HOT = 6;

    private final int itemType;
    private final int spanSize;
    private List<ComponentValueBean> iconList;

    private List<ComponentValueBean> hotList;

    private List<BannerBean> bannerBeans;
    private ComponentValueBean commodity;
    private ComponentValueBean merchant;
    private int titleType;
    private String leftText;
    private String rightText;

    /**
     * Leaves titleType at 0 and both texts null; these three have no setters, so only the
     * five-argument constructor can give them values.
     */
    public HomeConfigEntity(int itemType, int spanSize) {
        this.itemType = itemType;
        this.spanSize = spanSize;
    }

    /**
     * Form used for title rows, carrying a title type plus left and right texts.
     */
    public HomeConfigEntity(int itemType, int spanSize, int titleType, String leftText, String rightText) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.titleType = titleType;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public List<ComponentValueBean> getIconList() {
        return iconList;
    }

    public List<BannerBean> getBannerBeans() {
        return bannerBeans;
    }

    public void setBannerBeans(List<BannerBean> bannerBeans) {
        this.bannerBeans = bannerBeans;
    }

    public void setIconList(List<ComponentValueBean> iconList) {
        this.iconList = iconList;
    }

    public int getItemType() {
        return itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public int getTitleType() {
        return titleType;
    }

    public String getLeftText() {
        return leftText;
    }

    public String getRightText() {
        return rightText;
    }

    public ComponentValueBean getCommodity() {
        return commodity;
    }

    public void setCommodity(ComponentValueBean commodity) {
        this.commodity = commodity;
    }

    public ComponentValueBean getMerchant() {
        return merchant;
    }

    public void setMerchant(ComponentValueBean merchant) {
        this.merchant = merchant;
    }

    public List<ComponentValueBean> getHotList() {
        return hotList;
    }

    public void setHotList(List<ComponentValueBean> hotList) {
        this.hotList = hotList;
    }

}
