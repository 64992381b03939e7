/*
 * Shows breach records as rows of name, formatted breach date and logo, one row per list element.
 * Each bind attaches a fresh BreachClickListener that reports the row position back through
 * cellClickListener, so the caller learns which record was tapped.
 */
package app.breach.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.PositionListener;
import app.model.PwnedData;

import com.squareup.picasso.Picasso;

import com.wellelin.databreachtracker.Application.MyApplication;
import com.wellelin.databreachtracker.R;

import java.util.List;

public final class BreachListAdapter extends RecyclerView.Adapter<BreachListAdapter.BreachViewHolder> {

    /**
     * The caller's list itself, not a copy; getItemCount and each bind read it directly.
     */
    public final List<PwnedData> itemList;

    /**
     * Read by BreachClickListener on each row click; it receives the tapped row's index into
     * itemList.
     */
    @NonNull
    public final PositionListener
            cellClickListener;

    public BreachListAdapter(@NonNull PositionListener cellClickListener,
                      @NonNull List<PwnedData> pwnedData) {
        this.cellClickListener = cellClickListener;
       this.itemList = pwnedData;
    }

    @NonNull
    @Override
    public BreachViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.breachlist, parent, false);
        return new BreachViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BreachViewHolder holder,  final int position) {
        holder.name.setText(itemList.get(position).getName());
        holder.date.setText(MyApplication.getInstance().formatDate(itemList.get(position).getBreachDate()));
        // A new listener is built on every bind, so a recycled row holder reports its current
        // position rather than the one it first showed.
        holder.layout.setOnClickListener(new BreachClickListener(this,position));
        // Picasso loads the logo asynchronously; the null callback means load success or failure
        // is not reported back here.
        Picasso.get().load(itemList.get(position).getLogoPath()).into(holder.logo, null);
    }

    @Override
    public int getItemCount() {
        return  itemList.size();
    }

    public static final class BreachViewHolder extends RecyclerView.ViewHolder {

        public final TextView name;
        public final TextView date;
        public final ImageView logo;
        public final RelativeLayout layout;

        public BreachViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.breachname);
            logo = itemView.findViewById(R.id.logo);
            date = itemView.findViewById(R.id.date);
            layout = itemView.findViewById(R.id.breach_layout);

        }

    }
}
