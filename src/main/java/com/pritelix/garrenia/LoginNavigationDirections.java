/*
 * Exposes the global navigation action by delegating to the main graph's directions, so both
 * graphs share one action.
 */
package com.pritelix.garrenia;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

public class LoginNavigationDirections {
  private LoginNavigationDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalNavigation() {
    return MainNavGraphDirections.actionGlobalNavigation();
  }
}
