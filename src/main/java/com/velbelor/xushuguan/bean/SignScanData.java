/*
 * Holds one record of five text values and two integer counts in mutable fields, each read and
 * written through a plain getter and setter pair. The setters do no checks, so nulls, empty
 * strings and any int value are stored exactly as given.
 */
package com.velbelor.xushuguan.bean;

public class SignScanData {
    private String guid;
    private String actTitle;
    private String personName;
    private String contact;
    private String place;
    /**
     * Both counts start at 0 and stay 0 until their setters are called, so a stored 0 cannot be
     * told apart from a count that was never set.
     */
    private int startCount;
    private int endCount;

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getGuid() {
        return guid;
    }

    public void setActTitle(String actTitle) {
        this.actTitle = actTitle;
    }

    public String getActTitle() {
        return actTitle;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getPersonName() {
        return personName;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContact() {
        return contact;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getPlace() {
        return place;
    }

    public void setStartCount(int startCount) {
        this.startCount = startCount;
    }

    public int getStartCount() {
        return startCount;
    }

    public void setEndCount(int endCount) {
        this.endCount = endCount;
    }

    public int getEndCount() {
        return endCount;
    }
}
