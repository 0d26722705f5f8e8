/*
 * Holds an embassy's name, location and lists of phone numbers and e-mail addresses, read from
 * JSON by Gson and passed between screens as a Parcelable. The two strings are written first and
 * then the two lists through writeTypedList. The Parcel constructor reads them back in the same
 * order with the element types' CREATORs. The getters and setters hand out and take the lists
 * themselves, without copying.
 */
package com.galreren.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * An embassy with its contacts.
 */
public class Embassy implements Parcelable {

    @SerializedName("name")
    private String name;

    @SerializedName("location")
    private String location;

    @SerializedName("phone_numbers")
    private ArrayList<PhoneNumber> phoneNumbers;

    @SerializedName("emails")
    private ArrayList<Email> emails;

    public Embassy() {
    }

    protected Embassy(Parcel in) {
        name = in.readString();
        location = in.readString();
        // Each list is rebuilt with its element type's CREATOR; a list written as null comes back
        // as null, and an empty list as an empty one.
        phoneNumbers = in.createTypedArrayList(PhoneNumber.CREATOR);
        emails = in.createTypedArrayList(Email.CREATOR);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public ArrayList<PhoneNumber> getPhoneNumbers() {
        return phoneNumbers;
    }

    /**
     * Stores the caller's list as is, so later changes to that list show through this Embassy.
     */
    public void setPhoneNumbers(ArrayList<PhoneNumber> phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }

    public ArrayList<Email> getEmails() {
        return emails;
    }

    public void setEmails(ArrayList<Email> emails) {
        this.emails = emails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(location);
        // writeTypedList records the size first, or a marker for null, and createTypedArrayList
        // reads it to know how many elements follow.
        dest.writeTypedList(phoneNumbers);
        dest.writeTypedList(emails);
    }

    public static final Creator<Embassy> CREATOR = new Creator<Embassy>() {
        @Override
        public Embassy createFromParcel(Parcel in) {
            return new Embassy(in);
        }

        @Override
        public Embassy[] newArray(int size) {
            return new Embassy[size];
        }
    };
}
