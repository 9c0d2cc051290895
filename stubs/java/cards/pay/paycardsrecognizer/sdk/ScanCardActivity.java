// Stand-in for paycardsrecognizer (not served by any registry here): there is no camera card
// recognition here, so this screen lets the user type the card number and expiry (MM/YY) and
// returns them as a Card with RESULT_OK; leaving it returns RESULT_CANCELED. It approves and
// charges nothing.
package cards.pay.paycardsrecognizer.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class ScanCardActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        EditText numberView = new EditText(this);
        numberView.setHint("Card number");
        numberView.setInputType(InputType.TYPE_CLASS_NUMBER);
        layout.addView(numberView);

        EditText expiryView = new EditText(this);
        expiryView.setHint("MM/YY");
        expiryView.setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
        layout.addView(expiryView);

        Button doneButton = new Button(this);
        doneButton.setText(android.R.string.ok);
        doneButton.setOnClickListener(v -> {
            String number = numberView.getText().toString().replaceAll("[^0-9]", "");
            String expiry = expiryView.getText().toString().trim();
            if (number.isEmpty()) {
                numberView.setError("Card number");
                return;
            }
            Card card = new Card(number, expiry);
            setResult(RESULT_OK, new Intent().putExtra(ScanCardIntent.RESULT_PAYCARDS_CARD, card));
            finish();
        });
        layout.addView(doneButton);
        setContentView(layout);
    }
}
