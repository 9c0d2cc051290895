/*
 * Concrete data binding for dialog_fast_charge, built from a slot table rather than per-id
 * lookups. The static table assigns each child id a slot, and mapBindings walks the inflated tree
 * once to fill an 11-entry array, with slot 0 holding the root LinearLayout. The constructor hands
 * slots 1 to 10 to the parent's fields, tags the views and marks the binding dirty. The layout has
 * no variables or observed fields, so executeBindings only clears the dirty flag.
 */
package hussein.apps.talabaty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import antistatic.spinnerwheel.WheelVerticalView;

import hussein.apps.talabaty.R;

public class DialogFastChargeBindingImpl extends DialogFastChargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indices read in the private constructor; for example,
        // amountNumberPicker is stored in slot 4 and read back as bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_fast_charge, 1);
        sViewsWithIds.put(R.id.tv_fast_charge_info, 2);
        sViewsWithIds.put(R.id.selectAmountTextView, 3);
        sViewsWithIds.put(R.id.amountNumberPicker, 4);
        sViewsWithIds.put(R.id.cardImageView, 5);
        sViewsWithIds.put(R.id.cardNameTextView, 6);
        sViewsWithIds.put(R.id.cardMaskTextView, 7);
        sViewsWithIds.put(R.id.tv_charge_others, 8);
        sViewsWithIds.put(R.id.bt_dismiss, 9);
        sViewsWithIds.put(R.id.bt_confirm, 10);
    }

    private final LinearLayout mboundView0;

    public DialogFastChargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogFastChargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WheelVerticalView) bindings[4]
            , (Button) bindings[10]
            , (TextView) bindings[9]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the library reads while mapping, then tags root with this binding so
        // later bind calls on the root can find the existing binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A non-zero value makes hasPendingBindings report true until executeBindings
                // resets it; requestRebind schedules that pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x1.
     * Every read and write of it happens under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
