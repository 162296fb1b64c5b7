/*
 * Parcelable model of one province carrying its id (value), name (label) and list of CityBean
 * children. The accessors expose value and label under id and name, mapping null to an empty
 * string, while the city list is returned as stored and may be null. writeToParcel and the Parcel
 * constructor must handle the fields in the same order.
 */
package org.pelnovia.lib_common.citydata.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ProvinceBean implements Parcelable {

    private String value;
    private String label;
    private ArrayList<CityBean> children;

    public String getId() {
        return value == null ? "" : value;
    }

    public String getName() {
        return label == null ? "" : label;
    }

    /**
     * May return null when no cities were set or none were parcelled.
     */
    public ArrayList<CityBean> getCityList() {
        return children;
    }

    public void setId(String value) {
        this.value = value;
    }

    public void setName(String label) {
        this.label = label;
    }

    public void setCityList(ArrayList<CityBean> children) {
        this.children = children;
    }

    @Override
    public String toString() {
        // Returns the raw label, which can be null, unlike getName.
        return label;
    }

    public ProvinceBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order value, label, children must match the reading order in the Parcel constructor.
        dest.writeString(this.value);
        dest.writeString(this.label);
        dest.writeTypedList(this.children);
    }

    public ProvinceBean(Parcel in) {
        this.value = in.readString();
        this.label = in.readString();
        // A null list written by writeTypedList is read back as null.
        this.children = in.createTypedArrayList(CityBean.CREATOR);
    }

    public static final Parcelable.Creator<ProvinceBean> CREATOR = new Parcelable.Creator<ProvinceBean>() {
        @Override
        public ProvinceBean createFromParcel(Parcel source) {
            return new ProvinceBean(source);
        }

        @Override
        public ProvinceBean[] newArray(int size) {
            return new ProvinceBean[size];
        }
    };
}
