/*
 * Carries the two required string arguments of the Fawry payment screen, wallet_amount and data,
 * in an untyped HashMap keyed by those names. fromBundle and fromSavedStateHandle read both keys
 * and throw IllegalArgumentException if either is absent or null, so every successfully built
 * instance holds both values. toBundle writes the values back under the same keys for a round
 * trip. Builder applies the same null checks when the arguments are assembled in code. equals,
 * hashCode and toString compare and print the two values.
 */
package com.galdalor.payment.presentation.fawry;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FawryPayFragmentArgs implements NavArgs {
  @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
  private final HashMap arguments = new HashMap();

  private FawryPayFragmentArgs() {
  }

  @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
  private FawryPayFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's map, so later setter calls on that Builder do not change this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static FawryPayFragmentArgs fromBundle(Bundle bundle) {
    FawryPayFragmentArgs __result = new FawryPayFragmentArgs();
    // The class loader is set before any read so the Bundle unparcels its contents with this
    // class's loader.
    bundle.setClassLoader(FawryPayFragmentArgs.class.getClassLoader());
    // wallet_amount is checked first, so a bundle missing both keys reports wallet_amount. A key
    // that is present but maps to null is rejected just like a missing key.
    if (bundle.containsKey("wallet_amount")) {
      String walletAmount;
      walletAmount = bundle.getString("wallet_amount");
      if (walletAmount == null) {
        throw new IllegalArgumentException("Argument \"wallet_amount\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("wallet_amount", walletAmount);
    } else {
      throw new IllegalArgumentException("Required argument \"wallet_amount\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("data")) {
      String data;
      data = bundle.getString("data");
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("data", data);
    } else {
      throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static FawryPayFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    FawryPayFragmentArgs __result = new FawryPayFragmentArgs();
    // Follows the same rules and order as fromBundle but reads directly from the handle, without
    // the class loader step.
    if (savedStateHandle.contains("wallet_amount")) {
      String walletAmount;
      walletAmount = savedStateHandle.get("wallet_amount");
      if (walletAmount == null) {
        throw new IllegalArgumentException("Argument \"wallet_amount\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("wallet_amount", walletAmount);
    } else {
      throw new IllegalArgumentException("Required argument \"wallet_amount\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("data")) {
      String data;
      data = savedStateHandle.get("data");
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("data", data);
    } else {
      throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getWalletAmount() {
    // Returns null only if the key was never stored, which none of the construction paths here
    // allow.
    return (String) arguments.get("wallet_amount");
  }

  @SuppressWarnings("unchecked")
  public String getData() {
    return (String) arguments.get("data");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // These guards always pass for instances from fromBundle, fromSavedStateHandle or Builder.
    // Both strings are therefore written, and fromBundle can read the result back.
    if (arguments.containsKey("wallet_amount")) {
      String walletAmount = (String) arguments.get("wallet_amount");
      __result.putString("wallet_amount", walletAmount);
    }
    if (arguments.containsKey("data")) {
      String data = (String) arguments.get("data");
      __result.putString("data", data);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FawryPayFragmentArgs that = (FawryPayFragmentArgs) object;
    // Key presence is compared before the values, so an absent key and a key holding null are not
    // treated as equal.
    if (arguments.containsKey("wallet_amount") != that.arguments.containsKey("wallet_amount")) {
      return false;
    }
    if (getWalletAmount() != null ? !getWalletAmount().equals(that.getWalletAmount()) : that.getWalletAmount() != null) {
      return false;
    }
    if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
      return false;
    }
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the two values with the usual 31 multiplier. With both values null, the result is
    // 31 * (31 * 1 + 0) + 0 = 961. Key presence is not hashed, which stays consistent with equals
    // because equal objects have equal values.
    int result = 1;
    result = 31 * result + (getWalletAmount() != null ? getWalletAmount().hashCode() : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FawryPayFragmentArgs{"
        + "walletAmount=" + getWalletAmount()
        + ", data=" + getData()
        + "}";
  }

  public static class Builder {
    @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
    private final HashMap arguments = new HashMap();

    public Builder(FawryPayFragmentArgs original) {
      // Starts from a copy of an existing instance's map, so edits made here leave that instance
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder(String walletAmount, String data) {
      // Each argument is validated before it is stored. A null anywhere throws, so no builder is
      // returned in a half-filled state.
      if (walletAmount == null) {
        throw new IllegalArgumentException("Argument \"wallet_amount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wallet_amount", walletAmount);
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    public FawryPayFragmentArgs build() {
      // Each build() takes a snapshot of the current map, so one builder can produce several
      // independent instances.
      FawryPayFragmentArgs result = new FawryPayFragmentArgs(arguments);
      return result;
    }

    public Builder setWalletAmount(String walletAmount) {
      if (walletAmount == null) {
        throw new IllegalArgumentException("Argument \"wallet_amount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wallet_amount", walletAmount);
      return this;
    }

    public Builder setData(String data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getWalletAmount() {
      return (String) arguments.get("wallet_amount");
    }

    @SuppressWarnings("unchecked")
    public String getData() {
      return (String) arguments.get("data");
    }
  }
}
