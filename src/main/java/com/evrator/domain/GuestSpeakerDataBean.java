/*
 * Wraps one GuestSpeakerBean in a data field alongside BaseBean's fields; it is null until set.
 */
package com.evrator.domain;

public class GuestSpeakerDataBean extends BaseBean{
    private GuestSpeakerBean data;

    public GuestSpeakerBean getData() {
        return data;
    }

    public void setData(GuestSpeakerBean data) {
        this.data = data;
    }
}
