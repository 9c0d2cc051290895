package com.brirara.android;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type of a list of message extensions.
 */
final class MessageExtensionListType extends TypeToken<List<MessageExtension>> {

    /**
     * Gson reads List<MessageExtension> from this class's generic superclass.
     */
    MessageExtensionListType(ChallengeManager owner) {
        super();
    }
}
