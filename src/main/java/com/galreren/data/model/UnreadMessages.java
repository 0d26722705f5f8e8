/*
 * Gson model holding the count from the unread_messages key. The int stays 0 when the reply omits
 * it.
 */
package com.galreren.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Unread messages count.
 */
public class UnreadMessages {

    @SerializedName("unread_messages")
    private int unreadMessages;

    public int getUnreadMessages() {
        return unreadMessages;
    }

    public void setUnreadMessages(int unreadMessages) {
        this.unreadMessages = unreadMessages;
    }
}
