/*
 * Wraps one e-mail address so that Gson can map an {"email": ...} object and Android can pass it
 * as a Parcelable. toString returns the bare address, so joined lists read as plain text.
 */
package com.galreren.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * An e-mail address.
 */
public class Email implements Parcelable {

    @SerializedName("email")
    private String email;

    public Email() {
    }

    protected Email(Parcel in) {
        email = in.readString();
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * What lists show, e.g. TextUtils.join.
     */
    @Override
    public String toString() {
        // With no address set this returns null, which a join prints as "null".
        return email;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(email);
    }

    /**
     * Embassy and LDIEntry pass this to createTypedArrayList to rebuild their e-mail lists.
     */
    public static final Creator<Email> CREATOR = new Creator<Email>() {
        @Override
        public Email createFromParcel(Parcel in) {
            return new Email(in);
        }

        @Override
        public Email[] newArray(int size) {
            return new Email[size];
        }
    };
}
