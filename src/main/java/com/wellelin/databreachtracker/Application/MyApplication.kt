/*
 * Holds process-wide state and UI helpers for the app. onCreate publishes the single instance
 * through getInstance, prepares the shared AppPreferences store and starts an empty entries list,
 * so callers must not use these before the Application has been created. The remaining methods are
 * helpers for activities: reformatting dates, showing a red centred Snackbar attached to the
 * nearest suitable container, checking connectivity, and showing a full-screen loading dialog. The
 * dialog cannot be cancelled by the user, and its handle is kept so that hideLoadingDialog can
 * dismiss it later.
 */
package com.wellelin.databreachtracker.Application

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.github.ybq.android.spinkit.sprite.Sprite
import com.github.ybq.android.spinkit.style.Circle
import app.prefs.AppPreferences

import app.model.PwnedData

import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.snackbar.Snackbar
import com.wellelin.databreachtracker.R

import java.text.SimpleDateFormat
import java.util.Date

class MyApplication : Application() {

    /**
     * Starts empty in onCreate; because it is lateinit, reading it before onCreate throws.
     */
    lateinit var entries: ArrayList<PwnedData>

    var cache: PwnedData? = null

    companion object {
        /**
         * Set in onCreate; calling getInstance before then throws because the lateinit is still
         * unset.
         */
        private lateinit var instance: MyApplication
        @JvmStatic
        fun getInstance(): MyApplication = MyApplication.instance
    }

    override fun onCreate() {
        super.onCreate()
        MyApplication.instance = this

        if (AppPreferences.instance == null) {
            AppPreferences.instance =
                AppPreferences()
        }
        if (AppPreferences.instance != null) {
            // Preferences live in the private "dbtracker" file, so every AppPreferences reader
            // shares this one store.
            AppPreferences.preferences =
                getSharedPreferences("dbtracker", Context.MODE_PRIVATE)
        }
        entries = ArrayList()
    }

    /**
     * Reformats a yyyy-MM-dd string for display: for example, "2019-03-05" becomes "05 Mar, 2019",
     * with the month name taken from the default locale. If formatting throws, the exception's
     * text is returned in place of a date.
     */
    fun formatDate(strDate: String): String{
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val oldDate = sdf.parse(strDate)!!
        val timestamp2 = oldDate.time

        var newDate = ""

        try {
          val sdf1 = SimpleDateFormat("dd MMM, yyyy")
            newDate = sdf1.format(Date(timestamp2))
        } catch (e: Exception) {
            newDate = e.toString()
        }

        return newDate
    }

    var snackbar: Snackbar? = null

    fun showSnackbar(context: Context, parent: View, msg: String) {

        // find the nearest CoordinatorLayout or content FrameLayout to host the snackbar
        var view: View? = parent
        var group: ViewGroup? = null
        // Walks up the ancestors. A CoordinatorLayout or the content FrameLayout ends the search
        // at once. Any other FrameLayout is kept as a fallback but is overwritten by higher ones,
        // so the outermost one seen wins.
        while (true) {
            if (view is CoordinatorLayout) {
                group = view
                break
            }
            if (view is FrameLayout) {
                if (view.id == android.R.id.content) {
                    group = view
                    break
                }
                group = view
            }
            val viewParent = view!!.parent
            view = if (viewParent is View) viewParent else null
            if (view == null) {
                break
            }
        }
        // Reached only when no ancestor, the given view included, is a CoordinatorLayout or
        // FrameLayout.
        if (group == null) {
            throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
        }
        val snackbar = Snackbar.make(group, msg, Snackbar.LENGTH_LONG)
        this.snackbar = snackbar
        snackbar.view.setBackgroundColor(context.getResources().getColor(R.color.redText))
        val snackbarView: View = this.snackbar!!.view
        // snackbar_text is the Material library's message view; centring it and making the text
        // white suit the redText background.
        val textView = snackbarView.findViewById<View>(R.id.snackbar_text) as TextView
        textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
        textView.setTextColor(Color.WHITE)

        // queue the snackbar for display
        this.snackbar!!.show()
    }

    fun isNetworkConnected(): Boolean {
        val cm = applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Returns true as soon as any known network reports CONNECTED, whether or not it is the
        // default network.
        val activeNetworks = cm.allNetworkInfo
        for (networkInfo in activeNetworks) {
            if (networkInfo.state == NetworkInfo.State.CONNECTED)
                return true
        }

        return false

    }

    var loadingDialog: Dialog? = null

    fun showLoadingDialog(context: Context?) {
        try {
            // Because of the cast, only an Activity context shows a dialog. Any other context,
            // like any failure below, lands in the empty catch, and nothing is shown.
            if (context != null && !(context as Activity).isFinishing) {
                // A dialog that is already showing is dismissed first, so loadingDialog only ever
                // tracks one dialog.
                if (loadingDialog != null)
                    loadingDialog!!.dismiss()
                loadingDialog = Dialog(context, R.style.startdialog)
                loadingDialog!!.setContentView(R.layout.dialog_loading)

                val progressBar = loadingDialog!!.findViewById<SpinKitView>(R.id.spin_kit)
                val circle: Sprite = Circle()
                circle.setColor(context.getResources().getColor(R.color.white))
                progressBar!!.setIndeterminateDrawable(circle)


                loadingDialog!!.window!!.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
                loadingDialog!!.window!!.attributes.height = ViewGroup.LayoutParams.MATCH_PARENT

                // Not cancellable, so it stays on screen until hideLoadingDialog is called.
                loadingDialog!!.setCancelable(false)
                loadingDialog!!.show()
            }
        } catch (e: Exception) {
        }

    }

    fun hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
            // Cleared so that a second hide does nothing and the next showLoadingDialog starts
            // fresh.
            loadingDialog = null
        }
    }

}
