/*
 * Concrete binding for the reminder layout. A static table maps each view id to a slot index,
 * mapBindings fills an array of 15 views from the root, and the private constructor passes the
 * slots to the parent's fields. The layout has no variables or observed fields, so its only
 * binding state is a dirty-flag word. Construction marks the object dirty and requests a rebind,
 * and executeBindings clears the flag without touching any view.
 */
package hussein.apps.talabaty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hussein.apps.talabaty.R;

public class FragmentCreateReminderBindingImpl extends FragmentCreateReminderBinding {

    /**
     * Null because this layout declares no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is kept for the root, so the 14
     * slots listed here plus the root make the 15 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pv_time_selector, 1);
        sViewsWithIds.put(R.id.cv_repetition, 2);
        sViewsWithIds.put(R.id.rv_select_type, 3);
        sViewsWithIds.put(R.id.rv_every_day, 4);
        sViewsWithIds.put(R.id.rv_specific_days, 5);
        sViewsWithIds.put(R.id.sv_days, 6);
        sViewsWithIds.put(R.id.cv_sun, 7);
        sViewsWithIds.put(R.id.cv_mon, 8);
        sViewsWithIds.put(R.id.cv_tue, 9);
        sViewsWithIds.put(R.id.cv_wed, 10);
        sViewsWithIds.put(R.id.cv_thu, 11);
        sViewsWithIds.put(R.id.cv_fri, 12);
        sViewsWithIds.put(R.id.cv_sat, 13);
        sViewsWithIds.put(R.id.bt_save, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCreateReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root in slot 0 plus the 14 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCreateReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not slot order: btSave
        // comes first from slot 14, then cvFri from slot 12. The local field count is 0.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (antistatic.spinnerwheel.WheelVerticalView) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[6]
            );
        // Slot 0 always holds the root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so a first executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized because hasPendingBindings and executeBindings also read or write
        // mDirtyFlags under this same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and ignores the value, since the class has no variable fields to
        // store it in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; there are no expressions to apply to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
