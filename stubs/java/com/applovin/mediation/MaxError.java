// Stand-in for the AppLovin MAX SDK: no network; see README.md.
package com.applovin.mediation;

public interface MaxError {
    String getMessage();
}
