/*
 * Names one interest together with its id, read from JSON by Gson and carried inside a Citizen's
 * parcel as an element of a typed list. toString returns the name, so a list of interests can be
 * joined into readable text. The int is written before the string and read back in that order.
 */
package com.galreren.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * An interest a citizen may list.
 */
public class Interest implements Parcelable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    public Interest() {
    }

    /**
     * Reads the id and then the name, mirroring writeToParcel; Citizen relies on this order
     * through Interest.CREATOR.
     */
    protected Interest(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * What lists show, e.g. TextUtils.join.
     */
    @Override
    public String toString() {
        // A null name yields null, which a join prints as "null".
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }

    public static final Creator<Interest> CREATOR = new Creator<Interest>() {
        @Override
        public Interest createFromParcel(Parcel in) {
            return new Interest(in);
        }

        @Override
        public Interest[] newArray(int size) {
            return new Interest[size];
        }
    };
}
