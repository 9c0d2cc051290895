package com.pribedor.jose.jwk;

import com.pribedor.jose.Requirement;

import java.io.Serializable;

import net.jcip.annotations.Immutable;
import net.minidev.a.b_2;
import net.minidev.a.d_2;

/**
 * Representation of Key Type ({@code kty}) values. Case sensitive.
 */
@Immutable
public final class f
	 implements Serializable, b_2 {


	/**
	 * Elliptic Curve (EC)
	 */
	public static final f a = new f("EC", Requirement.RECOMMENDED);

	
	/**
	 * RSA
	 */
	public static final f b = new f("RSA", Requirement.REQUIRED);
	
	
	/**
	 * Octet sequence (used to represent symmetric keys).
	 */
	public static final f c = new f("oct", Requirement.OPTIONAL);


	/**
	 * Octet string key pairs (for Elliptic Curve Diffie-Hellman and
	 * Digital Signature Algorithm)
	 */
	public static final f d = new f("OKP", Requirement.OPTIONAL);


	/**
	 * The value.
	 */
	private final String e;
	

	/**
	 * The implementation requirement level (optional, recommended or
	 * required). Informative.
	 */
	private final Requirement f;
	
	
	/**
	 * Creates a new key type.
	 *
	 * @param value The value. Must not be {@code null}.
	 * @param requirement Implementation requirement level, informative.
	 *                    May be {@code null} if unspecified.
	 */
	public f(final String value, final Requirement requirement) {
		
		if (value == null)
			throw new IllegalArgumentException("The key type value must not be null");

		this.e = value;
		this.f = requirement;
	}


	/**
	 * Parses a key type from the specified string.
	 *
	 * @param s The string to parse. Must not be {@code null}.
	 *
	 * @return The key type.
	 */
	public static f a(final String s) {
	
		// Returns the shared constant for a known value, so callers can compare with == on the
		// four standard types; matching is case sensitive, so "ec" falls through. A null s throws
		// NullPointerException here, not IllegalArgumentException.
		if (s.equals(a.a())) return a;
		if  (s.equals(b.a())) return b;
		if (s.equals(c.a())) return c;
		if  (s.equals(d.a())) return d;
		// Unknown values still parse, with no requirement level, so a new f("XYZ", null) equals
		// another parsed "XYZ" by value.
		return new f(s, null);
	}


	/**
	 * Gets the value.
	 *
	 * @return The value.
	 */
	public String a() {

		return e;
	}


	@Override
	public String b() {
	
		// Escapes the value before quoting so the result is a valid JSON string literal.
		return "\"" + d_2.a(e) + '"';
	}


	@Override
	public boolean equals(final Object object) {

		// Equality uses only the value (toString returns e), ignoring the requirement level, so
		// new f("RSA", null) equals b.
		return object instanceof f &&
		       toString().equals(object.toString());
	}
	
	
	@Override
	public int hashCode() {

		// Kept consistent with equals: both depend only on e.
		return e.hashCode();
	}
	
	
	@Override
	public String toString() {
	
		return e;
	}
}
