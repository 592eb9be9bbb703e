package com.google.protobuf;

import proto.RequestMetric;

/** Stand-in for protobuf-lite's message builder (minified q_2) of RequestMetric: x is the message, copied on write once built. */
public class q_2 {
    public RequestMetric x;
    private boolean built;

    public q_2(RequestMetric message) {
        this.x = message;
    }

    /** Call before changing x: a message already handed out by build() is copied first. */
    public void i() {
        if (built) {
            x = x.copy();
            built = false;
        }
    }

    public RequestMetric build() {
        built = true;
        return x;
    }
}
