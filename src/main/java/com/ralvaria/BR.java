/*
 * Fixed integer ids for bindable variable names, matched in setVariable and notifyPropertyChanged
 * and turned back into names by the mapper.
 */
package com.ralvaria;

public class BR {
  public static final int _all = 0;
  public static final int presentation = 1;
  public static final int notification = 2;
  public static final int performer = 3;
  public static final int isOpened = 4;
  public static final int location = 5;
  public static final int section = 6;
  public static final int poster = 7;
  public static final int day = 8;
}
