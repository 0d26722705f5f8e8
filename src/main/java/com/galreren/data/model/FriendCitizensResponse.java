/*
 * Page of citizen friends parsed by Gson, with "friends" mapped to the list and "next_offset" to
 * the offset.
 */
package com.galreren.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
  * Friend Citizens Response.
*/
public class FriendCitizensResponse {

    /**
     * Reads as 0 if the key is missing, which a caller cannot tell apart from a real offset of 0.
     */
    @SerializedName("next_offset")
    private int nextOffset;

    @SerializedName("friends")
    private ArrayList<Citizen> friends;

    public int getNextOffset() {
        return nextOffset;
    }

    public void setNextOffset(int nextOffset) {
        this.nextOffset = nextOffset;
    }

    public ArrayList<Citizen> getFriends() {
        return friends;
    }

    public void setFriends(ArrayList<Citizen> friends) {
        this.friends = friends;
    }
}
