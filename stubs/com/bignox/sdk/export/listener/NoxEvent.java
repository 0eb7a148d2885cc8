// Stand-in for the Nox channel SDK (com.bignox.sdk), which no registry serves.
package com.bignox.sdk.export.listener;

public class NoxEvent<T> {
    private final int status;
    private final T object;

    public NoxEvent(int status, T object) {
        this.status = status;
        this.object = object;
    }

    public int getStatus() {
        return status;
    }

    public T getObject() {
        return object;
    }
}
