package hussein.apps.talabaty.Fragments.Orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import hussein.apps.talabaty.ModelApi.orders.Order;
import hussein.apps.talabaty.databinding.DialogRepeatedOrderBinding;

/**
 * Sheet asked when a repeated order is tapped in the orders list: change all repeated orders (the
 * original order) or only this day's order. The choice goes back through the listener: true for
 * the original order, false for this order only; cancel closes without an answer.
 */
public class RepeatedOrderDialog extends BottomSheetDialogFragment {

    public interface RepeatedOrderDialogListner {
        void onRepeatedResult(boolean result, Order order);
    }

    private RepeatedOrderDialogListner listener;
    private DialogRepeatedOrderBinding binding;
    private Order order;

    /**
     * The system uses this constructor when it recreates the sheet. Such a copy has no listener,
     * so confirm only closes it.
     */
    public RepeatedOrderDialog() {
    }

    public RepeatedOrderDialog(RepeatedOrderDialogListner listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogRepeatedOrderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // Without an "item" Order, confirm closes the sheet without calling the listener.
            order = (Order) getArguments().getSerializable("item");
        }
        // Editing only this order is the preselected choice.
        binding.rEditThisOrderOnly.setChecked(true);
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnConfirm.setOnClickListener(v -> {
            // Only the original-order button counts as true; any other checked state means this
            // order only.
            boolean editOriginal = binding.radioGroup.getCheckedRadioButtonId() == binding.rEditOriginal.getId();
            dismiss();
            if (listener != null && order != null) {
                listener.onRepeatedResult(editOriginal, order);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
