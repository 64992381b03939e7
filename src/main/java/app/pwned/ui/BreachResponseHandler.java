/*
 * Handles the HTTP response for the full breach list: on success it parses a JSON array of breach
 * objects into PwnedData records stored on AllBreachesFragment, then wires the fragment's recycler
 * view to a BreachListAdapter. The fragment also serves as the row click listener. Both paths
 * first hide the application's loading dialog, and a failure shows the error in a short toast.
 */
package app.pwned.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.breach.adapter.BreachListAdapter;
import app.databinding.BreachesListBinding;
import app.model.PwnedData;

import com.wellelin.databreachtracker.Application.MyApplication;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BreachResponseHandler extends TextHttpResponseHandler {
    public final AllBreachesFragment fragment;

    public BreachResponseHandler(AllBreachesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(final int statusCode, final Header[] headers, final String responseString) {
        JSONArray jsonArr;
        JSONObject jsonDataObject;

        try {
            // Hidden before parsing, so the dialog closes even if parsing throws.
            MyApplication.getInstance().hideLoadingDialog();
            // Any other success status leaves the fragment's list and views untouched.
            if (statusCode == 200) {
                ArrayList<PwnedData> list = new ArrayList<>();
                // The fragment's list is replaced, not appended to, so each response fully
                // determines what is shown.
                this.fragment.PwnedDatalist = list;
                jsonArr = new JSONArray(responseString);
                int size = jsonArr.length();
                for (int y = 0; y < size; ++ y) {
                    jsonDataObject = jsonArr.getJSONObject(y);
                    JSONArray prop = jsonDataObject.getJSONArray("DataClasses");
                    ArrayList<String> arraySet = new ArrayList<>();
                    // A fresh list per breach object is stored on the fragment and then handed to
                    // that breach's record, so records never share a data-class list; after the
                    // loop the field holds the last breach's classes.
                    this.fragment.DataClass = arraySet;
                    int k = prop.length();
                    for (int c = 0; c < k; ++ c) {
                        String tela = prop.getString(c);
                        ArrayList<String> dataClazz = this.fragment.DataClass;
                        dataClazz.add(tela);
                    }
                    ArrayList<PwnedData> pwndList = this.fragment.PwnedDatalist;
                    // getString and getInt throw if a key is missing or PwnCount cannot be read as
                    // an int; that aborts the whole parse and reaches the catch below.
                    String addedDate = jsonDataObject.getString("AddedDate");
                    String breachDate = jsonDataObject.getString("BreachDate");
                    ArrayList<String> dataClasses = this.fragment.DataClass;
                    String description = jsonDataObject.getString("Description");
                    String domain = jsonDataObject.getString("Domain");
                    String logoPath = jsonDataObject.getString("LogoPath");
                    String modifiedDate = jsonDataObject.getString("ModifiedDate");
                    String name = jsonDataObject.getString("Name");
                    int pwnCount = jsonDataObject.getInt("PwnCount");
                    String title = jsonDataObject.getString("Title");
                    PwnedData object = new PwnedData(addedDate, breachDate, dataClasses, description, domain, logoPath,
                            modifiedDate, name, pwnCount, title);
                    pwndList.add(object);
                }

                ArrayList<PwnedData> pwndata = this.fragment.PwnedDatalist;

                Integer index = pwndata.size();
                final int index1 = index.intValue();
                // An empty array leaves the recycler as it was: not made visible and given no new
                // adapter.
                if (index1 != 0) {
                    BreachesListBinding pwndList = this.fragment.binding;

                    RecyclerView binding = pwndList.breachesRecycler;
                    binding.setVisibility(View.VISIBLE);
                    pwndList = this.fragment.binding;

                    RecyclerView binding1 = pwndList.breachesRecycler;
                    ArrayList<PwnedData> pwndata1 = this.fragment.PwnedDatalist;

                    // The fragment itself is passed as the PositionListener, so row taps arrive in
                    // the fragment as an index into PwnedDatalist.
                    binding1.setAdapter(new BreachListAdapter(this.fragment, pwndata1));
                    pwndList = this.fragment.binding;

                    binding1 = pwndList.breachesRecycler;
                    Context activity = this.fragment.getActivity();
                    binding1.setLayoutManager(new LinearLayoutManager(activity));
                    pwndList = this.fragment.binding;

                    pwndList.breachesRecycler.setHasFixedSize(true);
                }
            }
        } catch (Throwable thrown) {
            // The throwable propagates unchanged, checked JSON exceptions included, out of this
            // callback.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onFailure(final int statusCode, final Header[] headers, final String responseString, final Throwable error) {
        MyApplication.getInstance().hideLoadingDialog();
        StringBuilder message = (new StringBuilder()).append("Error : ");
        // The error's toString is appended, so a null error shows as "Error : null".
        Toast toast = Toast.makeText(this.fragment.getActivity(), message.append(error).toString(), Toast.LENGTH_SHORT);
        toast.show();
    }

    // Rethrows any exception, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable is
        // thrown; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
