/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.example.skapplication.Listener;

public interface ActToFragListener {

}
