/*
 * Holds an LDI entry's name, location and lists of phone numbers and e-mail addresses, read from
 * JSON by Gson and passed as a Parcelable. writeToParcel puts the two strings first and then the
 * two lists. The Parcel constructor reads them in the same order, using PhoneNumber's and Email's
 * CREATORs. The lists are shared with callers, never copied.
 */
package com.galreren.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * An LDI entry with its contacts.
 */
public class LDIEntry implements Parcelable {

    @SerializedName("name")
    private String name;

    @SerializedName("location")
    private String location;

    @SerializedName("phone_numbers")
    private ArrayList<PhoneNumber> phoneNumbers;

    @SerializedName("emails")
    private ArrayList<Email> emails;

    public LDIEntry() {
    }

    protected LDIEntry(Parcel in) {
        name = in.readString();
        location = in.readString();
        // Each list is rebuilt from the count that writeTypedList stored; a list written as null
        // comes back as null, not empty.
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

    /**
     * Returns the stored list itself, so edits made by the caller change this entry.
     */
    public ArrayList<PhoneNumber> getPhoneNumbers() {
        return phoneNumbers;
    }

    /**
     * Keeps the caller's list by reference; passing null makes writeToParcel record a null list.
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
        // The phone numbers must be written before the e-mails, because the constructor reads them
        // in that order with different CREATORs.
        dest.writeTypedList(phoneNumbers);
        dest.writeTypedList(emails);
    }

    public static final Creator<LDIEntry> CREATOR = new Creator<LDIEntry>() {
        @Override
        public LDIEntry createFromParcel(Parcel in) {
            return new LDIEntry(in);
        }

        @Override
        public LDIEntry[] newArray(int size) {
            return new LDIEntry[size];
        }
    };
}
