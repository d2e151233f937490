/*
 * Holds integer ids for binding variables, with zero reserved for all.
 */
package com.lorrovex.hzn;

public class BR {
  public static final int _all = 0;

  public static final int config = 1;

  public static final int x = 2;
}
