/*
 * Holds one shared static instance slot and no other state.
 */
package c.d.b.z.s;

public class SystemClock {
    /**
     * Starts as null. Any code may reassign it, and no lock guards it.
     */
    public static SystemClock singleton;
}
