// Stand-in for the ironSource SDK: no network; see README.md.
package com.ironsource.mediationsdk.logger;

public final class IronSourceError {
    private final String message;

    public IronSourceError(int code, String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
