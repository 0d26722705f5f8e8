/*
 * Describes a product or job opportunity through its title, description, image, company name,
 * phone number and e-mail, filled by Gson from JSON and passed between components as a Parcelable.
 * JobOpportunitiesResponse carries a page of them. All six values are strings written and read in
 * one fixed order, so a field missing from the JSON travels as null and comes back as null. The
 * company name has no setter and changes only through JSON or a parcel.
 */
package com.galreren.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A product, also a job opportunity.
 */
public class LebProduct implements Parcelable {

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("image")
    private String image;

    @SerializedName("company_name")
    private String companyName;

    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("email")
    private String email;

    public LebProduct() {
    }

    /**
     * The six reads must line up one for one with the six writes in writeToParcel. Since every
     * field is a String, a reordering would not fail; it would quietly swap values, for example
     * putting the e-mail into phoneNumber.
     */
    protected LebProduct(Parcel in) {
        title = in.readString();
        description = in.readString();
        image = in.readString();
        companyName = in.readString();
        phoneNumber = in.readString();
        email = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Read-only here, so its value comes only from the JSON or from a parcel.
     */
    public String getCompanyName() {
        return companyName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(image);
        dest.writeString(companyName);
        dest.writeString(phoneNumber);
        dest.writeString(email);
    }

    /**
     * Android looks up this field by name to rebuild a LebProduct; newArray serves reads of typed
     * arrays.
     */
    public static final Creator<LebProduct> CREATOR = new Creator<LebProduct>() {
        @Override
        public LebProduct createFromParcel(Parcel in) {
            return new LebProduct(in);
        }

        @Override
        public LebProduct[] newArray(int size) {
            return new LebProduct[size];
        }
    };
}
