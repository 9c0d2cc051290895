// Stand-in for noties vt (not served by any registry here): the RecyclerView view holder that
// every view type of a ViewTypesAdapter makes.
package ru.noties.vt;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class Holder extends RecyclerView.ViewHolder {

    public Holder(View itemView) {
        super(itemView);
    }
}
