/* Stand-in for the viewer engine, which is not rebuilt here. */
package com.melsanor.vuebean.event;

public class VueEvent {
    private final int event, type;
    private final String eventName;
    private final Object parameter;

    public VueEvent(int event, String eventName, int type, Object parameter) {
        this.event = event;
        this.eventName = eventName;
        this.type = type;
        this.parameter = parameter;
    }

    public int getEvent() { return event; }

    public String getEventName() { return eventName; }

    public int getType() { return type; }

    public Object getParameter() { return parameter; }
}
