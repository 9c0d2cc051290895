/*
 * Holds the screen's navigation arguments in a string-keyed map and converts them to and from a
 * Bundle or a SavedStateHandle. Both readers and the Builder reject a missing or null title with
 * IllegalArgumentException, so an instance made through them always holds one. toBundle writes it
 * back under the same key for the round trip.
 */
package hussein.apps.talabaty.points.ui.redempition;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * The title is a required non-null string; the screen shows it as its toolbar label.
 */
public class RedemptionsTypesFragmentArgs implements NavArgs {
  @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
  private final HashMap arguments = new HashMap();

  private RedemptionsTypesFragmentArgs() {
  }

  @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
  private RedemptionsTypesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static RedemptionsTypesFragmentArgs fromBundle(Bundle bundle) {
    RedemptionsTypesFragmentArgs __result = new RedemptionsTypesFragmentArgs();
    // Set before reading, so the bundle unpacks its values with this app's class loader.
    bundle.setClassLoader(RedemptionsTypesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      // A missing key and a key mapped to null fail with different messages, so a caller can tell
      // the two cases apart.
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static RedemptionsTypesFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    RedemptionsTypesFragmentArgs __result = new RedemptionsTypesFragmentArgs();
    if (savedStateHandle.contains("title")) {
      String title;
      // Unlike fromBundle, this sets no class loader and reads the value straight from the handle.
      title = savedStateHandle.get("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the title only when the map has it, which is true for every instance made by the
    // readers or the Builder.
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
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
    RedemptionsTypesFragmentArgs that = (RedemptionsTypesFragmentArgs) object;
    // Key presence is compared before the values, so an instance lacking title differs from one
    // holding it.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: title "A" (hash 65) gives 31 * 1 + 65 = 96; a null title adds 0, giving 31.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RedemptionsTypesFragmentArgs{"
        + "title=" + getTitle()
        + "}";
  }

  public static class Builder {
    @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
    private final HashMap arguments = new HashMap();

    public Builder(RedemptionsTypesFragmentArgs original) {
      // Copies the map into the Builder's own, so setTitle on the Builder leaves the original
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder(String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    public RedemptionsTypesFragmentArgs build() {
      // The new instance copies the map again, so later setTitle calls on this Builder do not
      // change instances already built.
      RedemptionsTypesFragmentArgs result = new RedemptionsTypesFragmentArgs(arguments);
      return result;
    }

    public Builder setTitle(String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }
  }
}
