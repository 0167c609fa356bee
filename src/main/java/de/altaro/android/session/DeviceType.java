/*
 * Lists the two device classes a session can store through Session.setDeviceType.
 */
package de.altaro.android.session;

public enum DeviceType {
    SMARTPHONE, TABLET
}
