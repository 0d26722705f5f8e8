package com.galreren.data;

import android.os.Bundle;

/**
 * In-memory state shared by the screens for the life of the process: the last location fix, the
 * saved connect filters and whether they are in force, and the unread messages count.
 */
public class DataStore {

    private Double latitude;
    private Double longitude;

    private Bundle savedFilterCitizens;
    private Bundle savedFilterBusinesses;
    private boolean filterCitizens;
    private boolean filterBusinesses;

    private int unreadMessages;

    /**
     * Null while no location fix is known.
     */
    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public Bundle getSavedFilterCitizens() {
        return savedFilterCitizens;
    }

    public void setSavedFilterCitizens(Bundle savedFilterCitizens) {
        this.savedFilterCitizens = savedFilterCitizens;
    }

    public Bundle getSavedFilterBusinesses() {
        return savedFilterBusinesses;
    }

    public void setSavedFilterBusinesses(Bundle savedFilterBusinesses) {
        this.savedFilterBusinesses = savedFilterBusinesses;
    }

    public boolean isFilterCitizens() {
        return filterCitizens;
    }

    public void setFilterCitizens(boolean filterCitizens) {
        this.filterCitizens = filterCitizens;
    }

    public boolean isFilterBusinesses() {
        return filterBusinesses;
    }

    public void setFilterBusinesses(boolean filterBusinesses) {
        this.filterBusinesses = filterBusinesses;
    }

    public int getUnreadMessages() {
        return unreadMessages;
    }

    public void setUnreadMessages(int unreadMessages) {
        this.unreadMessages = unreadMessages;
    }
}
