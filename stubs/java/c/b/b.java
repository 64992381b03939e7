// Stand-in (stubs/): the tab bar's listener of the com.fxn bubble tab bar, which Maven Central does not serve.
package c.b;

/** Told the id of the bubble a user tapped. */
public interface b {
    void a(int id);
}
