/*
 * Extends Person with a business's name, description and website and the ids of its country and
 * industry, filled from JSON by Gson. As a Parcelable it writes Person's fields first and then its
 * own, and the Parcel constructor reads them back in exactly that order. A new field must be added
 * at the same position on both sides.
 */
package com.galreren.data.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

/**
 * A business account.
 */
public class Business extends Person {

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("website")
    private String website;

    /**
     * Country id.
     */
    @SerializedName("country")
    private int country;

    /**
     * Industry id.
     */
    @SerializedName("industry")
    private int industry;

    public Business() {
    }

    /**
     * super(in) must come first because writeToParcel calls super.writeToParcel before writing the
     * fields below; any other order would misalign every value.
     */
    protected Business(Parcel in) {
        super(in);
        name = in.readString();
        description = in.readString();
        website = in.readString();
        // Ids are ints, so a value absent from the JSON stays 0, and that 0 survives the parcel
        // round trip.
        country = in.readInt();
        industry = in.readInt();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getWebsite() {
        return website;
    }

    public int getCountry() {
        return country;
    }

    public int getIndustry() {
        return industry;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(website);
        dest.writeInt(country);
        dest.writeInt(industry);
    }

    /**
     * Declared on this class so that Android rebuilds a Business, not a plain Person, when it
     * unparcels this type.
     */
    public static final Creator<Business> CREATOR = new Creator<Business>() {
        @Override
        public Business createFromParcel(Parcel in) {
            return new Business(in);
        }

        @Override
        public Business[] newArray(int size) {
            return new Business[size];
        }
    };
}
