package com.brirara.android;

/**
 * An enum whose constants stand for a code of the 3-D Secure protocol; {@link EnumParser} maps a
 * code back to its constant.
 */
interface ValueEnum {

    /**
     * The code as it appears in messages, such as "Y" or "01".
     */
    String getValue();
}
