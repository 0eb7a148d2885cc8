// Stand-in for the BzSDK aggregation library (com.bzsuper.sdk), which no registry serves.
package com.bzsuper.sdk;

import java.util.Properties;

public class SDKParams {
    private final Properties properties;

    public SDKParams(Properties properties) {
        this.properties = properties;
    }

    public String getString(String key) {
        return properties.getProperty(key);
    }
}
