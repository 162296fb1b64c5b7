/*
 * Parcelable holder for the id and name of one district, written to and read from a Parcel as two
 * strings. The getters turn null into "", but toString does not.
 */
package org.pelnovia.lib_common.citydata.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One district (county) of a city: the last level of the province/city/district data. Parcel field
 * order is value, label.
 */
public class DistrictBean implements Parcelable {

    private String value;
    private String label;

    /**
     * Returns "" instead of null; getName does the same for label.
     */
    public String getId() {
        return value == null ? "" : value;
    }

    public String getName() {
        return label == null ? "" : label;
    }

    public void setId(String value) {
        this.value = value;
    }

    public void setName(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        // Returns label unguarded, so it is null when no name is set, unlike getName.
        return label;
    }

    public DistrictBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the Parcel constructor below, value then label; a new field has to go in the
        // same place in both methods.
        dest.writeString(this.value);
        dest.writeString(this.label);
    }

    public DistrictBean(Parcel in) {
        this.value = in.readString();
        this.label = in.readString();
    }

    public static final Parcelable.Creator<DistrictBean> CREATOR = new Parcelable.Creator<DistrictBean>() {
        @Override
        public DistrictBean createFromParcel(Parcel source) {
            return new DistrictBean(source);
        }

        @Override
        public DistrictBean[] newArray(int size) {
            return new DistrictBean[size];
        }
    };
}
