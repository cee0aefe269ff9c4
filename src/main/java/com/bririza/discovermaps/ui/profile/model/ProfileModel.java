/*
 * Mutable holder for a user's profile: text fields plus a Boolean gender flag. Each field has a
 * plain getter and setter, and no value is checked.
 */
package com.bririza.discovermaps.ui.profile.model;

public final class ProfileModel {
    /**
     * Every String field starts as null, so callers must handle null until a value is set.
     */
    private String country;
    private String emailAddress;
    private String firstName;
    private String language;
    private String lastName;
    /**
     * It starts as TRUE rather than null, but as a Boolean it can still be set to null, and
     * unboxing a null result from isMale throws NullPointerException.
     */
    private Boolean isMale = Boolean.TRUE;
    private String password;
    private String phone;

    public final String getCountry() {
        return this.country;
    }

    public final String getEmailAddress() {
        return this.emailAddress;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final Boolean isMale() {
        return this.isMale;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setMale(Boolean isMale) {
        this.isMale = isMale;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }
}
