// Stand-in for INFOnline's event types (the INFOnline library is replaced by a local stand-in):
// only the type the app logs.
package de.infonline.lib;

public enum IOLEventType {
    ViewAppeared
}
