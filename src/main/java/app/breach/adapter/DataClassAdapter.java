/*
 * Lists the kinds of data exposed in a breach, one text row per string, each given a leading icon
 * chosen by the string's value.
 */
package app.breach.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellelin.databreachtracker.R;

import java.util.List;

public final class DataClassAdapter extends RecyclerView.Adapter<DataClassAdapter.DataClassViewHolder> {


    /**
     * The caller's list, read directly by each bind and by getItemCount.
     */
    public final List<String>  dataClasses;

    public DataClassAdapter(@NonNull List<String> DataClass) {
        this.dataClasses = DataClass;
    }

    @NonNull
    @Override
    public DataClassViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
     View view = LayoutInflater.from(parent.getContext()).
               inflate(R.layout.compromisedlist, parent, false);
           return new DataClassViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataClassViewHolder holder,  final int position) {
        holder.label.setText(dataClasses.get(position));
        // Labels are matched case-insensitively in order and the first match wins: "EMAIL
        // ADDRESSES" gets the email icon, "Names" and "Usernames" share the username icon, and any
        // label not listed here, such as "IP addresses", falls through to the generic icon. Every
        // branch sets the drawable, so a recycled row never keeps the icon of its previous label.
        if(dataClasses.get(position).equalsIgnoreCase("Email addresses"))
        holder.label.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.email_icon, 0, 0, 0);
       else if(dataClasses.get(position).equalsIgnoreCase("Passwords"))
            holder.label.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.passwoed_icon, 0, 0, 0);
        else if(dataClasses.get(position).equalsIgnoreCase("Usernames")
                || dataClasses.get(position).equalsIgnoreCase("Names"))
            holder.label.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.username_icon, 0, 0, 0);
        else if(dataClasses.get(position).equalsIgnoreCase("Dates of birth"))
            holder.label.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.dob_icon, 0, 0, 0);
        else if(dataClasses.get(position).equalsIgnoreCase("Phone Numbers"))
            holder.label.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.phone_number_icon, 0, 0, 0);
        else
            holder.label.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.other_icon, 0, 0, 0);

    }


    @Override
    public int getItemCount() {
        return dataClasses.size();
    }

    public static final class DataClassViewHolder extends RecyclerView.ViewHolder {

        /**
         * Found by the dataname id in the row layout; it also carries the icon as its left
         * compound drawable.
         */
        public final TextView label;

        public DataClassViewHolder(@NonNull View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.dataname);
        }



    }
}
