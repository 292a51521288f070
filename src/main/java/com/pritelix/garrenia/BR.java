package com.pritelix.garrenia;

/**
 * Ids of the bindable properties used by data binding.
 */
public class BR {
  /**
   * Id zero is the shared "all properties" id, so notifying it refreshes every bound property at
   * once.
   */
  public static final int _all = 0;
}
