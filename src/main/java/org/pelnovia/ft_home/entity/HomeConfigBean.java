/*
 * Plain data holder for a home configuration: a list of banner entries and a list of components,
 * each with a getter and a setter.
 */
package org.pelnovia.ft_home.entity;

import java.util.List;

public class HomeConfigBean {

    private List<BannerBean> banner;
    private List<ComponentBean> component;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<ComponentBean> getComponent() {
        return component;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public void setComponent(List<ComponentBean> component) {
        this.component = component;
    }
}
