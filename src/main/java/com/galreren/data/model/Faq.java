/*
 * Holds a question title and its answer text, loaded from JSON by Gson and passed in Bundles or
 * Intents as a Parcelable. writeToParcel and the Parcel constructor handle the two strings in the
 * same order, title first.
 */
package com.galreren.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A question and its answer.
 */
public class Faq implements Parcelable {

    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    public Faq() {
    }

    /**
     * This order must mirror writeToParcel, title and then content; reversed, the question and
     * answer would trade places.
     */
    protected Faq(Parcel in) {
        title = in.readString();
        content = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
    }

    /**
     * Android looks up this field by name to rebuild a Faq, and newArray serves reads of typed
     * arrays.
     */
    public static final Creator<Faq> CREATOR = new Creator<Faq>() {
        @Override
        public Faq createFromParcel(Parcel in) {
            return new Faq(in);
        }

        @Override
        public Faq[] newArray(int size) {
            return new Faq[size];
        }
    };
}
