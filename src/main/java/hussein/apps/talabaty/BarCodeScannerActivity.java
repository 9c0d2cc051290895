/*
 * Scans barcodes with the camera and looks each new code up on the server, handing the matched
 * product back to the screen that started this one. The scanner view decodes continuously into
 * callback, which drops repeats of the last code and sends a POST request. That request records
 * the HTTP status in parseNetworkResponse so onGetProductSuccess can branch on it: a 200 returns
 * the product and finishes, a 203 shows the server's message, and a failure shows a toast and
 * later clears the repeat guard. Camera permission is asked for from onStart, and the camera
 * follows the activity's resume and pause. A second path logs a notify-me action for a product and
 * then posts it to the server.
 */
package hussein.apps.talabaty;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.ModelApi.BarCodeResponse;
import hussein.apps.talabaty.Realm.Product;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;

import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BarCodeScannerActivity extends BaseActivity {

    private DecoratedBarcodeView barcodeView;
    private BeepManager beepManager;
    /**
     * Text of the last code acted on; a scan with the same text is ignored, so a code held in view
     * sends one request and not one per frame.
     */
    private String lastText;
    private View progress;
    private ConstraintLayout rootLayout;

    /**
     * Tags the camera permission request so onRequestPermissionsResult can pick out its own
     * answer.
     */
    private int CAMERA_REQUEST_CODE = 1;

    private BarcodeCallback callback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            // Continuous decoding reports the same code on many frames, so null text or text equal
            // to lastText does nothing.
            if (result.getText() == null || result.getText().equals(lastText)) {


            } else {
                lastText = result.getText();
                barcodeView.setStatusText(result.getText());
                beepManager.playBeepSoundAndVibrate();
                // lastText is set before the request goes out, so later frames of the same code
                // are dropped while it is in flight.
                GetProductByBarCodeConnection(result.getText());

                // Preview of the scanned barcode
                ImageView imageView = findViewById(R.id.barcodePreview);
                // Shows the decoded frame with the detected result points drawn in yellow.
                imageView.setImageBitmap(result.getBitmapWithResultPoints(Color.YELLOW));
            }
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_scanner);

        ToggleButton flashLightButton = findViewById(R.id.switch_flashlight);
        TextView closeTextView = findViewById(R.id.closeTextView);
        progress = findViewById(R.id.progress);
        rootLayout = findViewById(R.id.rootLayout);

        closeTextView.setOnClickListener((View v) -> {

            onBackPressed();
        });

        // Devices without a camera flash get no torch toggle.
        if (!hasFlash())
            flashLightButton.setVisibility(View.GONE);

        barcodeView = findViewById(R.id.zxing_barcode_scanner);
        barcodeView.getBarcodeView().setDecoderFactory(new DefaultDecoderFactory());
        barcodeView.getCameraSettings().setAutoFocusEnabled(true);
        // Applies any scan options carried by the launching Intent before continuous decoding
        // starts with callback.
        barcodeView.initializeFromIntent(getIntent());
        barcodeView.decodeContinuous(callback);

        beepManager = new BeepManager(this);

        flashLightButton.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {

            if (isChecked) {

                barcodeView.setTorchOn();
            } else {

                barcodeView.setTorchOff();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Checked on every start, so a permission taken away while the activity was stopped is
        // asked for again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_DENIED) {

            requestPermission();
        }
    }

    private void requestPermission() {

        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The camera preview and decoding run only between onResume and onPause.
        barcodeView.resume();
    }


    @Override
    protected void onPause() {
        super.onPause();

        barcodeView.pause();
    }

    /**
     * These take a View so their signature fits an onClick handler; they pause or resume the
     * camera apart from the lifecycle calls.
     */
    public void pause(View view) {

        barcodeView.pause();
    }

    public void resume(View view) {

        barcodeView.resume();
    }


    public void triggerScan(View view) {

        // Switches the view to decode a single result with the same callback.
        barcodeView.decodeSingle(callback);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the first chance at each key; only keys it does not consume go to
        // the default handling.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    private boolean hasFlash() {

        return getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    public void GetProductByBarCodeConnection(String barCode) {

        // A one-element array lets the anonymous request subclass store the status that the
        // response lambda reads later; Volley calls parseNetworkResponse on its worker thread
        // before delivering the listener on the main thread, so a reply with status 203 arrives at
        // onGetProductSuccess with 203.
        final int[] mStatusCode = {0};

        // Progress shows at the start of the request; both the success and the error path hide it
        // again.
        toggle(true);

        String url = URls.BASE_URL + URls.GET_PRODUCT_BY_BARCODE;

        CustomStringRequest request = new CustomStringRequest(Request.Method.POST, url, response -> {

            toggle(false);

            Log.w("bar code response", response);

            onGetProductSuccess(BarCodeScannerActivity.this, response, mStatusCode[0]);

        }, error -> checkProductError(BarCodeScannerActivity.this, error, barCode)) {

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {

                // With no response the status stays 0, which goes to the default branch in
                // onGetProductSuccess.
                if (response != null) mStatusCode[0] = response.statusCode;

                return super.parseNetworkResponse(response);
            }

            @Override
            protected Map<String, String> getParams() {

                // Sent as form parameters: the scanned code and the profile id of the current
                // session.
                Map<String, String> params = new HashMap<>();

                params.put("barcode", barCode);
                params.put("profile_id", String.valueOf(GaldaLorApp.getInstance().
                        getSession().getProfileId()));

                return params;
            }
        };

        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }

    /**
     * Shows a no-connection or server-error message chosen from the kind of Volley error.
     */
    private void checkProductError(Context context, VolleyError error, String barCode) {

        Toast.makeText(context, VolleySingleton.errorMessageStringResource(error, R.string
                .no_internet_connection, R.string.server_error), Toast.LENGTH_SHORT).show();

        // The failed code can be scanned again after a short pause, without a request for every
        // frame that still shows it.
        rootLayout.postDelayed(() -> {
            // The reset is skipped if another code was scanned in the meantime, so that newer code
            // keeps its guard; for example, scanning A, failing, and scanning B within 2000 ms
            // leaves lastText as B.
            if (barCode.equals(lastText)) {
                lastText = null;
            }
        }, 2000);
        toggle(false);
    }

    /**
     * The response body is parsed only when it is not null; the status code, not the body, decides
     * what happens.
     */
    private void onGetProductSuccess(Context context, String response, int statusCode) {

        Gson gson;
        GsonBuilder builder;

        if (response != null) {

            builder = new GsonBuilder();
            // Fields declared final, transient or static are skipped when JSON is mapped onto
            // BarCodeResponse.
            builder.excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC);
            gson = builder.serializeNulls().create();

            BarCodeResponse barCodeResponse = gson.fromJson(response, BarCodeResponse.class);
            String message = barCodeResponse.getMessage();

            switch (statusCode) {

                case 200:
                    long productId = barCodeResponse.getProduct().getId();
                    Product product = barCodeResponse.getProduct();

                    Intent intent = new Intent();
                    intent.putExtra("product_id", productId);
                    intent.putExtra("product", product);
                    // The caller receives RESULT_OK with the extras product_id and product.
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    break;

                case 203:
                    // The dialog is skipped once the activity's fragment manager is destroyed;
                    // lastText stays set, so the same code is not looked up again until a
                    // different code is scanned.
                    if (!getFragmentManager().isDestroyed())
                        Utils.okDialogNoTitle(context, message, R.drawable.ic_info_outline_white_48dp);
                    break;

                // Any other status, including 0 when none was recorded, leaves the scanner open
                // with no message.
                default:
                    break;
            }
        }
    }


    /**
     * Shows or hides the progress view with a 600 ms slide from the bottom.
     */
    private void toggle(boolean active) {

        Transition slide = new Slide(Gravity.BOTTOM);
        slide.setDuration(600);
        slide.addTarget(R.id.barcodeProgress);

        // The transition must begin before the visibility change so it can capture both the old
        // and the new layout state.
        TransitionManager.beginDelayedTransition(rootLayout, slide);
        progress.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // A denial triggers the request again right away while the system can still show the
        // prompt, so it repeats until the user grants access or the system stops showing it.
        if (requestCode == CAMERA_REQUEST_CODE && grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            requestPermission();
        }
    }

    private void showNotifyMeDialog(String message, Product item) {

        // Shows the message without a title, with a notify-me button that calls callNotifyMe for
        // item and a cancel button that only closes the dialog.
        LovelyStandardDialog notifyMeDialog = new LovelyStandardDialog(this, LovelyStandardDialog.ButtonLayout.HORIZONTAL);

        notifyMeDialog.setButtonsColorRes(R.color.order_creation_txt_color)
                .setMessage(message)
                .setCancelable(true)
                .configureTitleView(view -> view.setVisibility(View.GONE))
                .setPositiveButton(getString(R.string.notify_me), v -> {

                    callNotifyMe(item);
                })
                .setNegativeButton(android.R.string.cancel, v -> {

                })
                .show();
    }

    private void callNotifyMe(Product item) {

        // The user log entry is written before the request is sent, so it is recorded whether or
        // not the request succeeds.
        saveNotifyMeUserLog(item);

        ProgressDialog progressDialog = Utils.getProgressDialog(this);

        String url = URls.BASE_URL + URls.NOTIFY_ME;

        CustomStringRequest request = new CustomStringRequest(Request.Method.POST, url,
                response -> {

                    // The progress dialog is dismissed on the success path here and on the error
                    // path below.
                    progressDialog.dismiss();

                    Log.w("response", response);

                    onCheckNotifySuccess(response);

                }, error -> {

                    progressDialog.dismiss();

                    onCheckNotifyFail(error);
                }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();

                params.put("product_id", String.valueOf(item.getId()));
                params.put("profile_id", String.valueOf(GaldaLorApp.getInstance().getSession().getProfileId()));
                params.put("user_id", String.valueOf(GaldaLorApp.getInstance().getSession().getId()));
                // The source parameter marks the request as coming from the barcode notify-me
                // path, along with the product, profile and user ids.
                params.put("source", "barcode_notifyMe");


                return params;
            }
        };

        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }

    /**
     * will tell if request as been sent successfully or not
     * @param response - may be message to tell that our request sent successfully
     */
    private void onCheckNotifySuccess(String response) {

        JSONObject jsonObject;
        try {

            // A body that is not JSON or has no message field throws, is printed, and shows no
            // toast.
            jsonObject = new JSONObject(response);
            Toast.makeText(this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * will tell what is error happen to request
     * @param error - type of volley error to tell user what happen to the request
     */
    private void onCheckNotifyFail(VolleyError error) {

        // Picks the no-connection or server-error string from the kind of Volley error.
        Toast.makeText(this, VolleySingleton.errorMessageStringResource(error, R.string
                .no_internet_connection, R.string.server_error), Toast.LENGTH_SHORT).show();
    }

    /**
     * will save user log for notifyAction
     * @param item - the item which user send it for which
     */
    private void saveNotifyMeUserLog(Product item) {

        JSONObject object = new JSONObject();

        try {

            // The entry records a fixed tab and view, the current time stamp and the action name.
            object.put("current_tab", "explore");
            object.put("current_view", "offers_list");
            object.put("timestamp", Utils.getCurrentTimeStamp());
            object.put("action", "notifyMe");
            // offer_id and product_id both carry the product's id.
            object.put("offer_id", item.getId());
            object.put("product_id", item.getId());

            Logger.getInstance().addUserLog(object);

            Log.w("userLogAction", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
