/*
 * Lets the user choose between the options of a radio group (update the quantity or cancel the
 * order) and sends the choice back to the previous navigation entry's saved state under
 * "intent_update_order". The Intent carries the order id, the date, the checked radio index, the
 * unit name and the quantity. onCreate reads the order details and limits from the arguments.
 * onCreateView inflates the layout, configures the two wheel pickers and calls publishUnitList,
 * which fills the unit wheel and builds the quantity list from the unit's min, increment and max.
 * The quantity wheel updates the shared quantity field that the done button sends, while the radio
 * group only changes whether the quantity section is visible.
 */
package hussein.apps.talabaty.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aigestudio.wheelpicker.WheelPicker;

import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Realm.Product;
import hussein.apps.talabaty.Realm.Unit;
import hussein.apps.talabaty.Utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class UpdateOrderDialog extends DialogFragment {
    Button cancelButton;
    Button doneButton;
    TextView tvProductName;
    /**
     * orderID and orderDate are only read from the arguments and copied into the result.
     */
    long orderID;
    String unitString;
    String orderDate;
    Product product;
    WheelPicker quantityWheelView;
    WheelPicker unitWheelView;
    RadioGroup updateOrderRadioGroup;
    RadioButton updateQuantityRadioButton;
    RadioButton cancelOrderRadioButton;
    LinearLayout update_quantity_layout;
    private LinearLayout layout;
    /**
     * Index into quantities of the selected wheel item.
     */
    private int quantityValuePosition;
    NavController navController;

    int unitID = 0;          //Selected unit
    double quantity = 0;     //Ordered quantity
    double maxStockQuantity = 0;     //Max stock quantity
    double dialogMaxQuantity = 0;     //Max quantity for dialog order quantity
    double defaultQuantity = 0;     //Default quantity
    boolean skipDecimal = false;
    int maxLen = 0;             //Maximum characters can be reached in quantity
    /**
     * Numeric values behind the quantity wheel, in the same order and size as the labels given to
     * setData, so a wheel position indexes straight into it.
     */
    ArrayList<Double> quantities = new ArrayList<>();

    int kgId = -1;       //Save Kg ID

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looked up here so the done handler can reach the previous back stack entry.
        navController = NavHostFragment.findNavController(this);
        unitString = getArguments().getString("UNIT_NAME");
        unitID = getArguments().getInt("UNIT_ID");
        orderID = getArguments().getLong("ORDER_ID");                    //id
        orderDate = getArguments().getString("ORDER_DATE");              //the date
        // Without QUANTITY, defaultQuantity and quantity stay 0, so the first list entry is
        // selected unless 0 is in the list.
        if (getArguments().containsKey("QUANTITY")){
            defaultQuantity = getArguments().getDouble("QUANTITY");
            quantity = defaultQuantity;
        }
        // Without MAX_QUANTITY the stock value is 0, so the wheel's limit is defaultQuantity,
        // capped by the unit's max.
        if (getArguments().containsKey("MAX_QUANTITY")) {
            maxStockQuantity = getArguments().getDouble("MAX_QUANTITY"); //maxStockQunatity
        }
        skipDecimal = false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = (LinearLayout) inflater.inflate(R.layout.fragment_update_order_dialog, container);
        // requestFeature has to come before the dialog's content is set, so it runs while the view
        // is being built.
        Objects.requireNonNull(getDialog().getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        skipDecimal = false;

        updateOrderRadioGroup = (RadioGroup) layout.findViewById(R.id.updateOrderRadioGroup);
        updateQuantityRadioButton = (RadioButton) layout.findViewById(R.id.updateQuantityRadioButton);
        cancelOrderRadioButton = (RadioButton) layout.findViewById(R.id.cancelOrderRadioButton);
        update_quantity_layout = (LinearLayout) layout.findViewById(R.id.update_quantity_layout);
        tvProductName = (TextView) layout.findViewById(R.id.tvProductName);

        quantityWheelView = (WheelPicker) layout.findViewById(R.id.amountSpinner);
        // Both wheels show three rows, with the selected row in white.
        quantityWheelView.setVisibleItemCount(3);
        quantityWheelView.setItemAlign(WheelPicker.ALIGN_CENTER);
        quantityWheelView.setSelectedItemTextColor(Color.WHITE);

        unitWheelView = (WheelPicker) layout.findViewById(R.id.unitSpinner);
        unitWheelView.setVisibleItemCount(3);
        unitWheelView.setItemAlign(WheelPicker.ALIGN_CENTER);
        unitWheelView.setSelectedItemTextColor(Color.WHITE);

        // The product name and the unit and quantity lists are set up only when arguments exist.
        if (getArguments() != null) {
            product = (Product) getArguments().getSerializable("PRODUCT");          //Product object
            if (product != null) {                                                  //Set product name
                tvProductName.setText(product.getName());
            }
            publishUnitList();                                                      //Populate with units
        }

        cancelButton = layout.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                dismiss();
            }
        });

        doneButton = layout.findViewById(R.id.done_button);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is the checked button's position among the group's children; with
                // nothing checked the id is -1, findViewById returns null, and indexOfChild gives
                // -1.
                RadioButton currSelectedRadioButton = layout.findViewById(updateOrderRadioGroup.getCheckedRadioButtonId());
                int index = updateOrderRadioGroup.indexOfChild(currSelectedRadioButton);
                 //Send info back to the previous destination
                Intent intent = new Intent();
                intent.putExtra("orderID", orderID);
                intent.putExtra("orderDate", orderDate);
                intent.putExtra("index", index);
                intent.putExtra("unitString", unitString);
                intent.putExtra("quantity", quantity);
                // Hands the result to the destination below this dialog through its
                // SavedStateHandle; quantity is the last value set by the wheel or by
                // initializeQuantityList.
                navController.getPreviousBackStackEntry().getSavedStateHandle().set("intent_update_order", intent);
                dismiss();
            }
        });

        // For the back key, ACTION_DOWN is consumed and the dialog dismisses on the following
        // event, unless the activity is gone or finishing; other keys are passed on.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return true;
                    }
                    dismiss();
                    return true;
                } else {
                    return false; // pass on to be processed as normal
                }
            }
        });

        // Only toggles visibility; quantity keeps its value, so a cancel result still carries the
        // last quantity.
        updateOrderRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.updateQuantityRadioButton) {
                    update_quantity_layout.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.cancelOrderRadioButton) {
                    update_quantity_layout.setVisibility(View.GONE);
                }
            }
        });

        return layout;
    }

    /**
     * The unit wheel and productUnits each hold one entry in the same order, so the listener's
     * position indexes productUnits. The wheel shows the UNIT_NAME argument, while the quantities
     * come from the product's unit, whose localized name then replaces unitString.
     */
    private void publishUnitList() {
        List<String> units = new ArrayList<>(1);
        List<Unit> productUnits = new ArrayList<>(1);
        units.add(unitString);
        if (product != null) {
            productUnits.add(product.getUnit());
        }
        unitWheelView.setData(units);

        Unit currentUnit = product != null ? product.getUnit() : null;                                //Selected Unit
        unitString = currentUnit.getLocalizedName();
        initializeQuantityList(currentUnit);

        unitWheelView.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                Unit currentUnit = productUnits.get(position);
                unitString = currentUnit.getLocalizedName();    //Set Localized unit name 
                initializeQuantityList(currentUnit);
            }
        });
        // Keeps quantity in step with the wheel; positions map one to one onto quantities.
        quantityWheelView.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                quantityValuePosition = position;
                quantity = quantities.get(quantityValuePosition);
            }
        });
    }

    /**
     * Builds the ascending quantity list and its labels for unit, then reselects the current
     * quantity. Example: default 2, stock 3 and unit max 10 give a limit of 5; with min 1 and inc
     * 1 the list is 1, 2, 3, 4, 5, and 2 is selected at index 1.
     */
    private void initializeQuantityList(Unit unit) {
        dialogMaxQuantity = maxStockQuantity;
        quantities = new ArrayList<>();

        // The limit is the smaller of the unit's max and defaultQuantity plus maxStockQuantity;
        // when the two are equal the sum is taken, which is the same number.
        if (defaultQuantity + maxStockQuantity > unit.getMax()) {
            dialogMaxQuantity = unit.getMax();
        } else {
            dialogMaxQuantity = defaultQuantity + maxStockQuantity;
        }
        quantities.add(unit.getMin());
        double i;
        // A min of exactly 0.125 gets the fixed steps 0.25, 0.5, 0.75 and 1.0, and increments then
        // continue from 1. For example, inc 0.5 with a limit of 2 gives 0.125, 0.25, 0.5, 0.75, 1,
        // 1.5, 2.
        if (unit.getMin() == 0.125) {         //For Kilo
            quantities.add(0.25);
            quantities.add(0.5);
            quantities.add(0.75);
            quantities.add(1.0);
            i = 1;
        } else {
            i = unit.getMin();
        }
        // The next step is added only while it stays within dialogMaxQuantity. For example,
        // min 1, inc 2 and a limit of 4 give 1, 3.
        while (i + unit.getInc() <= dialogMaxQuantity) {
            i += unit.getInc();
            quantities.add(i);
            if (Double.toString(i).length() > maxLen) {
                maxLen = Double.toString(i).length();
            }
        }
        // Values above the limit can come from the fixed steps or from the min itself; the tail is
        // trimmed, but the first entry is always kept. For example, a limit of 0.5 after the fixed
        // steps leaves 0.125, 0.25, 0.5.
        while (quantities.size() > 1 && quantities.get(quantities.size() - 1) > dialogMaxQuantity) {
            quantities.remove(quantities.size() - 1);
        }

        List<String> newQuantities = new ArrayList<>();
        // Unit id 2 gets its labels from Utils.doubleFormat; any other unit shows the value cast
        // to int, so 1.5 is labelled 1.
        if (unit.getId() == 2) {
            for (double n : quantities) {
                newQuantities.add(Utils.doubleFormat(n));
            }
        } else {
            for (double n : quantities) {
              newQuantities.add(String.format(Locale.getDefault(), "%d", (int) n));
            }
        }

        // The labels are set before the selection, so the position refers to the new list.
        quantityWheelView.setData(newQuantities);
        // indexOf compares Double values exactly, so a quantity that was reached by adding
        // increments may not match; the result is then -1, and the first entry is selected instead.
        quantityValuePosition = quantities.indexOf(quantity);
        if (quantityValuePosition < 0) {
            quantityValuePosition = 0;
            quantity = quantities.get(0);
        }
        // Moves the wheel to the matched entry or to the first one, so the shown item and quantity
        // agree.
        quantityWheelView.setSelectedItemPosition(quantityValuePosition);
    }
}
