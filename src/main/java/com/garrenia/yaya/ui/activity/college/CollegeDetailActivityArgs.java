/*
 * Carries the single required collegeId argument for the college detail screen as a long, and
 * converts it to and from a Bundle or a SavedStateHandle. Every way of creating an instance either
 * stores collegeId or throws, so each instance holds it. The two static readers reject a missing
 * key, and the Builder starts from an id or copies an existing instance's map. Equality, hashing
 * and toString all read that one value.
 */
package com.garrenia.yaya.ui.activity.college;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CollegeDetailActivityArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the only key used is "collegeId", and it holds a boxed Long.
   */
  private final HashMap arguments = new HashMap();

  private CollegeDetailActivityArgs() {
  }

  private CollegeDetailActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CollegeDetailActivityArgs fromBundle(Bundle bundle) {
    CollegeDetailActivityArgs __result = new CollegeDetailActivityArgs();
    // Points the Bundle at this class's loader before any of its contents are read.
    bundle.setClassLoader(CollegeDetailActivityArgs.class.getClassLoader());
    if (bundle.containsKey("collegeId")) {
      long collegeId;
      collegeId = bundle.getLong("collegeId");
      __result.arguments.put("collegeId", collegeId);
    } else {
      throw new IllegalArgumentException("Required argument \"collegeId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static CollegeDetailActivityArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    CollegeDetailActivityArgs __result = new CollegeDetailActivityArgs();
    if (savedStateHandle.contains("collegeId")) {
      long collegeId;
      // The cast unboxes whatever object the handle holds under the key, so that object must be a
      // Long.
      collegeId = (long)savedStateHandle.get("collegeId");
      __result.arguments.put("collegeId", collegeId);
    } else {
      throw new IllegalArgumentException("Required argument \"collegeId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getCollegeId() {
    return (long) arguments.get("collegeId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // For instances made through this class the check always passes, since every creation path
    // stores collegeId.
    if (arguments.containsKey("collegeId")) {
      long collegeId = (long) arguments.get("collegeId");
      __result.putLong("collegeId", collegeId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("collegeId")) {
      long collegeId = (long) arguments.get("collegeId");
      __result.set("collegeId", collegeId);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CollegeDetailActivityArgs that = (CollegeDetailActivityArgs) object;
    if (arguments.containsKey("collegeId") != that.arguments.containsKey("collegeId")) {
      return false;
    }
    if (getCollegeId() != that.getCollegeId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int by XORing its high and low halves. For collegeId 5 the fold
    // gives 5, so the result is 31 + 5 = 36.
    result = 31 * result + (int)(getCollegeId() ^ (getCollegeId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "CollegeDetailActivityArgs{"
        + "collegeId=" + getCollegeId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(CollegeDetailActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(long collegeId) {
      this.arguments.put("collegeId", collegeId);
    }

    @SuppressWarnings("unchecked")
    public CollegeDetailActivityArgs build() {
      // The constructor copies the map, so later setCollegeId calls on this Builder leave the
      // built instance unchanged.
      CollegeDetailActivityArgs result = new CollegeDetailActivityArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setCollegeId(long collegeId) {
      this.arguments.put("collegeId", collegeId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getCollegeId() {
      return (long) arguments.get("collegeId");
    }
  }
}
