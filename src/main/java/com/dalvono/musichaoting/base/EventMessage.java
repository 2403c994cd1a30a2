package com.dalvono.musichaoting.base;

/**
 * EventBus message: 0 play extraParam (MusicBean), 1 previous, 2 next, 3 pause, 4 play,
 * 6 mode changed (Integer), 7 seek to percentage (Integer), 8 show first home tab.
 */
public class EventMessage {
    public int messageId;
    public Object extraParam;

    public EventMessage(int messageId) {
        this.messageId = messageId;
    }

    public EventMessage(int messageId, Object extraParam) {
        this.messageId = messageId;
        this.extraParam = extraParam;
    }
}
