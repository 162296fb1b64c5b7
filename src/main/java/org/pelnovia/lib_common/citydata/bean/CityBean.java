/*
 * Holds a city's id (value), name (label) and DistrictBean list, and flattens them to and from a
 * Parcel. CREATOR rebuilds a city through the Parcel constructor, which rebuilds the districts
 * with DistrictBean.CREATOR.
 */
package org.pelnovia.lib_common.citydata.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One city of a province, with its districts. Parcel field order is value, label, children; writeToParcel and the Parcel constructor must keep
 * the same order.
 */
public class CityBean implements Parcelable {

    /**
     * Exposed as the id through getId and setId; label is exposed as the name.
     */
    private String value;
    private String label;
    private ArrayList<DistrictBean> children;

    /**
     * Returns "" instead of null; getName does the same for label.
     */
    public String getId() {
        return value == null ? "" : value;
    }

    public String getName() {
        return label == null ? "" : label;
    }

    /**
     * May return null, unlike the string getters.
     */
    public ArrayList<DistrictBean> getDistrictList() {
        return children;
    }

    public void setId(String value) {
        this.value = value;
    }

    public void setName(String label) {
        this.label = label;
    }

    public void setDistrictList(ArrayList<DistrictBean> children) {
        this.children = children;
    }

    @Override
    public String toString() {
        // Returns label directly, so it can be null, unlike getName.
        return label;
    }

    /**
     * Leaves every field null, so the string getters return "" and getDistrictList returns null
     * until they are set.
     */
    public CityBean() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
        dest.writeString(this.label);
        // For a null list writeTypedList writes a length of -1, which createTypedArrayList reads
        // back as null, so a missing district list survives the round trip.
        dest.writeTypedList(this.children);
    }

    public CityBean(Parcel in) {
        this.value = in.readString();
        this.label = in.readString();
        // Must use DistrictBean.CREATOR to match the typed list written above; each element is
        // then read by DistrictBean's own Parcel constructor.
        this.children = in.createTypedArrayList(DistrictBean.CREATOR);
    }

    public static final Parcelable.Creator<CityBean> CREATOR = new Parcelable.Creator<CityBean>() {
        @Override
        public CityBean createFromParcel(Parcel source) {
            return new CityBean(source);
        }

        @Override
        public CityBean[] newArray(int size) {
            // Used by Parcel when it reads arrays of CityBean; the slots start as null.
            return new CityBean[size];
        }
    };
}
