package com.nimbusds.jose;

/**
 * Implementation requirement level of a JOSE algorithm or key type. Informative only; nothing
 * checks it.
 */
public enum Requirement {

	/**
	 * The item must be implemented.
	 */
	REQUIRED,


	/**
	 * The item should be implemented.
	 */
	RECOMMENDED,


	/**
	 * The item may be implemented.
	 */
	OPTIONAL
}
