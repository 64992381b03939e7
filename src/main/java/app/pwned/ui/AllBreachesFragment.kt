/*
 * Loads the list of all breaches for this screen and opens the detail screen for a chosen row.
 * Once the activity exists, it sends an HTTP GET if the network is up, handing the response to a
 * BreachResponseHandler built with this fragment. Otherwise it shows an error snackbar. The URL
 * comes from Aes.decryptUsingKey applied to a string resource and a value from MainActivity.
 * onCreateView must run first, because the offline branch anchors its snackbar on the binding. Row
 * taps arrive through PositionListener.onPositionChanged, which indexes PwnedDatalist.
 */
package app.pwned.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import app.callback.PositionListener
import app.databinding.BreachesListBinding as FragmentAllBreachesBinding
import app.model.PwnedData

import com.wellelin.databreachtracker.Activities.BreachDetailActivity
import com.wellelin.databreachtracker.Activities.MainActivity
import com.wellelin.databreachtracker.Application.MyApplication
import com.wellelin.databreachtracker.R
import com.crypto.aes.Aes
import com.loopj.android.http.RequestParams

class AllBreachesFragment : Fragment(), PositionListener {

    /**
     * Assigned in onCreateView; onActivityCreated reads binding.frameRoot, which is safe only
     * because the fragment lifecycle calls onCreateView first.
     */
    lateinit var binding: FragmentAllBreachesBinding
    /**
     * The list that onPositionChanged indexes by the reported row position.
     */
    lateinit var PwnedDatalist: ArrayList<PwnedData>
    lateinit var DataClass: ArrayList<String>

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The request is only sent when the app reports a connection; otherwise the user gets the
        // snackbar instead.
        if (MyApplication.getInstance().isNetworkConnected()) {
            val params = RequestParams()
            (activity as MainActivity).asyncHttpClient.get(
                Aes.decryptUsingKey(getString(R.string.message), (activity as MainActivity).getAllBreachAPI()),
                BreachResponseHandler(this)
            )
        } else {
            MyApplication.getInstance()
                .showSnackbar(
                    activity as MainActivity,
                    binding.frameRoot,
                    getString(R.string.error_internet)
                )
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAllBreachesBinding.inflate(layoutInflater)
        // The data-binding inflation is what gets kept and returned; false leaves attaching the
        // root to container to the fragment manager.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_breaches, container, false)
        return binding.root


    }

    /**
     * PwnedDatalist must be filled before any position is reported, and pos must be a valid index into
     * it. The selected breach goes to the detail screen through the app-wide cache, not through
     * intent extras.
     */
    override fun onPositionChanged(pos: Int) {
        MyApplication.getInstance().cache = PwnedDatalist[pos]
        // The intent carries no extras, so the cache write above has to happen before the activity
        // starts.
        val intent = Intent(activity, BreachDetailActivity::class.java)
        startActivity(intent)
    }

}
