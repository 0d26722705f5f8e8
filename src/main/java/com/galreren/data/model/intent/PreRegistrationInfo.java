/*
 * Carries sign-up data as one Parcelable: a fixed account type plus two optional parts, the typed
 * Regular details and the Facebook identity, each made with its own Builder. Either part may be
 * null, and setRegularInfo can replace regularInfo later while the other fields stay fixed.
 * getNewUserEmail and getNewUserFullName merge the two parts, preferring the typed values and
 * falling back to Facebook, so callers need not check which flow was used.
 */
package com.galreren.data.model.intent;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the sign-up screens pass along: the account type (1 citizen, 2 business), the Facebook
 * identity when signing up through Facebook, and the name, email and password typed in
 * PreRegistrationActivity.
 */
public class PreRegistrationInfo implements Parcelable {

    /**
     * Not checked here: any int passed to the constructor is kept and written to the Parcel.
     */
    private int accountType;
    private Regular regularInfo;
    private Facebook facebookInfo;

    /**
     * Either info argument may be null, and the getters and the name and email helpers check for
     * that.
     */
    public PreRegistrationInfo(int accountType, Regular regularInfo, Facebook facebookInfo) {
        this.accountType = accountType;
        this.regularInfo = regularInfo;
        this.facebookInfo = facebookInfo;
    }

    protected PreRegistrationInfo(Parcel in) {
        accountType = in.readInt();
        // Each nested part is read with its own class loader so that its CREATOR can be found. A
        // part written as null comes back null.
        regularInfo = in.readParcelable(Regular.class.getClassLoader());
        facebookInfo = in.readParcelable(Facebook.class.getClassLoader());
    }

    public int getAccountType() {
        return accountType;
    }

    public Regular getRegularInfo() {
        return regularInfo;
    }

    public void setRegularInfo(Regular regularInfo) {
        this.regularInfo = regularInfo;
    }

    public Facebook getFacebookInfo() {
        return facebookInfo;
    }

    /**
     * The email the user typed last, else the Facebook one; never null.
     */
    public String getNewUserEmail() {
        // Regular wins whenever its email is non-null, even if it is empty. For example, a typed
        // empty string is returned over a Facebook email.
        if (regularInfo != null && regularInfo.getEmail() != null) return regularInfo.getEmail();
        if (facebookInfo != null && facebookInfo.getEmail() != null) return facebookInfo.getEmail();
        return "";
    }

    /**
     * The name the user typed last, else the Facebook first and last name; never null.
     */
    public String getNewUserFullName() {
        // A non-null typed name wins, even an empty one, before any Facebook name is tried.
        if (regularInfo != null && regularInfo.getName() != null) return regularInfo.getName();
        if (facebookInfo != null) {
            // Missing name parts become empty strings, so the join below never prints null.
            String first = facebookInfo.getFirstName() != null ? facebookInfo.getFirstName() : "";
            String last = facebookInfo.getLastName() != null ? facebookInfo.getLastName() : "";
            // trim drops the joining space when a part is empty. For example, first name Ann with
            // no last name gives Ann, and with both parts missing the result is an empty string.
            return (first + " " + last).trim();
        }
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(accountType);
        // The order here, type then Regular then Facebook, must match the Parcel constructor.
        // writeParcelable records a null part so that it reads back as null.
        dest.writeParcelable(regularInfo, flags);
        dest.writeParcelable(facebookInfo, flags);
    }

    public static final Creator<PreRegistrationInfo> CREATOR = new Creator<PreRegistrationInfo>() {
        @Override
        public PreRegistrationInfo createFromParcel(Parcel in) {
            return new PreRegistrationInfo(in);
        }

        @Override
        public PreRegistrationInfo[] newArray(int size) {
            return new PreRegistrationInfo[size];
        }
    };

    /**
     * The Facebook identity; gender 1 male, 2 female.
     */
    public static class Facebook implements Parcelable {

        private String id;
        private String firstName;
        private String lastName;
        private String email;
        /**
         * Stays 0 when the builder never set it.
         */
        private int gender;
        private String photo;

        /**
         * Private, so a Facebook can only come from Builder.build or from a Parcel.
         */
        private Facebook(Builder builder) {
            id = builder.id;
            firstName = builder.firstName;
            lastName = builder.lastName;
            email = builder.email;
            gender = builder.gender;
            photo = builder.photo;
        }

        /**
         * Reads in the exact order that writeToParcel writes: four strings, then the gender int,
         * then the photo string.
         */
        protected Facebook(Parcel in) {
            id = in.readString();
            firstName = in.readString();
            lastName = in.readString();
            email = in.readString();
            gender = in.readInt();
            photo = in.readString();
        }

        public String getId() {
            return id;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getEmail() {
            return email;
        }

        public int getGender() {
            return gender;
        }

        public String getPhoto() {
            return photo;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(firstName);
            dest.writeString(lastName);
            dest.writeString(email);
            dest.writeInt(gender);
            dest.writeString(photo);
        }

        public static final Creator<Facebook> CREATOR = new Creator<Facebook>() {
            @Override
            public Facebook createFromParcel(Parcel in) {
                return new Facebook(in);
            }

            @Override
            public Facebook[] newArray(int size) {
                return new Facebook[size];
            }
        };

        /**
         * Each setter returns the builder so calls can chain. Fields that are not set stay null,
         * or 0 for gender.
         */
        public static class Builder {
            private String id;
            private String firstName;
            private String lastName;
            private String email;
            private int gender;
            private String photo;

            public Builder id(String id) {
                this.id = id;
                return this;
            }

            public Builder firstName(String firstName) {
                this.firstName = firstName;
                return this;
            }

            public Builder lastName(String lastName) {
                this.lastName = lastName;
                return this;
            }

            public Builder email(String email) {
                this.email = email;
                return this;
            }

            public Builder gender(int gender) {
                this.gender = gender;
                return this;
            }

            public Builder photo(String photo) {
                this.photo = photo;
                return this;
            }

            /**
             * Copies the builder's current values, so the builder can be changed and built again
             * without affecting earlier results.
             */
            public Facebook build() {
                return new Facebook(this);
            }
        }
    }

    /**
     * What the user typed: name, email and password (no password in the Facebook flow).
     */
    public static class Regular implements Parcelable {

        private String name;
        private String email;
        private String password;

        /**
         * Private, so a Regular only comes from Builder.build or from a Parcel.
         */
        private Regular(Builder builder) {
            name = builder.name;
            email = builder.email;
            password = builder.password;
        }

        /**
         * Reads name, email and password in the order that writeToParcel writes them.
         */
        protected Regular(Parcel in) {
            name = in.readString();
            email = in.readString();
            password = in.readString();
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        /**
         * Null when the builder never set one.
         */
        public String getPassword() {
            return password;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(email);
            dest.writeString(password);
        }

        public static final Creator<Regular> CREATOR = new Creator<Regular>() {
            @Override
            public Regular createFromParcel(Parcel in) {
                return new Regular(in);
            }

            @Override
            public Regular[] newArray(int size) {
                return new Regular[size];
            }
        };

        /**
         * Chained setters; any value that is not set stays null.
         */
        public static class Builder {
            private String name;
            private String email;
            private String password;

            public Builder name(String name) {
                this.name = name;
                return this;
            }

            public Builder email(String email) {
                this.email = email;
                return this;
            }

            public Builder password(String password) {
                this.password = password;
                return this;
            }

            /**
             * Copies the current name, email and password into a new Regular.
             */
            public Regular build() {
                return new Regular(this);
            }
        }
    }
}
