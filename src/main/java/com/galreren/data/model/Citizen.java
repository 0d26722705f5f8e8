/*
 * Extends Person with an individual's name, gender code, birth date string, origin and residence
 * country ids, job id and interests, filled from JSON by Gson. writeToParcel writes Person's
 * fields and then these in a fixed order, and the Parcel constructor reads them back the same way,
 * using Interest's CREATOR for the list. A field added on one side only would shift every later
 * value.
 */
package com.galreren.data.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * An individual account.
 */
public class Citizen extends Person {

    @SerializedName("full_name")
    private String fullName;

    /**
     * 1 male, 2 female.
     */
    @SerializedName("gender")
    private int gender;

    /**
     * e.g. "1990-01-01" or "1990-01-01 00:00:00".
     */
    @SerializedName("date_of_birth")
    private String dateOfBirth;

    /**
     * Country id.
     */
    @SerializedName("country_origin")
    private int countryOrigin;

    /**
     * Country id.
     */
    @SerializedName("country_residence")
    private int countryResidence;

    /**
     * Job id; 0 for an account that is not a citizen.
     */
    @SerializedName("job_type")
    private int jobType;

    @SerializedName("interests")
    private ArrayList<Interest> interests;

    public Citizen() {
    }

    /**
     * super(in) comes first because writeToParcel starts with super.writeToParcel.
     */
    protected Citizen(Parcel in) {
        super(in);
        fullName = in.readString();
        gender = in.readInt();
        dateOfBirth = in.readString();
        countryOrigin = in.readInt();
        countryResidence = in.readInt();
        jobType = in.readInt();
        // createTypedArrayList reads the count that writeTypedList wrote. A list written as null
        // comes back as null, and an empty list as an empty one.
        interests = in.createTypedArrayList(Interest.CREATOR);
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public int getGender() {
        return gender;
    }

    /**
     * Returns the raw string without parsing it, in whichever of the two documented forms the
     * backend sent.
     */
    public String getDob() {
        return dateOfBirth;
    }

    public int getCountryOrigin() {
        return countryOrigin;
    }

    public int getCountryResidence() {
        return countryResidence;
    }

    public int getJobType() {
        return jobType;
    }

    /**
     * Returns the stored list itself, so changes made to it change this Citizen.
     */
    public ArrayList<Interest> getInterests() {
        return interests;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(fullName);
        dest.writeInt(gender);
        dest.writeString(dateOfBirth);
        dest.writeInt(countryOrigin);
        dest.writeInt(countryResidence);
        dest.writeInt(jobType);
        dest.writeTypedList(interests);
    }

    /**
     * Android uses this field to rebuild a Citizen rather than a plain Person from a parcel.
     */
    public static final Creator<Citizen> CREATOR = new Creator<Citizen>() {
        @Override
        public Citizen createFromParcel(Parcel in) {
            return new Citizen(in);
        }

        @Override
        public Citizen[] newArray(int size) {
            return new Citizen[size];
        }
    };
}
