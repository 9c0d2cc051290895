/*
 * Checked exception for JOSE processing failures. It adds no state of its own, and both
 * constructors pass their arguments unchanged to Exception, so the message and optional cause
 * behave exactly as they do there.
 */
package com.nimbusds.jose;

/**
 * Checked exception for failures while encrypting, decrypting, signing or verifying a JOSE
 * object.
 */
public class JOSEException extends Exception {


	/**
	 * The serial version is fixed, and the class declares no serializable fields of its own.
	 */
	private static final long serialVersionUID = 1L;


	/**
	 * Creates a new exception with the specified message.
	 *
	 * @param message The exception message.
	 */
	public JOSEException(final String message) {

		super(message);
	}


	/**
	 * Creates a new exception with the specified message and cause.
	 *
	 * @param message The exception message.
	 * @param cause   The exception cause.
	 */
	public JOSEException(final String message, final Throwable cause) {

		super(message, cause);
	}
}
