/*
 * Unchecked marker thrown by the response converter for the token code.
 */
package network;

public class TokenException extends RuntimeException {
}
