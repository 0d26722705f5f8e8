/*
 * Parcelable Gson model that wraps a single phone_number string. Its toString returns that string,
 * so a list of numbers can be joined or shown directly.
 */
package com.galreren.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A phone number.
 */
public class PhoneNumber implements Parcelable {

    @SerializedName("phone_number")
    private String phoneNumber;

    public PhoneNumber() {
    }

    /**
     * Reads back the single string that writeToParcel writes. A null number stays null.
     */
    protected PhoneNumber(Parcel in) {
        phoneNumber = in.readString();
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * What lists show, e.g. TextUtils.join.
     */
    @Override
    public String toString() {
        // Returns null, not an empty string, when no number was set.
        return phoneNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phoneNumber);
    }

    public static final Creator<PhoneNumber> CREATOR = new Creator<PhoneNumber>() {
        @Override
        public PhoneNumber createFromParcel(Parcel in) {
            return new PhoneNumber(in);
        }

        @Override
        public PhoneNumber[] newArray(int size) {
            return new PhoneNumber[size];
        }
    };
}
