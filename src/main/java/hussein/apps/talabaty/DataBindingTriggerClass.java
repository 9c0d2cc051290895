/*
 * Declares an empty public class with no fields or methods.
 */
package hussein.apps.talabaty;

public class DataBindingTriggerClass {
}
