package com.valrabex.qinlin.user.module.basic;

/**
 * Posted on the EventBus when the device's location cannot give the city (no permission,
 * location switched off, no fix, or the place has no known city): the home screen then lets the
 * user choose the city by hand.
 */
public class LocationAddress {
}
