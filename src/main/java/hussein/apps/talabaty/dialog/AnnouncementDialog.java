/*
 * Shows a server announcement from the "announcement" parcelable argument in a full-screen dialog
 * the user cannot cancel. Its HTML description fills a WebView, and the accept and cancel buttons
 * appear only when the announcement carries their labels. Either button posts the announcement id
 * with is_skipped set to 0 or 1. When that request ends, whether it succeeds or fails, the
 * listener's onConfirm runs and the dialog closes.
 */
package hussein.apps.talabaty.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.android.volley.Request;

import hussein.apps.talabaty.Model.userStatus.Announcement;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.databinding.FragmentAnnouncementBinding;

import java.util.HashMap;
import java.util.Map;

public class AnnouncementDialog extends DialogFragment {

    private FragmentAnnouncementBinding binding;
    private Announcement announcement;
    /**
     * Stays null until onAttach when the no-arg constructor is used, as happens when the framework
     * recreates the fragment; every callback goes through notifyConfirm, which skips a null
     * listener.
     */
    AnnouncementDialogListener announcementDialogListener;
    public interface AnnouncementDialogListener {
        void onConfirm();
    }


    public AnnouncementDialog() {
    }

    public AnnouncementDialog(AnnouncementDialogListener announcementDialogListener) {
        this.announcementDialogListener = announcementDialogListener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A listener passed to the constructor wins; otherwise the parent fragment is tried before
        // the host context, and if neither implements the interface the dialog still works but
        // reports to no one.
        if (announcementDialogListener == null) {
            if (getParentFragment() instanceof AnnouncementDialogListener) {
                announcementDialogListener = (AnnouncementDialogListener) getParentFragment();
            } else if (context instanceof AnnouncementDialogListener) {
                announcementDialogListener = (AnnouncementDialogListener) context;
            }
        }
    }

    private void notifyConfirm() {
        if (announcementDialogListener != null) {
            announcementDialogListener.onConfirm();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this runs before the
        // binding is inflated and returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside touches do not close it; only a button response or a missing
        // announcement does.
        getDialog().setCancelable(false);
        binding = FragmentAnnouncementBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getExtraData();
        initViews();

    }



    private void getExtraData (){
        if (getArguments() != null){
            announcement = getArguments().getParcelable("announcement");
        }
    }


    private void initViews(){
       // With no announcement there is nothing to show, so the dialog closes at once and the
       // listener still gets onConfirm, letting the caller go on as if it had been accepted.
       if (announcement == null){
           dismiss();
           notifyConfirm();
           return;
       }
       if (announcement.getAcceptButton () != null){
           binding.confirmTextView.setVisibility(View.VISIBLE);
           binding.confirmTextView.setText(announcement.getAcceptButton());
           // 0 marks the accept button and 1 the cancel button; the value is sent as is_skipped.
           binding.confirmTextView.setOnClickListener(view -> reportAnnouncementAction(0));

       }
        if (announcement.getCancelButton() != null){
            binding.cancelTextView.setVisibility(View.VISIBLE);
            binding.cancelTextView.setText(announcement.getCancelButton());
            binding.cancelTextView.setOnClickListener(view -> reportAnnouncementAction(1));
        }

        // The description is loaded as HTML markup in UTF-8, with a null base URL and no history
        // URL.
        binding.descriptionWebView.loadDataWithBaseURL
                (null, announcement.getDescription(),
                        "text/html", "UTF-8", null);


    }

    public void reportAnnouncementAction(int isSkipped) {
        ProgressDialog progressDialog = Utils.getProgressDialog(requireContext());
        String url = URls.BASE_URL + URls.STORE_ANNOUNCEMENT_ACTIONS;
        Log.w("url", url );
        CustomStringRequest storeAnnouncementsActions = new CustomStringRequest
                (Request.Method.POST, url, response -> {
                    Log.w("response", response );
                    progressDialog.dismiss();
                    // Both success and failure notify before dismissing, so the caller continues
                    // whatever the server answered.
                    notifyConfirm();
                    dismiss();
                }, error -> {
                    progressDialog.dismiss();
                    notifyConfirm();
                    dismiss();
                    // The failure dialog opens on the activity after this one is dismissed; its
                    // title and message come from VolleySingleton.errorMessageStringResource,
                    // given the error and a network and a server string resource for each.
                    Utils.okDialog(getActivity(), R.drawable.ic_portable_wifi_off, VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error),
                            VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));
                }) {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The announcement is read when the request is sent; initViews already returned
                // early on null before any button was wired.
                params.put("announcement_id", String.valueOf(announcement.getId()));
                params.put("is_skipped", String.valueOf(isSkipped));
                return params;
            }

        };
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(storeAnnouncementsActions);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stretches the window to fill the screen each time the dialog resumes, once it is already
        // shown.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(
                (android.view.WindowManager.LayoutParams) params);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new Dialog(getActivity(), getTheme());
    }



}
