/*
 * Email search screen that checks an address for breaches. A click on the search button validates
 * the trimmed input against a regex and checks the network. It then resets pwnedList, shows a
 * loading dialog and sends a GET to a decrypted base URL with the email appended.
 * BreachListResponseHandler fills this fragment's pwnedList and dataClasses directly. It then
 * calls handlePwnedResults, which shows an animated panel when nothing was found, or stores the
 * list app-wide and opens EmailResultActivity.
 */
package app.pwned.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import app.databinding.SearchBinding as FragmentEmailPwnedBinding
import app.model.PwnedData
import app.ui.util.ViewWrapper

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.wellelin.databreachtracker.Activities.EmailResultActivity
import com.wellelin.databreachtracker.Activities.MainActivity
import com.wellelin.databreachtracker.Application.MyApplication
import com.wellelin.databreachtracker.R
import com.crypto.aes.Aes
import com.loopj.android.http.RequestParams

import java.util.regex.Pattern

class EmailPwnedFragment : Fragment() {

    lateinit var binding: FragmentEmailPwnedBinding
    /**
     * Written by BreachListResponseHandler; it must be assigned, as the click handler does, before
     * a request is sent.
     */
    lateinit var pwnedList: ArrayList<PwnedData>
    lateinit var dataClasses: ArrayList<String>

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val clickHandler = object : View.OnClickListener {
            override fun onClick(v: View?) {
                val emailStr = binding.emailField.text.toString().trim()
                val emailPattern =
                    "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.+[a-zA-Z0-9-]+)+"
                // matches() requires the whole string to fit the pattern, not just a substring of
                // it.
                if (emailStr.isEmpty() || !Pattern.compile(emailPattern).matcher(emailStr)
                        .matches()
                ) {
                    // Shows the error on the field and moves focus there; no request is sent.
                    binding.emailField.error = getString(R.string.invalid_email_address)
                    binding.emailField.requestFocus()
                } else if (MyApplication.getInstance().isNetworkConnected()) {
                    // Clears any error left from an earlier invalid attempt.
                    binding.emailField.error = null
                    val email = binding.emailField.text.toString().trim()
                    // A fresh list each search: the response handler only appends, so reusing the
                    // old list would mix results from earlier searches.
                    pwnedList = ArrayList()
                    // The dialog is hidden in both BreachListResponseHandler callbacks.
                    MyApplication.getInstance().showLoadingDialog(activity)
                    val params = RequestParams()
                    // loopj sends GET params as a query string. The handler reads full fields such
                    // as Description and DataClasses from each entry.
                    params.put("truncateResponse", "false")
                    (activity as MainActivity).asyncHttpClient.get(
                        Aes.decryptUsingKey(getString(R.string.message), (activity as MainActivity).getEmailAPI()) + email, params,
                        BreachListResponseHandler(this@EmailPwnedFragment)
                    )
                } else {
                    MyApplication.getInstance()
                        .showSnackbar(activity as MainActivity, binding.searchLayout, getString(R.string.error_internet))
                }

            }
        }

        // the wrapper only holds a weak reference to the view
        val viewWrapper = ViewWrapper.wrap(binding.searchButton)
        // get() is called twice; the null check and the safe call both cover the view having been
        // collected in between.
        if (viewWrapper.viewReference.get() != null) {
            viewWrapper.viewReference.get()?.setOnClickListener(clickHandler)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEmailPwnedBinding.inflate(layoutInflater)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_email_pwned, container, false)
        return binding.root
    }

    companion object {
        /**
         * Called from the response handler after parsing, including the 404 case where the list is
         * empty.
         */
        fun handlePwnedResults(fragment: EmailPwnedFragment) {
            if (fragment.pwnedList.size == 0) {
                // An empty list, whether from a 200 with no entries or a 404, shows the panel with
                // a flip animation instead of opening a screen.
                fragment.binding.goodBadNews.visibility = View.VISIBLE
                YoYo.with(Techniques.FlipInX)
                    .duration(700)
                    .playOn(fragment.binding.goodBadNews)
            } else {
                // Hides a panel left visible by an earlier empty search.
                fragment.binding.goodBadNews.visibility = View.GONE
                // Stored app-wide before starting the activity, because the intent carries no
                // extras.
                MyApplication.getInstance().entries = fragment.pwnedList
                val intent = Intent(fragment.activity, EmailResultActivity::class.java)
                fragment.startActivity(intent)
            }
        }
    }
}
