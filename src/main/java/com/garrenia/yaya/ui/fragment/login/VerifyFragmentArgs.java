/*
 * Holds the verify screen's two navigation arguments in one raw map keyed by argument name, and
 * moves them between that map and a Bundle or SavedStateHandle. Instances come from fromBundle,
 * fromSavedStateHandle or the Builder. Each of these puts both keys or throws
 * IllegalArgumentException, so any instance a caller holds has both a non-null phone number and a
 * flag. The to* methods write back only the keys present. equals, hashCode and toString work
 * through the typed getters.
 */
package com.garrenia.yaya.ui.fragment.login;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;
import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;

/**
 * Arguments of the verifyFragment destination (loginNavigation in main_nav_graph), in the form
 * Safe Args generates: phone_number (string) and is_new (boolean), both required.
 */
public class VerifyFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. The getters cast out of it, so a key must always be
   * stored with the value type its getter expects.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the from* factories, which fill both keys before returning.
   */
  private VerifyFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private VerifyFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later builder changes do not reach the built instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VerifyFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VerifyFragmentArgs __result = new VerifyFragmentArgs();
    // Sets the class loader before any value is read, so unmarshalling the bundle uses this app's
    // classes.
    bundle.setClassLoader(VerifyFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("phone_number")) {
      String phoneNumber;
      phoneNumber = bundle.getString("phone_number");
      // A present but null phone_number is rejected here, so getPhoneNumber never returns null.
      if (phoneNumber == null) {
        throw new IllegalArgumentException("Argument \"phone_number\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("phone_number", phoneNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"phone_number\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("is_new")) {
      boolean isNew;
      // Bundle.getBoolean yields false when the key maps to a non-boolean value, so such a bundle
      // is accepted as is_new = false.
      isNew = bundle.getBoolean("is_new");
      __result.arguments.put("is_new", isNew);
    } else {
      throw new IllegalArgumentException("Required argument \"is_new\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VerifyFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    VerifyFragmentArgs __result = new VerifyFragmentArgs();
    if (savedStateHandle.contains("phone_number")) {
      String phoneNumber;
      phoneNumber = savedStateHandle.get("phone_number");
      if (phoneNumber == null) {
        throw new IllegalArgumentException("Argument \"phone_number\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("phone_number", phoneNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"phone_number\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("is_new")) {
      boolean isNew;
      // The stored value is unboxed here, so a null stored under is_new throws
      // NullPointerException rather than IllegalArgumentException.
      isNew = savedStateHandle.get("is_new");
      __result.arguments.put("is_new", isNew);
    } else {
      throw new IllegalArgumentException("Required argument \"is_new\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPhoneNumber() {
    return (String) arguments.get("phone_number");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsNew() {
    // Unboxing cannot meet null because every way of creating an instance stores is_new.
    return (boolean) arguments.get("is_new");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Keys are always present on real instances; the checks only skip writing keys that are
    // absent.
    if (arguments.containsKey("phone_number")) {
      String phoneNumber = (String) arguments.get("phone_number");
      __result.putString("phone_number", phoneNumber);
    }
    if (arguments.containsKey("is_new")) {
      boolean isNew = (boolean) arguments.get("is_new");
      __result.putBoolean("is_new", isNew);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("phone_number")) {
      String phoneNumber = (String) arguments.get("phone_number");
      __result.set("phone_number", phoneNumber);
    }
    if (arguments.containsKey("is_new")) {
      boolean isNew = (boolean) arguments.get("is_new");
      __result.set("is_new", isNew);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    VerifyFragmentArgs that = (VerifyFragmentArgs) object;
    // Compares presence first, so an instance missing a key never equals one that has it.
    if (arguments.containsKey("phone_number") != that.arguments.containsKey("phone_number")) {
      return false;
    }
    if (getPhoneNumber() != null ? !getPhoneNumber().equals(that.getPhoneNumber()) : that.getPhoneNumber() != null) {
      return false;
    }
    if (arguments.containsKey("is_new") != that.arguments.containsKey("is_new")) {
      return false;
    }
    if (getIsNew() != that.getIsNew()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the two values as 31 * (31 + phone hash) + flag bit. With the same phone number,
    // isNew true and false therefore differ by exactly 1.
    result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
    result = 31 * result + (getIsNew() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VerifyFragmentArgs{"
        + "phoneNumber=" + getPhoneNumber()
        + ", isNew=" + getIsNew()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull VerifyFragmentArgs original) {
      // Starts from a copy of an existing instance's map, so setters change only the builder.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String phoneNumber, boolean isNew) {
      // Rejects null at build time, which keeps the non-null phone number rule for built
      // instances.
      if (phoneNumber == null) {
        throw new IllegalArgumentException("Argument \"phone_number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phone_number", phoneNumber);
      this.arguments.put("is_new", isNew);
    }

    @NonNull
    public VerifyFragmentArgs build() {
      VerifyFragmentArgs result = new VerifyFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPhoneNumber(@NonNull String phoneNumber) {
      if (phoneNumber == null) {
        throw new IllegalArgumentException("Argument \"phone_number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phone_number", phoneNumber);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsNew(boolean isNew) {
      this.arguments.put("is_new", isNew);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getPhoneNumber() {
      return (String) arguments.get("phone_number");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsNew() {
      // Unboxing is safe because both constructors store is_new.
      return (boolean) arguments.get("is_new");
    }
  }
}
