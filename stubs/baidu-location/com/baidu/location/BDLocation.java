/* Stand-in for com.baidu.location.BDLocation (Baidu location SDK, not served here): one location fix with its address parts (null when unknown). */
package com.baidu.location;

public class BDLocation {
    double latitude;
    double longitude;
    String province;
    String city;
    String district;
    String street;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }
}
