/*
 * Stand-in for the DCloud uni-MP SDK (io.dcloud.feature.unimp.config): how to open a mini program (start page,
 * data handed to it).
 */
package io.dcloud.feature.unimp.config;

import org.json.JSONObject;

public class UniMPOpenConfiguration {
    public String path;
    public JSONObject extraData = new JSONObject();
}
