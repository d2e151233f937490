/*
 * Empty public class with no fields, constructors or methods declared.
 */
package com.lorrovex.hzn.bean;

public class ConsumeRecordResponse_$$ExternalSynthetic0 {
}
