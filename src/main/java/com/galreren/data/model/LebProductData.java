/*
 * Parcelable Gson model for one titled group of LebProduct items, filled by Gson from the title
 * and items keys or rebuilt from a Parcel. writeToParcel and the Parcel constructor must keep the
 * same field order, title then the item list, because a Parcel is read back by position.
 */
package com.galreren.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A product category: its title and products.
 */
public class LebProductData implements Parcelable {

    @SerializedName("title")
    private String title;

    @SerializedName("items")
    private ArrayList<LebProduct> items;

    public LebProductData() {
    }

    protected LebProductData(Parcel in) {
        title = in.readString();
        // LebProduct.CREATOR rebuilds each element, and a list that writeTypedList wrote as null
        // comes back null rather than empty.
        items = in.createTypedArrayList(LebProduct.CREATOR);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<LebProduct> getItems() {
        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeTypedList(items);
    }

    public static final Creator<LebProductData> CREATOR = new Creator<LebProductData>() {
        @Override
        public LebProductData createFromParcel(Parcel in) {
            return new LebProductData(in);
        }

        @Override
        public LebProductData[] newArray(int size) {
            return new LebProductData[size];
        }
    };
}
