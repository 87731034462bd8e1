/*
 * Replaces Geocoder for tests that name it in @Config. It reports itself as present and turns any
 * coordinates into one address in Suzhou, so the app's locating ends with that city whatever
 * position it reads.
 */
package com.valrabex.qinlin.user.oao;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** The phone's geocoder in these tests: every position it is asked about lies in Suzhou. */
@Implements(Geocoder.class)
public class SuzhouGeocoder {

    @Implementation
    protected static boolean isPresent() {
        // Reported as true so code that checks for a geocoder goes on to ask it.
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        // Returns exactly one result whatever maxResults asks for, and keeps the given
        // coordinates.
        Address a = new Address(Locale.CHINA);
        a.setLatitude(latitude);
        a.setLongitude(longitude);
        a.setLocality("苏州市");
        return Collections.singletonList(a);
    }
}
