/*
 * Offers the navigation graph's global action from the college detail screen by delegating to
 * MainNavGraphDirections, and cannot be instantiated.
 */
package com.garrenia.yaya.ui.activity.college;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pritelix.garrenia.MainNavGraphDirections;

public class CollegeDetailActivityDirections {
  private CollegeDetailActivityDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalNavigation() {
    return MainNavGraphDirections.actionGlobalNavigation();
  }
}
