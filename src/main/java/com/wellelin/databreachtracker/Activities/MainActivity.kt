/*
 * Runs the app's main screen: a four-page pager kept in step with a bubble tab bar, a floating
 * menu of share, rate, bug-report and how-it-works buttons, and one HTTP client whose API-key
 * header is set once in onCreate. onCreate sets these up in a fixed order: client, wave view,
 * fragments, remote-config fetch, pager, tab bar, menu animation, click listeners, and finally the
 * delayed rating prompt. When the remote-config fetch completes, the result goes to
 * ForceUpdateCheckListener. The companion's showUpdateDialogIfNeeded compares the installed
 * version with values stored in AppPreferences and shows either a blocking update dialog or one
 * that can be dismissed.
 */
package com.wellelin.databreachtracker.Activities

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.prefs.AppPreferences
import app.databinding.MainBinding as ActivityMainBinding
import app.pwned.ui.AllBreachesFragment
import app.pwned.ui.EmailPwnedFragment
import app.pwned.ui.PasswordPwnedFragment
import app.pwned.ui.PasswordStrengthFragment
import app.ui.listeners.ForceUpdateCheckListener
import app.ui.listeners.MenuIconAnimatorListener
import app.ui.listeners.NoOpClickListener
import app.ui.listeners.OpenUpdateUrlAction
import app.ui.listeners.OpenUpdateUrlListener
import app.ui.listeners.RateLaterClickListener
import app.ui.listeners.RatingListener
import com.crypto.aes.Aes
import com.fxn.Bubble
import com.fxn.OnBubbleClickListener
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.wellelin.databreachtracker.R
import com.loopj.android.http.AsyncHttpClient
import me.zhanghai.android.materialratingbar.MaterialRatingBar

/**
 * The activity is its own page-change listener, so onPageSelected can update the tab bar; the
 * other two callbacks are empty.
 */
class MainActivity : AppCompatActivity(), ViewPager.OnPageChangeListener {

    /**
     * These lateinit fields are assigned in onCreate, and reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding
    lateinit var emailPwnedFragment: EmailPwnedFragment
    lateinit var passwordPwnedFragment: PasswordPwnedFragment
    lateinit var passwordStrengthFragment: PasswordStrengthFragment
    lateinit var allBreachesFragment: AllBreachesFragment
    /**
     * Holds the dismissible update dialog, so the next call to showUpdateDialogIfNeeded can
     * dismiss it before building a new one.
     */
    var updateDialog: AlertDialog? = null
    @JvmField
    var ratingDialog: Dialog? = null
    lateinit var remoteConfig: FirebaseRemoteConfig

    /**
     * Implemented in the native library loaded in init; the result is used as the key that
     * decrypts the bundled API-key string.
     */
    external fun getApiKey(): String
    external fun getEmailAPI(): String?
    external fun getPasswordAPI(): String?
    external fun getAllBreachAPI(): String?

    lateinit var asyncHttpClient: AsyncHttpClient

    /**
     * Runs for each instance before onCreate, so the native methods are bound before getApiKey is
     * called; loading an already loaded library again is ignored.
     */
    init {
        System.loadLibrary("api-keys")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // A new client is made for each activity instance, and every header added below goes out
        // with each request it sends.
        asyncHttpClient = AsyncHttpClient()
        asyncHttpClient.also {
            it.setTimeout(60000)
            it.setConnectTimeout(60000)
            // All three timeouts are 60 000 ms, since 6000 * 10 equals 60 000.
            it.setResponseTimeout(6000 * 10)    // 60 Secs
            // fall back to the bundled key when the user has not saved one
            if ((AppPreferences.preferences?.getString("apikey", "") ?: "") == "")
                // A null preferences object counts as an empty key too, so the decrypted bundled
                // key is used; only a saved non-empty key replaces it.
                it.addHeader(
                    "hibp-api-key",
                    Aes.decryptUsingKey(getString(R.string.message), getApiKey())
                )
            else
                it.addHeader(
                    "hibp-api-key",
                    AppPreferences.preferences?.getString("apikey", "") ?: ""
                )
            it.setUserAgent("Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) coc_coc_browser/83.0.144 Chrome/77.0.3865.144 Safari/537.36")
        }
        binding.waveView.addWaves(2, 1)
        binding.waveView.startWaveAnimation()

        emailPwnedFragment = EmailPwnedFragment()
        passwordPwnedFragment = PasswordPwnedFragment()
        passwordStrengthFragment = PasswordStrengthFragment()
        allBreachesFragment = AllBreachesFragment()

        // With a 60-second minimum fetch interval, a fetch made within 60 s of the last one is
        // served from the cache. Because the listener is registered with this activity, it is
        // removed when the activity stops.
        remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 60
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this, ForceUpdateCheckListener(this))
        val fragmentsAdapter =
            FragmentsPagerAdapter(
                supportFragmentManager
            )
        // The order of addFragment sets the page indices 0 to 3, which must match the bubble-id
        // mapping below and the order of the tab bar's children used in onPageSelected.
        fragmentsAdapter.addFragment(emailPwnedFragment, "one")
        fragmentsAdapter.addFragment(passwordPwnedFragment, "two")
        fragmentsAdapter.addFragment(passwordStrengthFragment, "three")
        fragmentsAdapter.addFragment(allBreachesFragment, "four")
        binding.viewPager.adapter = fragmentsAdapter
        // With four pages and a limit of 4, every fragment stays alive, so switching tabs does not
        // rebuild a page's views.
        binding.viewPager.offscreenPageLimit = 4
        binding.viewPager.addOnPageChangeListener(this)
        // Any bubble id other than the first three opens page 3.
        binding.tabBar.onBubbleClickListener = object : OnBubbleClickListener {
            override fun onBubbleClick(id: Int) {
                binding.viewPager.setCurrentItem(
                    when (id) {
                        R.id.itememail -> 0
                        R.id.itempassword -> 1
                        R.id.itempasswordstrength -> 2
                        else -> 3
                    }
                )
            }
        }

        // The icon shrinks to 20% on both axes in 50 ms, then grows back in 150 ms, about 200 ms
        // in all; the overshoot tension of 2 makes it pass full size before it settles.
        val set = AnimatorSet()

        // create a sequence of animations for the main button
        val setRightOut = ObjectAnimator.ofFloat(binding.menu.getMenuIconView(), "scaleX", 1.0f, 0.2f)
        val setLeftOut = ObjectAnimator.ofFloat(binding.menu.getMenuIconView(), "scaleY", 1.0f, 0.2f)
        val setRightIn = ObjectAnimator.ofFloat(binding.menu.getMenuIconView(), "scaleX", 0.2f, 1.0f)
        val setLeftIn = ObjectAnimator.ofFloat(binding.menu.getMenuIconView(), "scaleY", 0.2f, 1.0f)

        setRightOut.setDuration(50)
        setLeftOut.setDuration(50)

        setRightIn.setDuration(150)
        setLeftIn.setDuration(150)

        // The listener sits on the grow animator only, so it hears events from the second phase.
        setRightIn.addListener(MenuIconAnimatorListener(this))

        set.play(setRightOut).with(setLeftOut)
        // after(setRightOut) starts the grow pair when the shrink pair ends; setLeftOut runs
        // alongside setRightOut for the same 50 ms.
        set.play(setRightIn).with(setLeftIn).after(setRightOut)
        set.setInterpolator(OvershootInterpolator(2f))

        binding.menu.setIconToggleAnimatorSet(set)

        // All four buttons share one listener, which dispatches on the view id.
        binding.fabBugReport.setOnClickListener(clickListener)
        binding.fabRateUs.setOnClickListener(clickListener)
        binding.fabShare.setOnClickListener(clickListener)
        binding.fabHowItWork.setOnClickListener(clickListener)
        // On first launch the due time is now plus 2 days, that is now + 172 800 000 ms; commit
        // writes synchronously, so the check below already reads the new value.
        if ((AppPreferences.preferences?.getLong("time_for_rate", 0L) ?: 0L) == 0L) {
            AppPreferences.preferences!!.edit().putLong(
                "time_for_rate",
                System.currentTimeMillis() + (DateUtils.DAY_IN_MILLIS * 2)
            ).commit()
        }
        // The prompt appears only when the app is not rated and the due time has passed. On first
        // launch the time just stored is two days ahead, so no prompt appears.
        if (!(AppPreferences.preferences?.getBoolean("is_rated", false) ?: false)) if ((AppPreferences.preferences?.getLong(
                "time_for_rate", 0L) ?: 0L) < System.currentTimeMillis()) {
            val handler = Handler(Looper.getMainLooper())
            // Runs on the main looper 2000 ms later; any exception while building the dialog is
            // swallowed and no prompt appears.
            handler.postDelayed(Runnable {
                try {
                    // The activity may have started finishing during the 2-second delay, so the
                    // dialog is built only while it is still alive.
                    if (!isFinishing) {
                        ratingDialog = Dialog(this, R.style.startdialog)
                        ratingDialog!!.setContentView(R.layout.dialog_rating)
                        // Both window dimensions are set to MATCH_PARENT before show, so the
                        // dialog fills the screen.
                        ratingDialog!!.window!!.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
                        ratingDialog!!.window!!.attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
                        val ratingBar =
                            ratingDialog!!.findViewById<View>(R.id.ratingbar) as MaterialRatingBar
                        val remindLater =
                            ratingDialog!!.findViewById<View>(R.id.remindmelater) as TextView
                        val notNow = ratingDialog!!.findViewById<View>(R.id.notnowbtn) as TextView
                        ratingBar.setOnRatingBarChangeListener(RatingListener(this))
                        // The same listener class serves both buttons and tells them apart by the
                        // first argument, 0 for remind-later and 1 for not-now.
                        remindLater.setOnClickListener(RateLaterClickListener(0, this))
                        notNow.setOnClickListener(RateLaterClickListener(1, this))
                        ratingDialog!!.show()
                        ratingDialog!!.setCancelable(true)
                        // The back button dismisses the prompt, but a touch outside it does not.
                        ratingDialog!!.setCanceledOnTouchOutside(false)
                    }
                } catch (ignored: Exception) {

                }
            }, 2000)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * position is the pager index, and the tab bar's child at that index is assumed to be a
     * Bubble; any other view type makes the cast throw.
     */
    override fun onPageSelected(position: Int) {
        // keep the selected bubble of the tab bar in sync with the pager
        val tabBar = binding.tabBar
        val bubble = tabBar.getChildAt(position) as Bubble
        val id = bubble.id
        // The previous bubble is deselected only when a different one was picked. On the first
        // call selectedBubble is null and no selection changes here.
        if (tabBar.selectedBubble != null && tabBar.selectedBubble!!.id != id) {
            // This flips the new bubble's current selection state instead of setting it to true.
            bubble.isSelected = !bubble.isSelected
            tabBar.selectedBubble!!.isSelected = false
        }
        // The bubble is stored on every call, so the next page change compares against it.
        tabBar.selectedBubble = bubble
    }

    /**
     * Serves pages by index from a list filled through addFragment; all fragments must be added
     * before the adapter is set on the pager.
     */
    class FragmentsPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {

        private val fragments: MutableList<Fragment> = ArrayList()
        /**
         * titles grows in step with fragments.
         */
        private val titles: MutableList<String> = ArrayList()
        override fun getCount() = fragments.size

        /**
         * An index outside the list throws IndexOutOfBoundsException.
         */
        override fun getItem(position: Int) = fragments[position]

        fun addFragment(fragment: Fragment, title: String) {
            fragments.add(fragment)
            titles.add(title)
        }
    }

    /**
     * Each branch first closes the floating menu with its animation and then starts its intent.
     */
    private val clickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                // The plain-text share intent is started directly, without a chooser.
                R.id.fabshare -> {
                    binding.menu.close(true)
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    intent.putExtra(Intent.EXTRA_TEXT, resources.getString(R.string.share_msg))
                    intent.type = "text/plain"
                    startActivity(intent)
                }
                R.id.fabrateus -> {
                    binding.menu.close(true)
                    // This opens the store page for this app's package through the market scheme;
                    // if no app handles it, the exception is caught and nothing happens.
                    val uri = Uri.parse("market://details?id=$packageName")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    try {
                        startActivity(intent)
                    } catch (ignored: ActivityNotFoundException) {
                        // no app can open the store link
                    }
                }
                R.id.fabbugreport -> {
                    binding.menu.close(true)
                    try {
                        // Builds a send intent limited to one mail package and wraps it in a
                        // chooser; any exception falls through to the second package below.
                        val intent = Intent(Intent.ACTION_CHOOSER)
                        intent.action = Intent.ACTION_SEND
                        intent.setPackage("com.google.android.gm")
                        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
                        intent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
                        intent.putExtra(Intent.EXTRA_TEXT, resources.getString(R.string.feedback))
                        intent.type = "text/html"
                        startActivity(Intent.createChooser(intent, resources.getString(R.string.send_bug_report_via)))
                    } catch (e: Exception) {
                        // fall back to the stock e-mail app
                        val intent = Intent(Intent.ACTION_CHOOSER)
                        // The fallback intent carries no recipient, subject or body.
                        intent.action = Intent.ACTION_SEND
                        intent.setPackage("com.google.android.email")
                        startActivity(Intent.createChooser(intent, resources.getString(R.string.send_bug_report_via)))
                    }
                }
                R.id.fabhowitwork -> {
                    binding.menu.close(true)
                    // The same video id is used in the app-scheme URI and in the web URL. The web
                    // URL is opened only when no app handles the scheme.
                    val id = "FZGPD0FjHNs"
                    val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$id"))
                    val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=$id"))
                    try {
                        startActivity(appIntent)
                    } catch (e: ActivityNotFoundException) {
                        // no YouTube app, open the video in the browser
                        startActivity(webIntent)
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Default for missing int preferences. It also marks "no stored version", which turns the
         * update check off.
         */
        const val NO_VALUE = 0

        @JvmStatic
        fun showUpdateDialogIfNeeded(activity: MainActivity) {

            // Reads the version code of the installed package.
            val versionCode = activity.packageManager.getPackageInfo(activity.packageName, 0).versionCode

            // A dialog is shown only when a nonzero stored version is higher than the installed
            // one. For example, installed 12 and stored 14 goes on; a stored 0 or 12 shows
            // nothing.
            if ((AppPreferences.preferences?.getInt("app_version", NO_VALUE) ?: NO_VALUE) != NO_VALUE && versionCode < (AppPreferences.preferences?.getInt("app_version", NO_VALUE) ?: NO_VALUE)) {
                val force_update = AppPreferences.preferences?.getInt("force_update", NO_VALUE) ?: NO_VALUE
                val update_required = AppPreferences.preferences?.getInt("update_required", NO_VALUE) ?: NO_VALUE
                val message = AppPreferences.preferences?.getString("message", "") ?: ""

                // When both flags are 1, a blocking dialog with only an update button is shown.
                // When only update_required is 1, a dialog that can be dismissed is shown with a
                // later button. Any other values show nothing.
                if (update_required == 1 && force_update == 1) {
                    //Show force update dialog
                    if (!activity.isFinishing) {
                        val builder = AlertDialog.Builder(activity)
                        builder.setTitle(activity.resources
                            .getString(R.string.app_name))
                        builder.setMessage(message)
                        builder.setCancelable(false)
                        builder.setPositiveButton(activity.resources
                            .getString(R.string.update), OpenUpdateUrlListener(activity))

                        // Cancelling is turned off on the builder and on the dialog, and touches
                        // outside are ignored. This dialog is not stored, so each call builds
                        // another one.
                        val alertDialog = builder.create()
                        alertDialog.setCancelable(false)
                        alertDialog.setCanceledOnTouchOutside(false)
                        alertDialog.show()

                        // The buttons are read after show, because the AlertDialog creates its
                        // buttons only when it is shown.
                        val button1 = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        val button2 = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)

                        button1.setTextColor(Color.parseColor("#001343"))
                        button2.setTextColor(Color.parseColor("#001343"))
                    }

                } else if (update_required == 1) {
                    //Show normal update dialog
                    if (!activity.isFinishing) {
                        val builder = AlertDialog.Builder(activity)
                        builder.setTitle(activity.resources
                            .getString(R.string.app_name))
                        builder.setMessage(message)
                        builder.setCancelable(false)
                        builder.setPositiveButton(activity.resources
                            .getString(R.string.update), OpenUpdateUrlAction(activity))
                        builder.setNegativeButton(activity.resources.getString(R.string.later), NoOpClickListener.INSTANCE)
                        // Any earlier dismissible dialog is closed first, so only one is on
                        // screen.
                        if (activity.updateDialog != null) {
                            activity.updateDialog!!.dismiss()
                        }
                        activity.updateDialog = builder.create()
                        // This overrides the builder's setCancelable(false), so back and outside
                        // touches both dismiss the dialog.
                        activity.updateDialog!!.setCancelable(true)
                        activity.updateDialog!!.setCanceledOnTouchOutside(true)
                        activity.updateDialog!!.show()

                        val button1 = activity.updateDialog!!.getButton(AlertDialog.BUTTON_POSITIVE)
                        val button2 = activity.updateDialog!!.getButton(AlertDialog.BUTTON_NEGATIVE)
                        button1.setTextColor(Color.parseColor("#001343"))
                        button2.setTextColor(Color.parseColor("#001343"))
                    }
                }
            }
        }
    }
}
