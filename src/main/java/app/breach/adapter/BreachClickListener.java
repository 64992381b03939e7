/*
 * Forwards a list row's click to the owning adapter's position listener, passing the row position
 * captured when this listener was created.
 */
package app.breach.adapter;

import android.view.View;

import androidx.annotation.NonNull;

public final class BreachClickListener implements View.OnClickListener {
               public final BreachListAdapter adapter;
               public final int position;

               public BreachClickListener(
                   @NonNull BreachListAdapter listener,
                   int position) {
                   adapter = listener;
                   this.position = position;
               }

               @Override
               public final void onClick(View view) {
                   // The position is fixed when the row is bound; it is not read from the clicked
                   // view.
                   adapter.cellClickListener.onPositionChanged(this.position);
               }
           }
