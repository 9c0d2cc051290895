/*
 * Shows a multi-select challenge screen with one checkbox per option from the response's
 * select-info map. It sets up shared views and texts first, then builds the checkboxes, then lets
 * the base class finish before attaching one listener to both buttons.
 */
package com.brirara.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MultiSelectFragment extends BaseChallengeFragment {
    /**
     * Joins items in order; for example ["1","3"] gives "1,3" and an empty list gives "".
     */
    String joinWithComma(List<String> items) {
        StringBuilder sb = new StringBuilder();
        Iterator<String> iterator = items.iterator();
        while (iterator.hasNext()) {
            sb.append(iterator.next());
            if (iterator.hasNext()) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    protected List<CheckBox> checkBoxes;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_three_ds_multi_select, container, false);
        bindViews(v);
        showChallengeTexts();
        styleButton(primaryButton);
        styleButton(secondaryButton);
        setupInfoSections();
        setupHeader();

        initLayout(v);
        adjustLayout(v, getResources().getConfiguration());

        LinearLayout selectionContainer = (LinearLayout) v.findViewById(R.id.selection_container);
        checkBoxes = new ArrayList<>();
        if (challengeResponse.getChallengeSelectInfoMap() != null) {
            for (Map.Entry<String, String> entry : challengeResponse.getChallengeSelectInfoMap().entrySet()) {
                CheckBox checkBox = new CheckBox(getContext());
                checkBox.setText(entry.getValue());
                // The id comes from the key's hash and the tag holds the key itself, so a checked
                // box can be mapped back to its option key.
                checkBox.setId(Math.abs(entry.getKey().hashCode()));
                checkBox.setTag(entry.getKey());
                selectionContainer.addView(checkBox);
                checkBoxes.add(checkBox);
                viewStyler.styleCheckBox(checkBox);
            }
        }
        // Called after the checkboxes exist, so base-class setup sees the complete layout.
        super.onCreateView(inflater, container, savedInstanceState);

        // The same listener handles both buttons and holds this fragment, from which it can reach
        // checkBoxes.
        CheckBoxClickListener listener = new CheckBoxClickListener(this);
        primaryButton.setOnClickListener(listener);
        secondaryButton.setOnClickListener(listener);
        return v;
    }
}
