package com.minelio.play.bean;

public class MessageEvent {
    private StateMessage stateMessage;
    private Object object;

    public StateMessage getStateMessage() {
        return stateMessage;
    }

    public void setStateMessage(StateMessage stateMessage) {
        this.stateMessage = stateMessage;
    }

    /**
     * object has a setter but no getter, so it is write-only through this class.
     */
    public void setObject(Object object) {
        this.object = object;
    }
}
