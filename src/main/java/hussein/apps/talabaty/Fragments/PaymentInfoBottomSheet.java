package hussein.apps.talabaty.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import hussein.apps.talabaty.R;
import hussein.apps.talabaty.databinding.PaymentInfoSheetBinding;

/**
 * Help sheet of the card entry screen: a title, an explanation (where to find the expiry date or
 * the security code) and OK. showOnAmexPayment marks help that also holds for American Express
 * cards (the expiry date); the security code help shows the back of a card instead.
 */
public class PaymentInfoBottomSheet extends BottomSheetDialogFragment {
    private static final String ARG_TITLE = "title";
    private static final String ARG_DESCRIPTION = "description";
    private static final String ARG_SHOW_ON_AMEX = "show_on_amex_payment";

    private PaymentInfoSheetBinding binding;

    /**
     * Values go through the arguments bundle so they survive the sheet being recreated; a sheet
     * built with the bare constructor shows the layout's own texts.
     */
    public static PaymentInfoBottomSheet newInstance(String title, String description, boolean showOnAmexPayment) {
        PaymentInfoBottomSheet sheet = new PaymentInfoBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TITLE, title);
        bundle.putString(ARG_DESCRIPTION, description);
        bundle.putBoolean(ARG_SHOW_ON_AMEX, showOnAmexPayment);
        sheet.setArguments(bundle);
        return sheet;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PaymentInfoSheetBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments the layout's texts and icon stay as they are, and OK still closes the
        // sheet.
        if (arguments != null) {
            binding.tvTitle.setText(arguments.getString(ARG_TITLE));
            binding.tvDesc.setText(arguments.getString(ARG_DESCRIPTION));
            // The flag only chooses the icon: credit_card when it is set, ic_mastercard_new
            // otherwise.
            binding.ivIcon.setImageResource(arguments.getBoolean(ARG_SHOW_ON_AMEX) ? R.drawable.credit_card : R.drawable.ic_mastercard_new);
        }
        binding.submitButton.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The sheet can outlive its view, so the binding is released with the view.
        binding = null;
    }
}
