package com.galreren.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Common supertype of Citizen and Business: the fields both share. It travels in Intents and
 * Bundles as a Parcelable; each subclass writes these fields first, then its own.
 */
public abstract class Person implements Parcelable {

    /**
     * User id, the one addFriend and sendReport take.
     */
    @SerializedName("id")
    protected int id;

    /**
     * Profile id, the one messages are addressed to.
     */
    @SerializedName("profile_id")
    protected int profileId;

    @SerializedName("image")
    protected String image;

    /**
     * 0 when not a friend, nonzero when a friend.
     */
    @SerializedName("is_friend")
    protected int isFriend;

    @SerializedName("latitude")
    protected double latitude;

    @SerializedName("longitude")
    protected double longitude;

    /**
     * Distance from the caller in metres.
     */
    @SerializedName("distance")
    protected double distance;

    /**
     * Time of the last update.
     */
    @SerializedName("updated_at")
    protected long updatedAt;

    @SerializedName("email")
    protected String email;

    /**
     * Phone number.
     */
    @SerializedName("number")
    protected String number;

    protected Person() {
    }

    protected Person(Parcel in) {
        id = in.readInt();
        profileId = in.readInt();
        image = in.readString();
        isFriend = in.readInt();
        latitude = in.readDouble();
        longitude = in.readDouble();
        distance = in.readDouble();
        updatedAt = in.readLong();
        email = in.readString();
        number = in.readString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProfileId() {
        return profileId;
    }

    public void setProfileId(int profileId) {
        this.profileId = profileId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int isFriend() {
        return isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getDistance() {
        return distance;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNumber() {
        return number;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(profileId);
        dest.writeString(image);
        dest.writeInt(isFriend);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeDouble(distance);
        dest.writeLong(updatedAt);
        dest.writeString(email);
        dest.writeString(number);
    }
}
