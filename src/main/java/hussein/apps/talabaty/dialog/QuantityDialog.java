/*
 * Lets the user pick a quantity of a product, in a unit, from two wheel pickers and hands the
 * choice back to the previous navigation destination. onCreate copies the launch arguments into
 * fields. onCreateView builds the dialog and calls publishUnitList, which fills the unit wheel and
 * then calls initializeQuantityList. initializeQuantityList builds the allowed quantities, from
 * the unit's minimum up to a cap taken from stock and the unit's maximum. The wheel listeners keep
 * selectedQuantity, unitID, unitPrice and unitString current, and the save button packs them into
 * an Intent stored on the previous back stack entry's SavedStateHandle.
 */
package hussein.apps.talabaty.dialog;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aigestudio.wheelpicker.WheelPicker;

import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Realm.Product;
import hussein.apps.talabaty.Realm.ProductUnit;
import hussein.apps.talabaty.Realm.Unit;
import hussein.apps.talabaty.Utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class QuantityDialog extends DialogFragment {
    private ProductUnit productUnit;

    //views
    WheelPicker quantityWheelView;
    WheelPicker unitWheelView;
    private TextView totalPriceTextView;

    //vars
    long productID;
    long unitID = 0;
    double unitPrice = 0;
    /**
     * The quantity passed in QUANTITY. It is the starting selection, and when isUpdate is true it
     * is added to the stock cap.
     */
    private double defaultQuantity = 0;
    private double selectedQuantity = 0;
    private int quantityValuePosition;
    /**
     * The stock limit from MAX_QUANTITY, 0 when the key is absent. A cap of 0 leaves only the
     * unit's minimum in the list.
     */
    private double maxStockQuantity = 0;
    /**
     * The effective cap, recomputed by every initializeQuantityList call.
     */
    private double dialogMaxQuantity = 0;
    boolean skipDecimal = false;
    /**
     * The longest Double.toString length among the step values added by initializeQuantityList. It
     * is never reset, so it only grows across calls.
     */
    int maxLen = 0;
    int kgId = -1;
    private String totalValue;
    /**
     * The values behind the quantity wheel, index for index with its labels. quantityValuePosition
     * indexes into this list.
     */
    ArrayList<Double> quantities = new ArrayList<>();
    private boolean isUpdate = false;
    Product product;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here. A missing PRODUCT_ID reads as 0, which is Bundle's
        // default.
        productID = getArguments().getLong("PRODUCT_ID");
        if (getArguments().containsKey("QUANTITY")) {
            defaultQuantity = getArguments().getDouble("QUANTITY");
            selectedQuantity = defaultQuantity;
        }
        if (getArguments().containsKey("MAX_QUANTITY"))
            maxStockQuantity = getArguments().getDouble("MAX_QUANTITY");
        if (getArguments().containsKey("UNIT_NAME")) {
            unitString = getArguments().getString("UNIT_NAME");
        } if (getArguments().containsKey("unitObj")) {
            unit =  (Unit) getArguments().getSerializable("unitObj");
        } if (getArguments().containsKey("product")) {
            product =  (Product) getArguments().getSerializable("product");
        }if (getArguments().containsKey("UNIT"))
            unitID = getArguments().getLong("UNIT");
        if (getArguments().containsKey("UNIT_PRICE"))
            unitPrice = getArguments().getDouble("UNIT_PRICE");
        if (getArguments().containsKey("IS_UPDATE"))
            isUpdate = getArguments().getBoolean("IS_UPDATE");
        skipDecimal = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is cast to LinearLayout, so the root of quantity_dialog must be one.
        LinearLayout utilsLayout = (LinearLayout) inflater.inflate(R.layout.quantity_dialog, container);
        // The title feature is requested here, before the dialog receives its content view after
        // this method returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        skipDecimal = false;
        totalPriceTextView = utilsLayout.findViewById(R.id.totalPriceTextView);
        quantityWheelView = utilsLayout.findViewById(R.id.amountSpinner);
        quantityWheelView.setVisibleItemCount(3);
        quantityWheelView.setItemAlign(0);
        unitWheelView = utilsLayout.findViewById(R.id.unitSpinner);
        unitWheelView.setVisibleItemCount(3);
        unitWheelView.setItemAlign(0);
        // Called only after both wheels are found and configured, because it sets data and
        // listeners on each of them.
        publishUnitList();
        Button cancel = utilsLayout.findViewById(R.id.cancel_button);
        cancel.setOnClickListener(view -> {
            if (getActivity() != null && !getActivity().isFinishing()) {
                dismiss();
            }
        });
        Button save = utilsLayout.findViewById(R.id.set_button);
        // The controller is looked up here, while the fragment is attached, so the save handler
        // can still use it after dismiss().
        NavController navController = NavHostFragment.findNavController(this);
        save.setOnClickListener(view -> {
            Intent intent = new Intent();
            // The values sent are whatever the wheel listeners last stored, or the argument values
            // if the user changed nothing.
            intent.putExtra("QuantityValue", selectedQuantity);
            intent.putExtra("UnitValue", unitID);
            intent.putExtra("UnitTxt", unitString);
            intent.putExtra("total", totalValue);
            intent.putExtra("unitPrice",unitPrice);

            dismiss();
            // The Intent is stored under "intent_qty" on the previous entry's SavedStateHandle,
            // where the screen below this dialog can read it.
            navController.getPreviousBackStackEntry().getSavedStateHandle().set("intent_qty", intent);

        });

        // Back presses are consumed on both the down and up events, and the dialog is dismissed
        // only on the non-down event, so a single press dismisses once.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() != KeyEvent.ACTION_DOWN) {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        dismiss();
                    }
                }
                return true;
            }
            return false;
        });
        return utilsLayout;

    }

    String unitString;
    Unit unit;

    /**
     * Builds the unit wheel's labels: a one-entry list holding the unit's localized name.
     */
    private List<String> getProductsStrings(Unit unit) {
        List<String> productsStrings = new ArrayList<>();
        productsStrings.add(unit.getLocalizedName());
        return productsStrings;
    }


    @SuppressLint("DefaultLocale")
    private void publishUnitList() {
        // The unit wheel only ever shows the product's unit. idx is -1 when UNIT_NAME does not
        // equal that localized name.
        List<String> productsStrings =getProductsStrings(product.getUnit());
        Unit productUnit =  product.getUnit();
        int idx = productsStrings.indexOf(unitString);
        unitWheelView.setData(productsStrings);
        unitWheelView.setSelectedItemPosition(idx);
        // The quantity list is first built from the unit passed in unitObj, not from the product's
        // unit.
        initializeQuantityList(unit);
        unitWheelView.setOnItemSelectedListener((picker, data, position) -> {
               // Any selection on the unit wheel switches to the product's unit and copies its id,
               // price and name. It then rebuilds the quantities and resets the choice to the
               // first row, which is the unit's minimum.
               unit = productUnit;
            unitID = unit.getId();
            unitPrice = unit.getPrice();
            unitString = unit.getLocalizedName();
            initializeQuantityList(unit);
            quantityWheelView.setSelectedItemPosition(0);
            selectedQuantity = unit.getMin();
        });
        quantityWheelView.setOnItemSelectedListener((picker, data, position) -> {
            // Wheel positions map directly to quantities, because that list and the labels are
            // built in the same order.
            quantityValuePosition = position;
            selectedQuantity = quantities.get(position);

        });
    }

    private void initializeQuantityList(Unit unit) {
        // Cap example: stock 5 with a preset of 2 while updating gives 7. That is then clamped to
        // the unit's maximum when the maximum is smaller, so a maximum of 6 gives 6.
        dialogMaxQuantity = maxStockQuantity;
        quantities = new ArrayList<>();
        if (isUpdate)
            dialogMaxQuantity = defaultQuantity + maxStockQuantity;
        if (dialogMaxQuantity > unit.getMax())
            dialogMaxQuantity = unit.getMax();
        // The minimum is always the first entry, even when it exceeds the cap.
        quantities.add(unit.getMin());
        double i;
        // A minimum of exactly 0.125 gets the fixed entries 0.25, 0.5, 0.75 and 1.0 whatever the
        // cap is, and stepping then continues from 1.
        if (unit.getMin() == .125) {
            quantities.add(0.25);
            quantities.add(0.5);
            quantities.add(0.75);
            quantities.add(1.0);
            i = 1;
        } else i = unit.getMin();
        // The next step is added only while it stays within the cap; for example min 1, inc 2, cap
        // 4 gives 1, 3.
        while (i + unit.getInc() <= dialogMaxQuantity) {
            i += unit.getInc();
            quantities.add(i);
            if (Double.toString(i).length() > maxLen) {
                maxLen = Double.toString(i).length();
            }
        }
        // Drops entries above the cap from the end of the list but keeps at least one. With a
        // positive step the list ascends, so all such entries go; for example, minimum 0.125 with
        // cap 0.5 leaves 0.125, 0.25 and 0.5.
        while (quantities.size() > 1 && quantities.get(quantities.size() - 1) > dialogMaxQuantity) {
            quantities.remove(quantities.size() - 1);
        }
        List<String> strings = new ArrayList<>();
        // Unit id 2 is formatted by Utils.doubleFormat. A whole-number step shows each value's int
        // part, so 3.0 becomes "3"; any other step uses Double's own text, such as "0.25".
        if (unit.getId() == 2){
            for (Double q:quantities) {
                strings.add(Utils.doubleFormat(q));
            }
        } else if ((unit.getInc()%1) == 0) {
            for (Double q:quantities) {
                strings.add(String.format(Locale.getDefault(), "%s", q.intValue()));
            }
        } else {
            for (Double q: quantities){
                strings.add(String.format(Locale.getDefault(), "%s", q));
            }
        }
        quantityWheelView.setData(strings);
        // indexOf relies on exact double equality; a preset quantity that is not in the list gives
        // position -1, and the first entry is selected instead.
        quantityValuePosition = quantities.indexOf(selectedQuantity);
        if (quantityValuePosition < 0) {
            quantityValuePosition = 0;
            selectedQuantity = quantities.get(0);
        }
        // Moves the wheel to the row that matches selectedQuantity, so the label shown and the
        // value saved agree.
        quantityWheelView.setSelectedItemPosition(quantityValuePosition);

    }
}
