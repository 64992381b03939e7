/*
 * Wraps a view weakly. Callers must handle viewReference.get() returning null once the view is
 * collected.
 */
package app.ui.util;

import android.view.View;

import java.lang.ref.WeakReference;

/** Holds a view through a weak reference, so the holder never keeps it alive. */
public final class ViewWrapper {
    public final WeakReference<View> viewReference;

    private ViewWrapper(View view) {
        this.viewReference = new WeakReference<>(view);
    }

    public static ViewWrapper wrap(View view) {
        return new ViewWrapper(view);
    }
}
