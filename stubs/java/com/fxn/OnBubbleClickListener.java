// Stand-in (stubs/): the tab bar's listener of the com.fxn bubble tab bar, which Maven Central does not serve.
package com.fxn;

/** Told the id of the bubble a user tapped. */
public interface OnBubbleClickListener {
    void onBubbleClick(int id);
}
