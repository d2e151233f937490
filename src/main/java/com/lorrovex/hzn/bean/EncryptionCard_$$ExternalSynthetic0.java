/*
 * Empty public class that declares no fields, constructors or methods.
 */
package com.lorrovex.hzn.bean;

public class EncryptionCard_$$ExternalSynthetic0 {}
