/*
 * Stand-in for the DCloud uni-MP SDK (io.dcloud.feature.unimp.config): how to install a mini-program package
 * (the .wgt file and its password).
 */
package io.dcloud.feature.unimp.config;

public class UniMPReleaseConfiguration {
    public String wgtPath;
    public String password;
}
