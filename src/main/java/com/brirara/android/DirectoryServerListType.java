package com.brirara.android;

import com.google.gson.reflect.TypeToken;

/**
 * Gson type of the directory server lookup answer.
 */
final class DirectoryServerListType extends TypeToken<DirectoryServerResponse> {

    /**
     * Subclassing TypeToken captures DirectoryServerResponse as the generic type for Gson.
     */
    DirectoryServerListType(ThreeDSAuthenticator owner) {
        super();
    }
}
