package com.galreren.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * One chat message.
 */
public class Message {

    @SerializedName("message")
    private String message;

    /**
     * Profile id of the sender.
     */
    @SerializedName("from_user")
    private int fromUser;

    /**
     * Creation time in seconds.
     */
    @SerializedName("created_at")
    private long createdAt;

    /**
     * True when the caller sent it; set by the app.
     */
    @SerializedName("me")
    private boolean me;

    /**
     * True while the server has not taken it; set by the app.
     */
    @SerializedName("undelivered")
    private boolean undelivered;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getFromUser() {
        return fromUser;
    }

    public void setFromUser(int fromUser) {
        this.fromUser = fromUser;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public boolean isMe() {
        return me;
    }

    public void setMe(boolean me) {
        this.me = me;
    }

    public boolean isUndelivered() {
        return undelivered;
    }

    public void setUndelivered(boolean undelivered) {
        this.undelivered = undelivered;
    }
}
