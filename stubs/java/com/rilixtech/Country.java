// Stand-in for CountryCodePicker (not served by any registry here): one country of the picker:
// ISO code, calling code, name and how many digits its national (mobile) numbers have.
package com.rilixtech;

public class Country {

    /**
     * There are no public getters here, unlike the library's Country.
     */
    final String iso;
    final String phoneCode;
    final String name;
    final int minLength;
    final int maxLength;

    Country(String iso, String phoneCode, String name, int minLength, int maxLength) {
        this.iso = iso;
        this.phoneCode = phoneCode;
        this.name = name;
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    @Override
    public String toString() {
        return name + " (+" + phoneCode + ")";
    }
}
