/*
 * Shows a wheel picker of date strings supplied by the caller and returns the chosen one to the
 * screen that opened it. onCreate copies the arguments into fields, and onCreateView builds the
 * picker, tracks the current choice in displayTXT and wires the buttons. Set stores an Intent
 * carrying the choice in the previous back-stack entry's SavedStateHandle under "intent_day" and
 * then closes, while Cancel only closes.
 */
package hussein.apps.talabaty.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aigestudio.wheelpicker.WheelPicker;

import hussein.apps.talabaty.R;

import java.util.ArrayList;

public class SelectDayDialog extends DialogFragment {


     private ArrayList<String> dates;
     String day = "";
     int skipDays;
     String skipDaysList = "";
     boolean isWeekly = false;

    WheelPicker dateSpinner;

    String displayTXT = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced without a check, so the dialog must be opened with an
        // argument bundle; any absent key leaves its field default in place.
        if(getArguments().containsKey("dates"))
    dates=getArguments().getStringArrayList("dates");
        if(getArguments().containsKey("DAY"))
            day=getArguments().getString("DAY");
        if(getArguments().containsKey("SKIP"))
            skipDays=getArguments().getInt("SKIP");
        if(getArguments().containsKey("SKIP_DAYS"))
            skipDaysList=getArguments().getString("SKIP_DAYS");
        if(getArguments().containsKey("WEEKLY"))
            isWeekly=getArguments().getBoolean("WEEKLY");

    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout v = (LinearLayout) inflater.inflate(R.layout.select_date_dialog, container);
        // Window features must be requested before the dialog's content is set, and DialogFragment
        // sets it only after onCreateView returns, so this call belongs here.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dateSpinner = (WheelPicker) v.findViewById(R.id.dateSpinner);
        dateSpinner.setVisibleItemCount(3);
        // Seeds the choice with the first entry so that Set returns it even if the wheel never
        // moves; dates must therefore hold at least one item.
        displayTXT = dates.get(0);
        dateSpinner.setItemAlign(WheelPicker.ALIGN_CENTER);
        dateSpinner.setData(dates);
        dateSpinner.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                displayTXT = data.toString();
                Log.w("text", displayTXT);

            }
        });

        Button cancel = (Button) v.findViewById(R.id.cancel_button);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing is skipped once the activity is finishing or the fragment is
                // detached.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    dismiss();
                }
            }
        });

        Button set = (Button) v.findViewById(R.id.set_button);
        NavController navController = NavHostFragment.findNavController(this);

        set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("DATE_STRING", displayTXT);
                // The opening screen reads the result from its own SavedStateHandle. An earlier
                // back-stack entry must exist, because getPreviousBackStackEntry() is dereferenced
                // directly.
                navController.getPreviousBackStackEntry().getSavedStateHandle().set("intent_day", intent);

                dismiss();
            }
        });




        return v;

    }



}
