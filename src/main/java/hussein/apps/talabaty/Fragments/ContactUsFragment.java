/*
 * Shows a help screen with four actions: dial a fixed number, fetch a support number from the
 * server and hand it to an SMS app, open a WhatsApp chat with the fetched number, or navigate to
 * the FAQ screen. On creation it asks for read and write contacts permission unless a denial flag
 * is stored in the "contactUs" preferences file. Once both permissions are granted,
 * createWhatsAppConnection fetches the number and chatUpdate adds it to the device contacts when
 * no contact has it. The mobileNumber field is shared state: the chat button uses whatever value
 * chatUpdate or openMessage stored last.
 */
package hussein.apps.talabaty.Fragments;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener: onClick routes by view id, so a new button needs both a listener
 * set in initializeViews and a case in that switch.
 */
public class ContactUsFragment extends Fragment implements View.OnClickListener {

    TextView chatWithUs, sendMessage, callNow, faqsTextView;
    LinearLayout faqsLayout;
    /**
     * id holds display text from resources rather than an identifier: it is the contact name in
     * chatUpdate and the SMS body in openMessage. mobileNumber is set from the server's
     * "proc_mobile" field and stays null until a successful reply arrives.
     */
    private String id, mobileNumber;
    /**
     * Progress dialog shared by the contact-sync flow and openWhatsApp. It is created in
     * createWhatsAppConnection or openWhatsApp and dismissed in the error, contact-found,
     * contact-created and delayed-chat paths.
     */
    private ProgressDialog looading;
    /**
     * Request code that onRequestPermissionsResult matches to recognise this screen's contacts
     * request.
     */
    private static final int PERMISSION_REQUEST_CONTACT = 1;
    /**
     * Name of the SharedPreferences file that holds the permission-denied flags; permissionDenied
     * writes them and isPermissionDenied reads them.
     */
    static final String PREFS_FILE_NAME = "contactUs";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_contact_us, container, false);
        ((HomeActivity) getActivity()).currentView = "contact_us";
        // Asks for contacts access only when no denial flag is stored; the key read here is the
        // literal "permission".
        if (!isPermissionDenied(getActivity(), "permission")) {
            askForContactPermission();
        }
        if (getActivity() != null && isAdded()) {
            initializeViews(view);
        }
        return view;
    }

    /**
     * this method initialize views
     */
    private void initializeViews(View view) {
        // Renames the toolbar 300 ms later; requireActivity inside the lambda throws if the
        // fragment has been detached by then.
        new Handler().postDelayed(() -> {
            Utils.renameToolbarTitle(requireActivity().findViewById(R.id.toolbar),
                    getActivity().getResources().getString(R.string.help));
        }, 300);

        chatWithUs = (TextView) view.findViewById(R.id.chatWithUs);
        sendMessage = (TextView) view.findViewById(R.id.sendMessage);
        callNow = (TextView) view.findViewById(R.id.callNow);
        faqsTextView = (TextView) view.findViewById(R.id.faqsTextView);
        faqsLayout = (LinearLayout) view.findViewById(R.id.faqsLayout);

        chatWithUs.setOnClickListener(this);
        sendMessage.setOnClickListener(this);
        callNow.setOnClickListener(this);
        faqsTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.callNow:
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only pre-fills the dialer with this fixed number; the user still
                // places the call.
                String phone = "19880";
                callIntent.setData(Uri.parse("tel:" + phone));
                startActivity(callIntent);
                saveCallUsUserLog();
                break;
            case R.id.chatWithUs:
                // A stored denial flag blocks the chat action with a toast; otherwise
                // checkIfUserExsist opens the chat with the current mobileNumber.
                if (isPermissionDenied(requireActivity(), "permission")) {
                    Toast.makeText(getActivity(),
                            getActivity().getResources().getString(R.string.enable_contacts_permission),
                            Toast.LENGTH_SHORT).show();
                } else {
                    checkIfUserExsist();
                }
                break;
            case R.id.sendMessage:
                sendMessageFunction();
                break;
            case R.id.faqsTextView:
                // Navigates with the NavController found from the clicked view, then logs the FAQ
                // visit.
                Navigation.findNavController(view).navigate(R.id.action_contactUsFragment_to_faqsFragment);
                saveEnterFAQsUserLog();
                break;
        }
    }

    /**
     * logUserBehaviour save the behavior of user when enter to faqs screen.
     **/
    private void saveEnterFAQsUserLog() {

        // The log entries share one shape: tab, view, timestamp and action name. Only the action
        // value differs between the three log methods, and the chat entry also adds the number.
        JSONObject userActionJsonObject = new JSONObject();

        try {
            userActionJsonObject.put("current_tab", "side_menu");
            userActionJsonObject.put("current_view", "contact_us");
            userActionJsonObject.put("timestamp", Utils.getCurrentTimeStamp());
            userActionJsonObject.put("action", "FAQs");
            Logger.getInstance().addUserLog(userActionJsonObject);
            Log.w("userLogAction", userActionJsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * logUserBehaviour save the behavior of user when he click on call us
     **/
    private void saveCallUsUserLog() {

        JSONObject userActionJsonObject = new JSONObject();

        try {
            userActionJsonObject.put("current_tab", "side_menu");
            userActionJsonObject.put("current_view", "contact_us");
            userActionJsonObject.put("timestamp", Utils.getCurrentTimeStamp());
            userActionJsonObject.put("action", "call_now");
            Logger.getInstance().addUserLog(userActionJsonObject);
            Log.w("userLogAction", userActionJsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void sendMessageFunction() {

        // Calls the same endpoint as createWhatsAppConnection, but the reply goes to openMessage
        // instead of the contact sync, and no progress dialog is shown.
        String getWhatsAppUrl = URls.BASE_URL + URls.WHATSAPP_URL;

        CustomStringRequest request = new CustomStringRequest(Request.Method.GET,
                getWhatsAppUrl, response -> {
            Log.w("response", response);
            openMessage(response);

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Each errorMessageStringResource call receives a network resource and a server
                // resource and returns one of them for this error, giving the dialog's title and
                // its message.
                Utils.okDialog(getActivity(), R.drawable.ic_portable_wifi_off,
                        VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error),
                        VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));
            }
        });

        VolleySingleton.getInstance(getActivity()).addToRequestQueue(request);
    }

    private void openMessage(String response) {

        // Ignores the reply once the fragment is detached, because getResources and startActivity
        // need an attached fragment.
        if (response != null && isAdded()) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                boolean status = jsonObject.getBoolean("status");
                // Only a true "status" leads to the SMS. A false one shows a generic error dialog,
                // and a missing key or malformed JSON goes to the catch, which shows no dialog.
                if (status) {
                    JSONObject jsonDataObject = jsonObject.getJSONObject("data");
                    mobileNumber = jsonDataObject.getString("proc_mobile");
                    id = getResources().getString(R.string.hello_galdalor);

                    // Pre-fills an SMS to the fetched number with a greeting from resources,
                    // starts it, and then finishes the hosting activity.
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                    sendIntent.setData(Uri.parse("smsto:"));
                    sendIntent.setType("vnd.android-dir/mms-sms");
                    sendIntent.putExtra("address", new String(mobileNumber));
                    sendIntent.putExtra("sms_body", id);
                    startActivity(sendIntent);
                    getActivity().finish();
                } else {
                    Utils.okDialog(getActivity(), R.drawable.ic_error_outline,
                            getResources().getString(R.string.error_occurred), getResources().getString(R.string.error_has_been_occurred));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows a progress dialog, fetches the support number and passes the reply to chatUpdate; the
     * error path dismisses the dialog before showing the network or server error.
     */
    private void createWhatsAppConnection() {

        looading = Utils.getProgressDialog(getActivity());
        String getWhatsAppUrl = URls.BASE_URL + URls.WHATSAPP_URL;

        CustomStringRequest request = new CustomStringRequest(Request.Method.GET,
                getWhatsAppUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.w("response", response);
                chatUpdate(response);

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                looading.dismiss();
                Utils.okDialog(getActivity(), R.drawable.ic_portable_wifi_off,
                        VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error),
                        VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));
            }
        });

        VolleySingleton.getInstance(getActivity()).addToRequestQueue(request);
    }

    private void chatUpdate(String response) {

        // Uses the same attachment guard and status check as openMessage; on a true status it
        // stores the number and takes the contact name from resources.
        if (response != null && isAdded()) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                boolean status = jsonObject.getBoolean("status");
                if (status) {
                    JSONObject jsonDataObject = jsonObject.getJSONObject("data");
                    mobileNumber = jsonDataObject.getString("proc_mobile");
                    id = getResources().getString(R.string.galdalor_support);
                    // Looks the number up in the device contacts. createContact runs only when
                    // there is no match, and it dismisses the dialog itself after a successful
                    // insert; when a match exists, the dialog is dismissed here.
                    boolean searchForNumber = contactExists(getActivity().getApplicationContext(),
                            mobileNumber);

                    if (!searchForNumber) {
                        createContact(id, mobileNumber);
                    } else {
                        looading.dismiss();
                    }

                } else {
                    looading.dismiss();
                    Utils.okDialog(getActivity(), R.drawable.ic_error_outline,
                            requireActivity().getResources().getString(R.string.error_occurred), getActivity().getResources().getString(R.string.error_has_been_occurred));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reports whether a package with the given name is installed: getPackageInfo throws
     * NameNotFoundException when it is not, and that sets the result to false.
     */
    private boolean whatsappInstalledOrNot(String uri) {
        PackageManager pm = getActivity().getPackageManager();
        boolean app_installed = true;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Queries the PhoneLookup filter URI with the encoded number, so matching is done by the
     * contacts provider's phone lookup; any returned row means the contact exists. The cursor is
     * closed in the finally block on both outcomes.
     */
    public boolean contactExists(Context context, String number) {

        Uri lookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(number));
        String[] mPhoneNumberProjection = {ContactsContract.PhoneLookup._ID,
                ContactsContract.PhoneLookup.NUMBER,
                ContactsContract.PhoneLookup.DISPLAY_NAME};

        Cursor cur = getActivity().getContentResolver().query(lookupUri, mPhoneNumberProjection,
                null, null, null);
        try {
            if (cur.moveToFirst()) {
                return true;
            }
        } finally {
            if (cur != null)
                cur.close();
        }
        return false;
    }

    public void createContact(String name, String number) {

        ArrayList<ContentProviderOperation> op_list = new ArrayList<ContentProviderOperation>();
        // The first operation inserts a raw contact with null account type and name. The rows
        // after it use back-reference index 0 to take the id that this insert produces.
        op_list.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null).build());

        // Example: with both name and number given, the batch holds three operations; a null name
        // drops the name row and leaves two, and all of them are applied in one batch.
        if (name != null) {
            op_list.add(
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(
                                    ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID,
                                    0)
                            .withValue(ContactsContract.Data.MIMETYPE,
                                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                                    name).build());
        }

        if (number != null) {
            op_list.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, number)
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                            ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE).build());
        }
        // applyBatch runs the operations in list order; any exception is reported in a toast that
        // shows its message.
        try {
            getActivity().getContentResolver().applyBatch(ContactsContract.AUTHORITY, op_list);

            looading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), getResources().getString(R.string.exception)
                    + " " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Wraps openWhatsApp so that any exception is logged under the "UpdateContact" tag, first the
     * message and then each stack frame on its own line, instead of escaping the click handler.
     */
    private void checkIfUserExsist() {

        try {
            openWhatsApp();
        } catch (Exception e) {
            Log.w("UpdateContact", "" + e.getMessage());

            StackTraceElement[] stack = e.getStackTrace();
            int length = stack.length;
            for (int i = 0; i < length; i++) {
                Log.w("UpdateContact", "\t" + stack[i].toString());
            }
        }
    }

    private void openWhatsApp() {

        // Shows the existing dialog when there is one; otherwise it creates one through
        // Utils.getProgressDialog.
        if (looading != null) {
            looading.show();
        } else {
            looading = Utils.getProgressDialog(getActivity());
        }

        // After 2000 ms the dialog is dismissed. If the fragment is still attached, the chat click
        // is logged and a view intent opens the WhatsApp send page for "+2" followed by the stored
        // number.
        new Handler().postDelayed(() -> {
            looading.dismiss();
            // Returning here skips startActivity, which needs the fragment to still be attached
            // after the delay.
            if (!isAdded()) {
                return;
            }
            saveClickOnChatUserLog();
            String url = "https://api.whatsapp.com/send?phone=" + "+2"
                    + mobileNumber;
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        }, 2000);
    }

    /**
     * logUserBehaviour save the behavior of user when click on chat with us
     **/
    private void saveClickOnChatUserLog() {

        JSONObject userActionJsonObject = new JSONObject();

        try {
            userActionJsonObject.put("current_tab", "side_menu");
            userActionJsonObject.put("current_view", "contact_us");
            userActionJsonObject.put("timestamp", Utils.getCurrentTimeStamp());
            userActionJsonObject.put("action", "chat_with_us");
            userActionJsonObject.put("whatsapp_number", mobileNumber);
            Logger.getInstance().addUserLog(userActionJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * ask for permission to access contacts
     */
    public void askForContactPermission() {

        // With both permissions already granted it fetches the number right away; otherwise the
        // outcome arrives later in onRequestPermissionsResult.
        if (CheckingPermissionIsEnabledOrNot()) {
            createWhatsAppConnection();
        } else {
            RequestMultiplePermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case PERMISSION_REQUEST_CONTACT:
                // Only the first result is checked, which is WRITE_CONTACTS because of the array
                // order in RequestMultiplePermission; an empty array, as when the request is
                // cancelled, counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    createWhatsAppConnection();
                } else {
                    // shouldShowRequestPermissionRationale is true after a plain denial and false
                    // once the user has chosen not to be asked again, so only the first case gets
                    // the explaining dialog.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CONTACTS)) {
                        showRationaleDialog();
                    } else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.reject),
                                Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * explains why the contacts permission is needed after it was denied
     */
    private void showRationaleDialog() {

        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(requireActivity(), R.style.Theme_AppCompat_Light_Dialog);
        builder.setTitle(getResources().getString(R.string.permission_denied));
        builder.setMessage(getResources().getString(R.string.permission_importance));

        // Confirming the denial stores the flag under the R.string.permission key; onResume resets
        // that flag once both permissions are granted.
        builder.setPositiveButton(getResources().getString(R.string.I_am_sure), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                permissionDenied(getActivity(),
                        getResources().getString(R.string.permission), true);
                dialogInterface.dismiss();
            }
        });
        // Retry requests the permissions again, which leads back to onRequestPermissionsResult.
        builder.setNegativeButton(getResources().getString(R.string.retry), (dialogInterface, i) -> {
            dialogInterface.dismiss();
            RequestMultiplePermission();
        });
        builder.show();
    }

    /**
     * Requests both contacts permissions together under one request code; the array order decides
     * which result index onRequestPermissionsResult reads.
     */
    private void RequestMultiplePermission() {
        // Creating String Array with Permissions.
        requestPermissions(new String[]{Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.READ_CONTACTS}, PERMISSION_REQUEST_CONTACT);
    }

    /**
     * Returns true only when both READ_CONTACTS and WRITE_CONTACTS are granted; if either is
     * missing it returns false.
     */
    public boolean CheckingPermissionIsEnabledOrNot() {

        int ReadPhoneStatePermission =
                ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_CONTACTS);
        int CallStatePhoneStatePermission =
                ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.WRITE_CONTACTS);
        return ReadPhoneStatePermission == PackageManager.PERMISSION_GRANTED &&
                CallStatePhoneStatePermission == PackageManager.PERMISSION_GRANTED;
    }


    @Override
    public void onResume() {
        super.onResume();

        // When both permissions are granted on resume and a denial flag is still stored, the flag
        // is reset to false and the number is fetched; with no flag stored, nothing happens here.
        if (CheckingPermissionIsEnabledOrNot()) {
            if (isPermissionDenied(requireActivity(), getResources().getString(R.string.permission))) {
                permissionDenied(requireActivity(), getResources().getString(R.string.permission),
                        false);
                createWhatsAppConnection();
                if (getActivity() != null) {
                    ((HomeActivity) getActivity()).currentView = "contact_us";
                }
            }
        }
    }

    /**
     * to store a flag in sharedPreferences when permission denied
     */
    public static void permissionDenied(final Context context, final String permission, final boolean denied) {
        // apply writes to disk asynchronously, but a read right after it still sees the new value
        // from the in-memory preferences.
        SharedPreferences genericPrefs = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
        genericPrefs.edit().putBoolean(permission, denied).apply();
    }

    /***
     * retrieves the flag from sharedPreferences
     **/
    public static boolean isPermissionDenied(final Context context, final String permission) {

        // A key that was never written reads as false, so on a fresh install the permission counts
        // as not denied.
        SharedPreferences genericPrefs = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
        return genericPrefs.getBoolean(permission, false);
    }
}
