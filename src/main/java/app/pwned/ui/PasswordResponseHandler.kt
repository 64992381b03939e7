/*
 * Handles the password check response. The body is split into CRLF-separated records of the form
 * hash:count. Each record's hash is compared, ignoring case, with the fragment's sha1 from its
 * sixth character on. The first match shows a red "pwned" panel with the count formatted in US
 * grouping; no match shows a blue good-news panel. Both outcomes flip-animate the panel. A non-200
 * success or any failure hides the loading dialog and shows an API error snackbar.
 */
package app.pwned.ui

import android.view.View

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.wellelin.databreachtracker.Activities.MainActivity
import com.wellelin.databreachtracker.Application.MyApplication
import com.wellelin.databreachtracker.R
import com.loopj.android.http.TextHttpResponseHandler

import cz.msebera.android.httpclient.Header

import java.text.NumberFormat
import java.util.Locale

class PasswordResponseHandler(private val fragment: PasswordPwnedFragment) :
    TextHttpResponseHandler() {

    override fun onSuccess(statusCode: Int, headers: Array<Header>?, responseString: String?) {

        MyApplication.getInstance().hideLoadingDialog()

        if (statusCode == 200) {

            // Stays false unless a record matches, which selects the good-news branch after the
            // loop.
            var found = false
            val response = responseString!!.split("\r\n").toTypedArray()
            for (record in response) {
                val hashAndcount = record.split(":").toTypedArray()
                val refinedHashAndCount = record.split(":").toTypedArray()
                val hash = hashAndcount[0]
                // Drops the first five characters of the fragment's sha1, so sha1 must be set and
                // be at least five characters long before the response arrives.
                val refHash = fragment.sha1.substring(5)

                // ignoreCase lets a lowercase local hash match hashes sent in uppercase, or the
                // reverse.
                if (hash.equals(refHash, ignoreCase = true)) {
                    found = true
                    fragment.binding.goodBadNews.visibility = View.VISIBLE
                    fragment.binding.statusEmoji.setImageResource(R.mipmap.oh_no)
                    fragment.binding.newsText.setTextColor(fragment.resources.getColor(R.color.redText))
                    fragment.binding.newsText.setBackgroundResource(R.drawable.roundborder_bg)
                    // Example: a count of "3861493" becomes 3861493.0 and is shown as "3,861,493";
                    // an empty count is shown as "0".
                    fragment.binding.newsText.text = "Oh no — pwned!\n" +
                            "This password has been seen ${if (refinedHashAndCount[1].isNotEmpty()) NumberFormat.getNumberInstance(
                                Locale.US
                            ).format(refinedHashAndCount[1].toDouble()) else "0"} times before"
                    // Stops at the first matching record; later records are not examined.
                    break
                }
            }
            if (!found) {
                fragment.binding.goodBadNews.visibility = View.VISIBLE
                fragment.binding.statusEmoji.setImageResource(R.mipmap.good_news)
                fragment.binding.newsText.setTextColor(fragment.resources.getColor(R.color.blueText))
                fragment.binding.newsText.setBackgroundResource(R.drawable.roundborder_bg_blue)
                fragment.binding.newsText.text = "Good news\nno pwnage found!"
            }
            // Runs for both outcomes, after the panel's contents are set.
            YoYo.with(Techniques.FlipInX)
                .duration(700)
                .playOn(fragment.binding.goodBadNews)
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
        // Every failure status, including 404, shows the error snackbar here.
        MyApplication.getInstance().showSnackbar(
            fragment.activity as MainActivity,
            fragment.binding.searchLayout,
            fragment.getString(R.string.api_error_msg)
        )

    }
}
