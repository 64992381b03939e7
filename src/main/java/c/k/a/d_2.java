package c.k.a;

import android.view.View;

import java.lang.ref.WeakReference;

/** Holds a view through a weak reference, so the holder never keeps it alive. */
public final class d_2 {
    public final WeakReference<View> d;

    private d_2(View view) {
        this.d = new WeakReference<>(view);
    }

    public static d_2 d(View view) {
        return new d_2(view);
    }
}
