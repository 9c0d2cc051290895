/*
 * Bottom sheet that lets the user pick a birth date on a wheel picker and returns it to the
 * fragment that launched it. onCreateView binds the views, styles the picker and then preselects a
 * date from the "selected_birthday" argument. Tapping OK sends the picked date, as day-month-year,
 * to the target fragment's onActivityResult and closes the sheet.
 */
package hussein.apps.talabaty.dialog.profiles;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.widgets.WheelDatePicker;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import hussein.apps.talabaty.R;

public class ChooseBirthDateDialog extends BottomSheetDialogFragment {
    @BindView(R.id.datePicker)
    WheelDatePicker birthDatePicker;
    /**
     * Raw argument value; it is read only inside getExtraBundle.
     */
    private String selectedBirthDate;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.choose_birthdate_dialog,container,false);
        ButterKnife.bind(this,rootView);
        setupDatePicker();
        getExtraBundle();
        return rootView;
    }

    private void getExtraBundle() {
        Bundle bundle = getArguments();
        // Without arguments, no date is preselected and the picker keeps its own initial
        // selection.
        if(bundle != null){
            selectedBirthDate = bundle.getString("selected_birthday","");
            if(TextUtils.isEmpty(selectedBirthDate)){
                // An empty or missing value falls back to day 1, month 1, year 1995.
                setupDefaultDate(1,1,1995);
            }else{
                // Expects the same day-month-year form that getFormattedBirthDate produces, e.g.
                // "7-12-1990" selects day 7, month 12, year 1990. A value that does not split into
                // three integers makes parseInt or the array access throw.
                String[] selectedBirthDateArray = selectedBirthDate.split("-");
                setupDefaultDate(Integer.parseInt(selectedBirthDateArray[0]),Integer.parseInt(selectedBirthDateArray[1]),Integer.parseInt(selectedBirthDateArray[2]));
            }
        }
    }


    private void setupDatePicker() {
        birthDatePicker.setCurved(true);
        birthDatePicker.setAtmospheric(true);
        birthDatePicker.setVisibleItemCount(3);
        birthDatePicker.getTextViewDay().setVisibility(View.INVISIBLE);
        birthDatePicker.getTextViewMonth().setVisibility(View.INVISIBLE);
        birthDatePicker.getTextViewYear().setVisibility(View.INVISIBLE);
    }
    private void setupDefaultDate(int day,int month,int year){
        birthDatePicker.setSelectedDay(day);
        birthDatePicker.setSelectedMonth(month);
        birthDatePicker.setSelectedYear(year);
    }

    @OnClick(R.id.ok_text_view)
    void onViewClicked() {
        Intent intent  = new Intent();
        // The date goes under the "birthdate" extra, together with RESULT_OK and the target
        // request code.
        intent.putExtra("birthdate",getFormattedBirthDate());
        // With no target fragment the date is delivered nowhere, but the sheet still closes.
        if(getTargetFragment() != null){
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK,intent);
        }
        dismiss();
    }

    /**
     * Joins the picker's current int values without zero padding, e.g. day 5, month 3, year 1990
     * gives "5-3-1990".
     */
    private String getFormattedBirthDate() {
        return birthDatePicker.getCurrentDay() +"-"+ birthDatePicker.getCurrentMonth() +"-"+ birthDatePicker.getCurrentYear();
    }

}
