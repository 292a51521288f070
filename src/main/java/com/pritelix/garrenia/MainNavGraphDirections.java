/*
 * Builds the global navigation action as argument-free directions, identified only by its action
 * id, for a navigation controller to follow.
 */
package com.pritelix.garrenia;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class MainNavGraphDirections {
  private MainNavGraphDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalNavigation() {
    return new ActionOnlyNavDirections(R.id.action_global_navigation);
  }
}
