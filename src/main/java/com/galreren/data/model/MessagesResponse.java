/*
 * Gson model for one page of chat messages: the page number, which is 0 when absent, and the
 * Message list for that page.
 */
package com.galreren.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Messages Response: one page of a conversation.
 */
public class MessagesResponse {

    @SerializedName("current_page")
    private int currentPage;

    /**
     * Null, not empty, when the reply omits the data key.
     */
    @SerializedName("data")
    private ArrayList<Message> data;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public ArrayList<Message> getData() {
        return data;
    }

    public void setData(ArrayList<Message> data) {
        this.data = data;
    }
}
