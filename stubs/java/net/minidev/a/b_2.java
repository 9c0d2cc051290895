// Stand-in for the json-smart part used by the JOSE copy (not served by any registry here, and
// not in json-smart under this name): a value that can write itself as JSON text.
package net.minidev.a;

public interface b_2 {

    String b();
}
