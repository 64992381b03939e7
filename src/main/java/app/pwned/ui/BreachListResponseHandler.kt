/*
 * Turns the JSON array returned for an email search into PwnedData entries on an
 * EmailPwnedFragment. Each entry is appended to the fragment's pwnedList, and the fragment is then
 * passed to EmailPwnedFragment.handlePwnedResults. Both callbacks first hide the loading dialog
 * that the search click opened. A 404 failure takes the same path as a successful empty result,
 * reaching handlePwnedResults with an empty list. Any other status shows an API error snackbar.
 */
package app.pwned.ui

import app.model.PwnedData

import com.wellelin.databreachtracker.Activities.MainActivity
import com.wellelin.databreachtracker.Application.MyApplication
import com.wellelin.databreachtracker.R
import com.loopj.android.http.TextHttpResponseHandler

import cz.msebera.android.httpclient.Header

import org.json.JSONArray

class BreachListResponseHandler(private val fragment: EmailPwnedFragment) : TextHttpResponseHandler() {

    override fun onSuccess(statusCode: Int, headers: Array<Header>?, responseString: String?) {
        MyApplication.getInstance().hideLoadingDialog()
        if (statusCode == 200) {
            // Each array element is one breach object whose fields are read by key below.
            val response = JSONArray(responseString)
            for (i in 0 until response.length()) {
                val singleobj = response.getJSONObject(i)
                val classes = singleobj.getJSONArray("DataClasses")
                // A new list per breach gives each PwnedData its own DataClasses. Reusing one list
                // would leave every entry sharing, and showing, the last breach's classes.
                fragment.dataClasses = ArrayList()
                for (j in 0 until classes.length()) {
                    val dataclass: String = classes.getString(j)
                    fragment.dataClasses.add(dataclass)
                }
                // org.json getString and getInt throw if a key is missing or has the wrong type,
                // so every listed field must be present in each object.
                fragment.pwnedList.add(
                    PwnedData(
                        singleobj.getString("AddedDate"),
                        singleobj.getString("BreachDate"),
                        fragment.dataClasses,
                        singleobj.getString("Description"),
                        singleobj.getString("Domain"),
                        singleobj.getString("LogoPath"),
                        singleobj.getString("ModifiedDate"),
                        singleobj.getString("Name"),
                        singleobj.getInt("PwnCount"),
                        singleobj.getString("Title")
                    )
                )

            }
            // Runs once, after all entries are appended; pwnedList was replaced with an empty list
            // by the click handler, so it holds only this search's breaches.
            EmailPwnedFragment.handlePwnedResults(fragment)

        } else {
            MyApplication.getInstance().showSnackbar(
                fragment.activity as MainActivity,
                fragment.binding.searchLayout,
                fragment.getString(R.string.api_error_msg)
            )

        }
    }

    override fun onFailure(
        statusCode: Int,
        headers: Array<Header>?,
        responseString: String?,
        throwable: Throwable?
    ) {

        MyApplication.getInstance().hideLoadingDialog()

        // A 404 reaches handlePwnedResults with pwnedList still empty, so it shows the same
        // no-breaches panel as an empty 200 response.
        if (statusCode == 404) {
            EmailPwnedFragment.handlePwnedResults(fragment)
        } else {
            MyApplication.getInstance().showSnackbar(
                fragment.activity as MainActivity,
                fragment.binding.searchLayout,
                fragment.getString(R.string.api_error_msg)
            )

        }

    }
}
