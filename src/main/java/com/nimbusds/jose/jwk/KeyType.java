/*
 * Models a JWK key type as an immutable wrapper around a case-sensitive string plus an informative
 * requirement level. Four shared constants cover the standard values. parse maps a string onto one
 * of them or builds a fresh instance. equals, hashCode and toString all rest on the string alone,
 * so parsed and constructed instances compare by value. toJSONString lets the type write itself as
 * a JSON string.
 */
package com.nimbusds.jose.jwk;

import com.nimbusds.jose.Requirement;

import java.io.Serializable;

import net.jcip.annotations.Immutable;
import net.minidev.json.JSONAware;
import net.minidev.json.JSONValue;

/**
 * Representation of Key Type ({@code kty}) values. Case sensitive.
 */
@Immutable
public final class KeyType
	 implements Serializable, JSONAware {


	/**
	 * Elliptic Curve (EC)
	 */
	public static final KeyType EC = new KeyType("EC", Requirement.RECOMMENDED);

	
	/**
	 * RSA
	 */
	public static final KeyType RSA = new KeyType("RSA", Requirement.REQUIRED);
	
	
	/**
	 * Octet sequence (used to represent symmetric keys).
	 */
	public static final KeyType OCT = new KeyType("oct", Requirement.OPTIONAL);


	/**
	 * Octet string key pairs (for Elliptic Curve Diffie-Hellman and
	 * Digital Signature Algorithm)
	 */
	public static final KeyType OKP = new KeyType("OKP", Requirement.OPTIONAL);


	/**
	 * The value.
	 */
	private final String value;
	

	/**
	 * The implementation requirement level (optional, recommended or
	 * required). Informative.
	 */
	private final Requirement requirement;
	
	
	/**
	 * Creates a new key type.
	 *
	 * @param value The value. Must not be {@code null}.
	 * @param requirement Implementation requirement level, informative.
	 *                    May be {@code null} if unspecified.
	 */
	public KeyType(final String value, final Requirement requirement) {
		
		// Only the value is checked. A null requirement is accepted and simply means the level is
		// unspecified.
		if (value == null)
			throw new IllegalArgumentException("The key type value must not be null");

		// Both fields are final and set only here, which, together with the final class, keeps
		// every instance immutable after construction.
		this.value = value;
		this.requirement = requirement;
	}


	/**
	 * Parses a key type from the specified string.
	 *
	 * @param s The string to parse. Must not be {@code null}.
	 *
	 * @return The key type.
	 */
	public static KeyType parse(final String s) {
	
		// Returns the shared constant for a known value, so callers can compare with == on the
		// four standard types; matching is case sensitive, so "ec" falls through. A null s throws
		// NullPointerException here, not IllegalArgumentException.
		if (s.equals(EC.getValue())) return EC;
		if  (s.equals(RSA.getValue())) return RSA;
		if (s.equals(OCT.getValue())) return OCT;
		if  (s.equals(OKP.getValue())) return OKP;
		// Unknown values still parse, with no requirement level, so a new KeyType("XYZ", null) equals
		// another parsed "XYZ" by value.
		return new KeyType(s, null);
	}


	/**
	 * Gets the value.
	 *
	 * @return The value.
	 */
	public String getValue() {

		// getValue and toString return the same string, and parse compares input against getValue
		// of each constant.
		return value;
	}


	/**
	 * For RSA the output is the quoted text "RSA", which the minidev JSON writer can embed
	 * directly because the type implements JSONAware.
	 */
	@Override
	public String toJSONString() {
	
		// Escapes the value before quoting so the result is a valid JSON string literal.
		return "\"" + JSONValue.escape(value) + '"';
	}


	/**
	 * A null argument fails the instanceof test, so the result is false rather than an exception.
	 */
	@Override
	public boolean equals(final Object object) {

		// Equality uses only the value (toString returns it), ignoring the requirement level, so
		// new KeyType("RSA", null) equals RSA.
		return object instanceof KeyType &&
		       toString().equals(object.toString());
	}
	
	
	@Override
	public int hashCode() {

		// Kept consistent with equals: both depend only on the value.
		return value.hashCode();
	}
	
	
	@Override
	public String toString() {
	
		return value;
	}
}
