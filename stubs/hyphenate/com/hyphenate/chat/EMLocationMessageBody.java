// Stand-in for the Hyphenate IM SDK (com.hyphenate), whose aar needs native libraries and the vendor's
// IM service: a location message.
package com.hyphenate.chat;

public class EMLocationMessageBody extends EMMessageBody {

    private final double latitude;
    private final double longitude;
    private final String address;

    EMLocationMessageBody(double latitude, double longitude, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }
}
