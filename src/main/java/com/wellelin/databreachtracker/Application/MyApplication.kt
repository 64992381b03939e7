package com.wellelin.databreachtracker.Application

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import c.c.b.a.a.d.g_2
import c.d.a.c.w.o
import app.data.storage.prefs.AppPreferences

import app.model.PwnedData

import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.wellelin.databreachtracker.R

import java.text.SimpleDateFormat
import java.util.Date

class MyApplication : Application() {

    lateinit var entries: ArrayList<PwnedData>

    var cache: PwnedData? = null

    companion object {
        private lateinit var instance: MyApplication
        fun getInstance(): MyApplication = MyApplication.instance
    }

    override fun onCreate() {
        super.onCreate()
        // Set before anything else so getInstance() works; calling it before onCreate throws,
        // because the property is lateinit.
        MyApplication.instance = this

        if (AppPreferences.instance == null) {
            AppPreferences.instance =
                AppPreferences()
        }
        if (AppPreferences.instance != null) {
            AppPreferences.preferences =
                getSharedPreferences("dbtracker", Context.MODE_PRIVATE)
        }
        entries = ArrayList()
    }

    fun formatDate(strDate: String): String{
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        // Input must match yyyy-MM-dd or parse throws outside the try below. For example,
        // "2019-03-07" becomes "07 Mar, 2019", with the month name in the default locale. If
        // formatting fails, the exception text is returned in place of a date.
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
        // Walks up from parent. A CoordinatorLayout or the content FrameLayout ends the walk. Any
        // other FrameLayout is remembered and the walk goes on, so the outermost one wins.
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
        // Reached when neither parent nor any ancestor is a FrameLayout or CoordinatorLayout.
        if (group == null) {
            throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
        }
        val groupContext = group.context
        val inflater = LayoutInflater.from(groupContext)
        val array = groupContext.obtainStyledAttributes(Snackbar.s)
        val resourceId = array.getResourceId(0, -1)
        val resourceId1 = array.getResourceId(1, -1)
        array.recycle()
        // The material layout is used only when both styled attributes resolve to a resource.
        val layout = inflater.inflate(
            if (resourceId != -1 && resourceId1 != -1) R.layout.mtrl_layout_snackbar_include
            else R.layout.design_layout_snackbar_include,
            group, false
        ) as SnackbarContentLayout
        val snackbar = Snackbar(groupContext, group, layout, layout)
        (snackbar.c_4.getChildAt(0) as SnackbarContentLayout).messageView.setText(msg)
        snackbar.e = 0
        // Keeps only the latest snackbar; earlier ones are no longer referenced here.
        this.snackbar = snackbar
        snackbar.c_4.setBackgroundColor(context.getResources().getColor(R.color.redText))
        val snackbarView: View = this.snackbar!!.c_4
        val textView = snackbarView.findViewById<View>(R.id.snackbar_text) as TextView
        textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
        textView.setTextColor(Color.WHITE)

        // queue the snackbar for display
        val current = this.snackbar!!
        val manager = o.b()
        val duration = current.i()
        val callback = current.n
        // The checks and updates of manager.c and manager.d run as one step for any code locking
        // the same object.
        synchronized(manager.a) {
            if (manager.c(callback)) {
                val record = manager.c
                record.b = duration
                manager.b.removeCallbacksAndMessages(record)
                manager.g(manager.c)
            } else {
                if (manager.d(callback)) {
                    manager.d.b = duration
                } else {
                    manager.d = o.c_2(duration, callback)
                }
                val record = manager.c
                if (record == null || !manager.a(record, 4)) {
                    manager.c = null
                    manager.h()
                }
            }
        }
    }

    fun isNetworkConnected(): Boolean {
        val cm = applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // True if any network, not only the default one, reports CONNECTED. An empty list gives
        // false.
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
            // A non-Activity context throws on the cast, the catch swallows it, and no dialog is
            // shown.
            if (context != null && !(context as Activity).isFinishing) {
                // Dismissed first so at most one loading dialog is held.
                if (loadingDialog != null)
                    loadingDialog!!.dismiss()
                loadingDialog = Dialog(context, R.style.startdialog)
                loadingDialog!!.setContentView(R.layout.dialog_loading)

                val progressBar = loadingDialog!!.findViewById<SpinKitView>(R.id.spin_kit)
                val circle: g_2 = c.c.b.a.a.e.o()
                circle.e(context.getResources().getColor(R.color.white))
                progressBar.setIndeterminateDrawable(circle)


                loadingDialog!!.window!!.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
                loadingDialog!!.window!!.attributes.height = ViewGroup.LayoutParams.MATCH_PARENT

                // Stays up until hideLoadingDialog() is called.
                loadingDialog!!.setCancelable(false)
                loadingDialog!!.show()
            }
        } catch (e: Exception) {
        }

    }

    fun hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
            // Cleared so repeated calls do nothing.
            loadingDialog = null
        }
    }

}
