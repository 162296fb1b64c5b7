/*
 * Serializable holder for one address record: province, city and county ids and names, a detail
 * line, linkPerson and linkPhone, user and record ids, create and modify dates, and two flag-like
 * fields. It has no logic: each field is a String behind a plain getter and setter. Implementing
 * Serializable lets it be written with Java serialization, for instance as a Bundle extra.
 */
package org.pelnovia.lib_common.entity;

import java.io.Serializable;

public class AddressBean implements Serializable {
	private String cityId;
	private String cityName;
	private String countyId;
	private String countyName;
	private String createDate;
	private String detailAddress;
	/**
	 * hasDefault and yn are Strings, not booleans; nothing here restricts their values, so callers
	 * must agree on the text they hold.
	 */
	private String hasDefault;
	private String id;
	private String linkPerson;
	private String linkPhone;
	private String modifyDate;
	private String provinceId;
	private String provinceName;
	private String userId;
	private String yn;

	public String getCityId() {
		return cityId;
	}

	public String getCityName() {
		return cityName;
	}

	public String getCountyId() {
		return countyId;
	}

	public String getCountyName() {
		return countyName;
	}

	public String getCreateDate() {
		return createDate;
	}

	public String getDetailAddress() {
		return detailAddress;
	}

	public String getHasDefault() {
		return hasDefault;
	}

	public String getId() {
		return id;
	}

	public String getLinkPerson() {
		return linkPerson;
	}

	public String getLinkPhone() {
		return linkPhone;
	}

	public String getModifyDate() {
		return modifyDate;
	}

	public String getProvinceId() {
		return provinceId;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public String getUserId() {
		return userId;
	}

	public String getYn() {
		return yn;
	}

	/**
	 * Setters store the argument unchanged, with no trimming, validation or null check, and fields
	 * never set stay null.
	 */
	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setCountyId(String countyId) {
		this.countyId = countyId;
	}

	public void setCountyName(String countyName) {
		this.countyName = countyName;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public void setDetailAddress(String detailAddress) {
		this.detailAddress = detailAddress;
	}

	public void setHasDefault(String hasDefault) {
		this.hasDefault = hasDefault;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLinkPerson(String linkPerson) {
		this.linkPerson = linkPerson;
	}

	public void setLinkPhone(String linkPhone) {
		this.linkPhone = linkPhone;
	}

	public void setModifyDate(String modifyDate) {
		this.modifyDate = modifyDate;
	}

	public void setProvinceId(String provinceId) {
		this.provinceId = provinceId;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setYn(String yn) {
		this.yn = yn;
	}
}
