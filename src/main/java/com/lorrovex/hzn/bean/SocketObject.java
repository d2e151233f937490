/*
 * Carries two public string fields, Code and Data, which are read and written directly and both
 * start null.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class SocketObject implements Serializable {
    public String Code;
    public String Data;

}
