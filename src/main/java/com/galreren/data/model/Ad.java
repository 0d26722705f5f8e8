/*
 * Carries an ad's image and link, which Gson fills from JSON by the serialized names and which
 * Android passes between components as a Parcelable. The Parcel constructor and writeToParcel
 * handle the two strings in the same order.
 */
package com.galreren.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * An ad: an image and the link a tap opens.
 */
public class Ad implements Parcelable {

    @SerializedName("image")
    private String image;

    @SerializedName("link")
    private String link;

    public Ad() {
    }

    /**
     * Reads image and then link, matching writeToParcel; swapping either side would put each value
     * into the other's field.
     */
    protected Ad(Parcel in) {
        image = in.readString();
        link = in.readString();
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLink() {
        return link;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(link);
    }

    /**
     * Android finds this field by name when it rebuilds an Ad from a parcel.
     */
    public static final Creator<Ad> CREATOR = new Creator<Ad>() {
        @Override
        public Ad createFromParcel(Parcel in) {
            return new Ad(in);
        }

        @Override
        public Ad[] newArray(int size) {
            return new Ad[size];
        }
    };
}
