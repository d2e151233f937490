/*
 * Unchecked marker thrown by the response converter for timing codes.
 */
package network;

public class TimeException extends RuntimeException {
}
