/*
 * One shared instance serves as a dialog button handler that takes no action of its own on a
 * click.
 */
package app.ui.listeners;

import android.content.DialogInterface;

/** Does nothing. */
public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
