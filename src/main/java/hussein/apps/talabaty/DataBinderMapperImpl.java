/*
 * Maps layout resources to their data binding classes and converts between layout tags and layout
 * ids. A layout id is first turned into a small local constant, and the root view's tag must then
 * match that layout's expected tag before its binding is built. Unknown layouts give null, and a
 * missing or mismatched tag throws. collectDependencies adds the base adapters mapper from the
 * data binding library, so bindings from that module can be resolved too.
 */
package hussein.apps.talabaty;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hussein.apps.talabaty.databinding.DialogFastChargeBindingImpl;
import hussein.apps.talabaty.databinding.FragmentChangeAddressBindingImpl;
import hussein.apps.talabaty.databinding.FragmentCreateReminderBindingImpl;
import hussein.apps.talabaty.databinding.FragmentOrderReminderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGFASTCHARGE = 1;

  private static final int LAYOUT_FRAGMENTCHANGEADDRESS = 2;

  private static final int LAYOUT_FRAGMENTCREATEREMINDER = 3;

  private static final int LAYOUT_FRAGMENTORDERREMINDER = 4;

  /**
   * SparseIntArray.get returns 0 for an absent key, so the local constants start at 1 and callers
   * treat a value above 0 as a known layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fast_charge, LAYOUT_DIALOGFASTCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_address, LAYOUT_FRAGMENTCHANGEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_reminder, LAYOUT_FRAGMENTCREATEREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_reminder, LAYOUT_FRAGMENTORDERREMINDER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout that is known but whose root view has no tag cannot be matched, so the lookup
      // fails instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGFASTCHARGE: {
          // For example, a layout id of R.layout.dialog_fast_charge gives constant 1; a tag of
          // "layout/dialog_fast_charge_0" builds the binding, and any other tag throws
          // IllegalArgumentException.
          if ("layout/dialog_fast_charge_0".equals(tag)) {
            return new DialogFastChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fast_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEADDRESS: {
          if ("layout/fragment_change_address_0".equals(tag)) {
            return new FragmentChangeAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEREMINDER: {
          if ("layout/fragment_create_reminder_0".equals(tag)) {
            return new FragmentCreateReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERREMINDER: {
          if ("layout/fragment_order_reminder_0".equals(tag)) {
            return new FragmentOrderReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_reminder is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here is bound from several root views, so the switch has no cases and every call
      // that passes the tag check returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the reverse lookup from a tag string to its layout id, giving 0 for a null or
    // unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is listed, as "_all"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The list holds exactly one mapper, the one from the library's base adapters module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the same four layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string instead of by
     * layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/dialog_fast_charge_0", R.layout.dialog_fast_charge);
      sKeys.put("layout/fragment_change_address_0", R.layout.fragment_change_address);
      sKeys.put("layout/fragment_create_reminder_0", R.layout.fragment_create_reminder);
      sKeys.put("layout/fragment_order_reminder_0", R.layout.fragment_order_reminder);
    }
  }
}
