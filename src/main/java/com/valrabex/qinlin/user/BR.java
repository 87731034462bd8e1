/*
 * Holds fixed integer ids, numbered 0 to 5, one per name; after _all (0) the names follow in
 * alphabetical order.
 */
package com.valrabex.qinlin.user;

public class BR {
  public static final int _all = 0;

  public static final int buyNum = 1;

  public static final int click = 2;

  public static final int data = 3;

  public static final int onClickHandler = 4;

  public static final int vm = 5;
}
