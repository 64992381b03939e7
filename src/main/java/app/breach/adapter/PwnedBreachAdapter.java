/*
 * Shows each breach record as a detailed card: name, formatted date, logo, HTML description and a
 * nested two-column grid of its exposed data kinds. A DataClassAdapter is built for each bound
 * card from that record's data-class list, so the inner grid matches the card it sits in.
 */
package app.breach.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.PwnedData;

import com.squareup.picasso.Picasso;

import com.wellelin.databreachtracker.Application.MyApplication;
import com.wellelin.databreachtracker.R;

import java.util.List;

public final class PwnedBreachAdapter extends RecyclerView.Adapter<PwnedBreachAdapter.PwnedBreachViewHolder> {

    /**
     * Used only to build the nested grid's layout manager.
     */
    public Context context;
    public final List<PwnedData> itemList;

    public PwnedBreachAdapter(@NonNull Context context,
                      @NonNull List<PwnedData> pwnedData) {
        this.context = context;
        this.itemList = pwnedData;
    }

    @NonNull
    @Override
    public PwnedBreachViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.pwnedlist, parent, false);
        return new PwnedBreachViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PwnedBreachAdapter.PwnedBreachViewHolder holder, final int position) {
        holder.name.setText(itemList.get(position).getName());
        holder.date.setText(MyApplication.getInstance().formatDate(itemList.get(position).getBreachDate()));
        Picasso.get().load(itemList.get(position).getLogoPath()).into(holder.logo, null);
        // The description is rendered from HTML, so markup in it shows as formatted text rather
        // than raw tags.
        holder.description.setText(Html.fromHtml(itemList.get(position).getDescription()));
        // Adapter and layout manager are replaced on every bind, so a recycled card drops the
        // previous record's data kinds; setHasFixedSize tells the inner list that content changes
        // do not alter its own size.
        holder.dataClassList.setAdapter(new DataClassAdapter(itemList.get(position).getDataClasses()));
        // Two columns: a record with five data kinds fills three rows, the last one half empty.
        holder.dataClassList.setLayoutManager(new GridLayoutManager(context,2));
        holder.dataClassList.setHasFixedSize(true);

    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public static final class PwnedBreachViewHolder extends RecyclerView.ViewHolder {

        public final TextView name;
        public final ImageView logo;
        public final TextView date;
        public final TextView description;
        public final RecyclerView dataClassList;

        public PwnedBreachViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            logo = itemView.findViewById(R.id.site_logo);
            date = itemView.findViewById(R.id.breachdate);
            description = itemView.findViewById(R.id.description);
            dataClassList = itemView.findViewById(R.id.compromisedatarecyclerview);

        }

    }
}
