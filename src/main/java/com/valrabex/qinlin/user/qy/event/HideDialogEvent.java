/*
 * Event object that tells a listener which dialog to hide: order, footprint or cart.
 */
package com.valrabex.qinlin.user.qy.event;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class HideDialogEvent {

  public final static int ORDER = 0;
  public final static int FOOTPRINT = 1;
  public final static int CART = 2;

  @Type
  public int type;

  public HideDialogEvent(@Type int type) {
    this.type = type;
  }

  /**
   * Source-only annotation limiting the type field and constructor argument to the three constants
   * above.
   */
  @IntDef({ORDER, FOOTPRINT, CART})
  @Retention(RetentionPolicy.SOURCE)
  public @interface Type {
  }
}
