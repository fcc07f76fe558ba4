/*
 * Integer ids for bindable property names: _all is 0, and the rest run from 1 to 8 in alphabetical
 * order.
 */
package com.jaltato.customer;

public class BR {
  public static final int _all = 0;

  public static final int backgroundSrc = 1;

  public static final int hintText = 2;

  public static final int isCopyVisible = 3;

  public static final int itemSrc = 4;

  public static final int leadingDrawableSrc = 5;

  public static final int textColor = 6;

  public static final int titleText = 7;

  public static final int trailingDrawableSrc = 8;
}
