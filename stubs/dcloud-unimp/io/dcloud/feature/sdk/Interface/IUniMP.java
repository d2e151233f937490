/*
 * Stand-in for the DCloud uni-MP SDK (io.dcloud.feature.sdk.Interface): a running mini program, as openUniMP
 * returns it.
 */
package io.dcloud.feature.sdk.Interface;

public interface IUniMP {
}
