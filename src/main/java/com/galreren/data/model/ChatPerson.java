package com.galreren.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * One conversation in the chats list.
 */
public class ChatPerson {

    /**
     * Profile id of the sender of the last message.
     */
    @SerializedName("from_user")
    private int fromUser;

    /**
     * Profile id of the receiver of the last message.
     */
    @SerializedName("to_user")
    private int toUser;

    /**
     * Name of the other person.
     */
    @SerializedName("full_name")
    private String fullName;

    /**
     * Image of the other person.
     */
    @SerializedName("image")
    private String image;

    @SerializedName("unread_messages_count")
    private int unreadMessagesCount;

    public int getFromUser() {
        return fromUser;
    }

    public void setFromUser(int fromUser) {
        this.fromUser = fromUser;
    }

    public int getToUser() {
        return toUser;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getUnreadMessagesCount() {
        return unreadMessagesCount;
    }

    public void setUnreadMessagesCount(int unreadMessagesCount) {
        this.unreadMessagesCount = unreadMessagesCount;
    }
}
