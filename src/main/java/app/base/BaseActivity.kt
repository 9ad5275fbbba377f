/*
 * Builds each screen's content from a ViewBinding found by reflection on the subclass's type
 * argument. onCreate registers the activity in ActivityStack, applies the status bar setup, then
 * hands control to the subclass's initView; onDestroy unregisters it. Each lifecycle callback logs
 * the runtime class name, resource lookups are pinned to a font scale of 1, and one lazily created
 * LoadingDialog is shown and hidden under the loadingShown flag. The loading view, the error view,
 * their callbacks and reload all come from StatefulView's defaults.
 */
package app.base

import app.activity.ActivityStack
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import host.BaseHostActivity
import loading.LoadingDialog
import app.log.LogTags
import java.lang.reflect.ParameterizedType

/**
 * 基类 Activity，复用有状态页与全局加载。
 */
abstract class BaseActivity<VB : ViewBinding> : BaseHostActivity(), StatefulView ,LoadingHost {

    /**
     * Assigned in createContentView; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
    /**
     * Default layout id, which initImmersionBar also passes to ImmersionBar as the status bar
     * color; subclasses can override it.
     */
    open val layoutId: Int
        get() = LayoutIds.LAYOUT_ID

    /**
     * Created on the first showLoadingDialog and reused after that; hideLoadingDialog reads it, so
     * hiding before any show throws UninitializedPropertyAccessException.
     */
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Set on show and cleared on hide, even when the dismiss is skipped, so the dialog fragment is
     * not added twice while it is up.
     */
    private var loadingShown = false
    /**
     * Runtime class, so a subclass such as LoginActivity logs as LoginActivity rather than
     * BaseActivity.
     */
    open val simpleClassName: String
        get() = this::class.java.simpleName
    /**
     * Open so a screen can replace the status bar setup; it runs in onCreate before initView, and
     * statusBarDarkFont(false) keeps light status bar icons.
     */
    open fun initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(layoutId).statusBarDarkFont(false).init()
    }
    /**
     * Runs on every resource lookup, so sp sizes ignore the user's system font size: 16sp stays 16
     * × 1 instead of, for example, 16 × 1.3.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        resources.configuration.fontScale = 1f   // 系统相关设置将不为当前APP影响
        // Writes the changed fontScale back into the Resources so later dimension lookups use it.
        resources.updateConfiguration(resources.configuration, resources.displayMetrics)
        return resources
    }
    /**
     * super<StatefulView> picks StatefulView's default body over BaseHostActivity's; the error
     * view, both view callbacks and reload below do the same.
     */
    override fun createLoadingView(): View = super<StatefulView>.createLoadingView()

    @Suppress("UNCHECKED_CAST")
    override fun createContentView(): View {
        // Reads VB from the direct superclass, so the subclass must itself extend
        // BaseActivity<SomeBinding>; with a generic class in between, this cast fails. For
        // example, LoginActivity : BaseActivity<ActivityLoginBinding> yields ActivityLoginBinding.
        val vbClass =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        // Generated binding classes expose a static inflate(LayoutInflater), hence the null
        // receiver; the root becomes the content view.
        binding = vbClass.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the remove in onDestroy, so the stack holds the activity only between these
        // two callbacks.
        ActivityStack.instance.push(this)
        initImmersionBar()
        // Last step of onCreate, after the stack push and the status bar setup.
        initView(savedInstanceState)
    }

    /**
     * Subclass hook for wiring views; the bundle is null on a fresh launch.
     */
    abstract fun initView(savedInstanceState: Bundle?)

    override fun createErrorView(): View = super<StatefulView>.createErrorView()

    override fun onLoadingViewCreated(view: View) {
        super<StatefulView>.onLoadingViewCreated(view)
    }

    override fun onErrorViewCreated(view: View) {
        super<StatefulView>.onErrorViewCreated(view)
    }

    override fun reload() {
        super<StatefulView>.reload()
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStack.instance.remove(this)
        val message: Any = "Activity onDestroy: " + simpleClassName
        val level: Any = LogTags.LogLevel
        val args = arrayOf<Any>()
        val printer = com.orhanobut.logger.Logger.t("")
        // Branches are tested top to bottom against LogTags.LogLevel, and only the first true one
        // logs; onPause, onResume, onStart and onStop repeat this with their own prefix.
        when {
            message is Throwable -> printer.e(message, message.message ?: "", *args)
            level == LogTags.Verbose -> printer.v(message.toString(), *args)
            level == LogTags.Info -> printer.i(message.toString(), *args)
            level == level -> printer.d(message)
            level == LogTags.Warn -> printer.w(message.toString(), *args)
            level == LogTags.Error -> printer.e(message.toString(), *args)
            level == LogTags.Json -> printer.json(message.toString())
        }
    }


    override fun onPause() {
        super.onPause()
        val message: Any = "Activity onPause: " + simpleClassName
        val level: Any = LogTags.LogLevel
        val args = arrayOf<Any>()
        val printer = com.orhanobut.logger.Logger.t("")
        when {
            message is Throwable -> printer.e(message, message.message ?: "", *args)
            level == LogTags.Verbose -> printer.v(message.toString(), *args)
            level == LogTags.Info -> printer.i(message.toString(), *args)
            level == level -> printer.d(message)
            level == LogTags.Warn -> printer.w(message.toString(), *args)
            level == LogTags.Error -> printer.e(message.toString(), *args)
            level == LogTags.Json -> printer.json(message.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        val message: Any = "Activity onResume: " + simpleClassName
        val level: Any = LogTags.LogLevel
        val args = arrayOf<Any>()
        val printer = com.orhanobut.logger.Logger.t("")
        when {
            message is Throwable -> printer.e(message, message.message ?: "", *args)
            level == LogTags.Verbose -> printer.v(message.toString(), *args)
            level == LogTags.Info -> printer.i(message.toString(), *args)
            level == level -> printer.d(message)
            level == LogTags.Warn -> printer.w(message.toString(), *args)
            level == LogTags.Error -> printer.e(message.toString(), *args)
            level == LogTags.Json -> printer.json(message.toString())
        }
    }

    override fun onStart() {
        super.onStart()
        val message: Any = "Activity onStart: " + simpleClassName
        val level: Any = LogTags.LogLevel
        val args = arrayOf<Any>()
        val printer = com.orhanobut.logger.Logger.t("")
        when {
            message is Throwable -> printer.e(message, message.message ?: "", *args)
            level == LogTags.Verbose -> printer.v(message.toString(), *args)
            level == LogTags.Info -> printer.i(message.toString(), *args)
            level == level -> printer.d(message)
            level == LogTags.Warn -> printer.w(message.toString(), *args)
            level == LogTags.Error -> printer.e(message.toString(), *args)
            level == LogTags.Json -> printer.json(message.toString())
        }
    }

    override fun onStop() {
        super.onStop()
        val message: Any = "Activity onStop: " + simpleClassName
        val level: Any = LogTags.LogLevel
        val args = arrayOf<Any>()
        val printer = com.orhanobut.logger.Logger.t("")
        when {
            message is Throwable -> printer.e(message, message.message ?: "", *args)
            level == LogTags.Verbose -> printer.v(message.toString(), *args)
            level == LogTags.Info -> printer.i(message.toString(), *args)
            level == level -> printer.d(message)
            level == LogTags.Warn -> printer.w(message.toString(), *args)
            level == LogTags.Error -> printer.e(message.toString(), *args)
            level == LogTags.Json -> printer.json(message.toString())
        }

    }

    /**
     * HIDE_NOT_ALWAYS leaves the keyboard up if it was opened with a forced show.
     */
    fun hideSoftInput(token: IBinder) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
    }
    fun hideKeyboard(view: View?) {
        if (view != null) {
            hideSoftInput(view.windowToken)
        } else {
            // With no view given, the focused view's token is used instead; if nothing has focus,
            // nothing happens.
            val windowToken = currentFocus?.windowToken
            if (windowToken != null) {
                hideSoftInput(windowToken)
            }
        }
    }

    /**
     * Only the first call of a show/hide cycle adds the dialog, and later calls are ignored until
     * hideLoadingDialog clears the flag.
     */
    override fun showLoadingDialog(message: CharSequence, cancelable: Boolean) {
        if (!::loadingDialog.isInitialized) loadingDialog = LoadingDialog.newInstance()
        val dialog = loadingDialog
        if (!loadingShown) {
            dialog.show(supportFragmentManager)
            loadingShown = true
        }
    }

    open fun hideLoadingDialog() {
        val dialog = loadingDialog
        // Dismiss is skipped once the activity is finishing, but the flag is still cleared so a
        // later show adds the dialog again.
        if (!isFinishing) dialog.dismiss()
        loadingShown = false
    }
}
