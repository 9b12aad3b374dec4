/*
 * Gives each bindable property name a fixed integer id from 0 to 9;
 * DataBinderMapperImpl.InnerBrLookup maps these same numbers back to their names.
 */
package com.elnodor.screen;

public class BR {
  public static final int _all = 0;

  public static final int OnClickListener = 1;

  public static final int device = 2;

  public static final int fileEntity = 3;

  public static final int isSelected = 4;

  public static final int onClickListener = 5;

  public static final int selectIndex = 6;

  public static final int titleStr = 7;

  public static final int titleStrRight = 8;

  public static final int wifiSSID = 9;
}
