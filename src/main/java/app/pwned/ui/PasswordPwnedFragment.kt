/*
 * Runs a password search from a button click. The click handler checks that the password is
 * non-empty and the network is connected, then hashes it with SHA-1. It requests a decrypted base
 * address plus the first five hash characters, and PasswordResponseHandler handles the reply. The
 * binding from onCreateView must exist before onActivityCreated attaches the listener.
 */
package app.pwned.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.PasswordSearchBinding as FragmentPasswordPwnedBinding
import app.ui.util.ViewWrapper
import com.crypto.aes.Aes
import com.wellelin.databreachtracker.Activities.MainActivity
import com.wellelin.databreachtracker.Application.MyApplication
import com.wellelin.databreachtracker.R
import java.math.BigInteger
import java.security.MessageDigest

/**
 * Fragment for Password Pwned Search feature
 */
class PasswordPwnedFragment : Fragment() {

    lateinit var binding: FragmentPasswordPwnedBinding
    /**
     * Holds the lowercase 40-character hex SHA-1 of the last searched password, assigned only when
     * hashing succeeds.
     */
    lateinit var sha1: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPasswordPwnedBinding.inflate(layoutInflater)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_password_pwned, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Add click listener on button
        val searchButtonWrapper = ViewWrapper.wrap(binding.searchButton)
        val clickListener = View.OnClickListener {

            // Trimming makes a whitespace-only entry count as empty.
            val passwordText = binding.passwordField.text.toString().trim()

            if(passwordText.isEmpty()){
                binding.passwordField.error = getString(R.string.enter_password_err)
                binding.passwordField.requestFocus()
            }
            else if(MyApplication.getInstance().isNetworkConnected()){
                // Clears any earlier empty-field error before searching.
                binding.passwordField.error = null

                // Encode password in SHA-1 algorithm
                try {
                    val md = MessageDigest.getInstance("SHA-1")
                    md.reset()
                    // Kotlin's toByteArray encodes as UTF-8, so the hash covers the UTF-8 bytes.
                    md.update(passwordText.toByteArray())
                    // BigInteger drops leading zero bytes, so %040x left-pads to 40 digits; a
                    // digest beginning 0x00 would otherwise give 38.
                    sha1 = String.format("%040x", BigInteger(1, md.digest()))
                } catch (e : Exception) {
                    e.printStackTrace()
                }

                // Calling API
                val hashPrefix = sha1.substring(0,5)
                MyApplication.getInstance().showLoadingDialog(activity)
                (activity as MainActivity).asyncHttpClient.get(Aes.decryptUsingKey(getString(R.string.message), (activity as MainActivity).getPasswordAPI()) + hashPrefix, PasswordResponseHandler(this))
            }
            else{ // Handle no internet connection
                MyApplication.getInstance().showSnackbar(activity as MainActivity, binding.searchLayout, getString(R.string.error_internet))
            }

        }
        // The listener is attached only if the referenced button view is still present.
        if (searchButtonWrapper.viewReference.get() != null) {
            searchButtonWrapper.viewReference.get()?.setOnClickListener(clickListener)
        }

    }

}
