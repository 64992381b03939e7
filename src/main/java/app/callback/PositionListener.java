/*
 * Callback through which code is handed a new int position.
 */
package app.callback;

public interface PositionListener {

    void onPositionChanged(int position);

}
