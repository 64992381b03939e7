package c.d.b.z.s;

public class a {
    /**
     * Starts as null. Any code may reassign it, and no lock guards it.
     */
    public static a a;
}
