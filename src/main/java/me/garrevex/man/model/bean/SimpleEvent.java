/*
 * Carries one event as an int type code plus optional int, String and Object payloads. Each
 * constructor sets the type and a chosen subset of payloads, leaving the rest at their defaults (0
 * for the int, null for the references). The setters let any field change after construction, and
 * toString prints all four fields.
 */
package me.garrevex.man.model.bean;

public class SimpleEvent {
    /**
     * Identifies the event; no meaning for its values is defined here.
     */
    private int type;
    private int intEvent;
    private Object objectEvent;
    private String strEvent;

    public SimpleEvent(int type, int intEvent) {
        this.type = type;
        this.intEvent = intEvent;
    }

    /**
     * Leaves intEvent at 0, so a receiver cannot tell an unset int payload from an explicit 0.
     */
    public SimpleEvent(int type) {
        this.type = type;
    }

    public SimpleEvent(int type, String strEvent) {
        this.type = type;
        this.strEvent = strEvent;
    }

    public SimpleEvent(int type, String strEvent, int intEvent) {
        this.type = type;
        this.strEvent = strEvent;
        this.intEvent = intEvent;
    }

    public SimpleEvent(int type, Object objectEvent) {
        this.type = type;
        this.objectEvent = objectEvent;
    }

    public SimpleEvent(int type, Object objectEvent, int intEvent) {
        this.type = type;
        this.objectEvent = objectEvent;
        this.intEvent = intEvent;
    }

    public SimpleEvent(int type, Object objectEvent, String strEvent) {
        this.type = type;
        this.objectEvent = objectEvent;
        this.strEvent = strEvent;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getObjectEvent() {
        return objectEvent;
    }

    public void setObjectEvent(Object objectEvent) {
        this.objectEvent = objectEvent;
    }

    public int getIntEvent() {
        return intEvent;
    }

    public void setIntEvent(int intEvent) {
        this.intEvent = intEvent;
    }

    public String getStrEvent() {
        return strEvent;
    }

    public void setStrEvent(String strEvent) {
        this.strEvent = strEvent;
    }

    @Override
    public String toString() {
        // The String payload is printed inside single quotes, so an unset one shows as 'null'.
        return "SimpleEvent{" +
                "type=" + type +
                ", objectEvent=" + objectEvent +
                ", intEvent=" + intEvent +
                ", strEvent='" + strEvent + '\'' +
                '}';
    }
}
