// Stand-in for CountryCodePicker (not served by any registry here): a drop-down (Spinner) of
// countries by calling code, tied to the phone number field. It reports the picked country,
// splits a full number into country and national part, joins them back with a plus, and checks
// the national part's length for the picked country (a leading trunk 0 is dropped).
package com.rilixtech;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Offers a fixed list of 24 countries in a Spinner and starts on the country that matches the
 * device locale, or on Egypt when none matches. isValid only counts the digits of the national
 * part, after non-digits and one leading 0 are removed, and checks that count against the picked
 * country's range. setFullNumber takes the longest calling code that starts the digits: "+971 50
 * 123 4567" picks the United Arab Emirates and puts 501234567 (9 digits, valid) in the phone
 * field. When no code matches, nothing changes. The listener hears only picks made in the Spinner
 * that differ from the current country.
 */
public class CountryCodePicker extends Spinner {

    public interface OnCountryChangeListener {
        void onCountrySelected(Country selectedCountry);
    }

    private static final List<Country> COUNTRIES = Arrays.asList(
            new Country("EG", "20", "Egypt", 10, 10),
            new Country("SA", "966", "Saudi Arabia", 9, 9),
            new Country("AE", "971", "United Arab Emirates", 9, 9),
            new Country("KW", "965", "Kuwait", 8, 8),
            new Country("QA", "974", "Qatar", 8, 8),
            new Country("BH", "973", "Bahrain", 8, 8),
            new Country("OM", "968", "Oman", 8, 8),
            new Country("JO", "962", "Jordan", 9, 9),
            new Country("LB", "961", "Lebanon", 7, 8),
            new Country("IQ", "964", "Iraq", 10, 10),
            new Country("SY", "963", "Syria", 9, 9),
            new Country("PS", "970", "Palestine", 9, 9),
            new Country("YE", "967", "Yemen", 9, 9),
            new Country("SD", "249", "Sudan", 9, 9),
            new Country("LY", "218", "Libya", 9, 9),
            new Country("TN", "216", "Tunisia", 8, 8),
            new Country("DZ", "213", "Algeria", 9, 9),
            new Country("MA", "212", "Morocco", 9, 9),
            new Country("US", "1", "United States", 10, 10),
            new Country("GB", "44", "United Kingdom", 10, 10),
            new Country("DE", "49", "Germany", 10, 11),
            new Country("FR", "33", "France", 9, 9),
            new Country("TR", "90", "Turkey", 10, 10),
            new Country("IN", "91", "India", 10, 10));

    private Country defaultCountry;
    private Country selectedCountry;
    private TextView phoneNumberView;
    private OnCountryChangeListener onCountryChangeListener;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        ArrayAdapter<Country> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, COUNTRIES);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
        Country byLocale = findByNameCode(Locale.getDefault().getCountry());
        defaultCountry = byLocale != null ? byLocale : COUNTRIES.get(0);
        select(defaultCountry);
        super.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Country country = COUNTRIES.get(position);
                if (country != selectedCountry) {
                    selectedCountry = country;
                    if (onCountryChangeListener != null) {
                        onCountryChangeListener.onCountrySelected(country);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private static Country findByNameCode(String iso) {
        for (Country country : COUNTRIES) {
            if (country.iso.equalsIgnoreCase(iso)) {
                return country;
            }
        }
        return null;
    }

    private void select(Country country) {
        selectedCountry = country;
        setSelection(COUNTRIES.indexOf(country));
    }

    public void registerPhoneNumberTextView(TextView textView) {
        this.phoneNumberView = textView;
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        this.onCountryChangeListener = listener;
    }

    public void setDefaultCountryUsingNameCode(String nameCode) {
        Country country = findByNameCode(nameCode);
        if (country != null) {
            defaultCountry = country;
        }
    }

    public void resetToDefaultCountry() {
        select(defaultCountry);
    }

    /** Picks the country whose calling code starts the number and puts the rest in the phone field. */
    public void setFullNumber(String fullNumber) {
        String digits = fullNumber == null ? "" : fullNumber.replaceAll("[^0-9]", "");
        Country match = null;
        for (Country country : COUNTRIES) {
            if (digits.startsWith(country.phoneCode)
                    && (match == null || country.phoneCode.length() > match.phoneCode.length())) {
                match = country;
            }
        }
        if (match == null) {
            return;
        }
        select(match);
        if (phoneNumberView != null) {
            phoneNumberView.setText(digits.substring(match.phoneCode.length()));
        }
    }

    private String nationalNumber() {
        String digits = phoneNumberView == null ? "" : phoneNumberView.getText().toString().replaceAll("[^0-9]", "");
        return digits.startsWith("0") ? digits.substring(1) : digits;
    }

    public String getFullNumberWithPlus() {
        return "+" + selectedCountry.phoneCode + nationalNumber();
    }

    public boolean isValid() {
        int length = nationalNumber().length();
        return length >= selectedCountry.minLength && length <= selectedCountry.maxLength;
    }
}
