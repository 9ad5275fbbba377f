/*
 * Builds a dialog fragment whose content is a ViewBinding inflated by reflection on the subclass's
 * type argument. onCreate logs and applies the style, onCreateView builds the binding, and
 * onViewCreated calls initView, which by default calls setupClickListeners. Dismissing goes
 * through dismissAllowingStateLoss and show commits with commitAllowingStateLoss, so both can run
 * after the host has saved its state. When the dialog closes, dismissListener runs, and each
 * lifecycle callback logs the class name.
 */
package app.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.log.LogTags
import java.lang.reflect.ParameterizedType

/**
 * 基类 DialogFragment，通过 ViewBinding 创建内容视图，子类需实现 [initView]。
 */
abstract class BaseDialogFragment2<VB : ViewBinding> : DialogFragment() {

    /**
     * Assigned in createView during onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
    /**
     * Run from onDismiss each time the dialog closes; when it is null, nothing runs.
     */
    var dismissListener: Callback? = null

    fun createView(container: ViewGroup?): View {
        // VB must be the type argument the subclass gives directly, as in PayDialog :
        // BaseDialogFragment2<DialogPayBinding>; an extra generic layer in between makes the cast
        // fail.
        val vbClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        // Three-argument static inflate with attachToParent false: the fragment adds the root to
        // the container itself, and passing the container still lets the root's layout params
        // resolve.
        binding = vbClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, layoutInflater, container, false) as VB
        return binding.root
    }

    /**
     * Runtime class name, used in the lifecycle log lines.
     */
    open val simpleClassName: String get() = this.javaClass.simpleName

    /**
     * Called from onCreate, before the dialog is built, which is when setStyle takes effect;
     * override it to use another style.
     */
    open fun setupStyle() {
        setStyle(STYLE_NORMAL, DialogStyleIds.DIALOG_STYLE_FIRST)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val message: Any = "Fragment onCreate: " + simpleClassName
        val level: Any = LogTags.LogLevel
        val args = arrayOf<Any>()
        val printer = com.orhanobut.logger.Logger.t("")
        when {
            message is Throwable -> printer.e(message, message.message ?: "", *args)
            level == LogTags.Verbose -> printer.v(message.toString(), *args)
            level == LogTags.Info -> printer.i(message.toString(), *args)
            // Branches are tested top to bottom against LogTags.LogLevel, and only the first true
            // one logs; the other lifecycle callbacks repeat this with their own prefix.
            level == level -> printer.d(message)
            level == LogTags.Warn -> printer.w(message.toString(), *args)
            level == LogTags.Error -> printer.e(message.toString(), *args)
            level == LogTags.Json -> printer.json(message.toString())
        }
        // Runs after logging and before onCreateDialog, so the style applies to the dialog built
        // next.
        setupStyle()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflater parameter goes unused; createView inflates with the fragment's own
        // layoutInflater.
        return createView(container)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // By now the binding is set, so initView and setupClickListeners may read it.
        initView()
    }

    override fun dismiss() {
        // Every dismiss call, including calls from subclasses, skips the state check that would
        // make a plain dismiss throw after onSaveInstanceState.
        super.dismissAllowingStateLoss()
    }

    /**
     * By default this only calls setupClickListeners, so an override that skips super also drops
     * that call.
     */
    open fun initView() {
        setupClickListeners()
    }

    // the start hook as RechargeDialog and UnbindBackCardDialog name it
    open fun setupClickListeners() {
    }

    // the binding as the Java dialogs read it
    fun getViewBinding(): VB = binding

    override fun onDestroy() {
        super.onDestroy()
        val message: Any = "Fragment onDestroy: " + simpleClassName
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

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the framework's own dismiss handling.
        dismissListener?.run()
    }


    override fun onPause() {
        super.onPause()
        val message: Any = "Fragment onPause: " + simpleClassName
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
        val message: Any = "Fragment onResume: " + simpleClassName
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
        val message: Any = "Fragment onStart: " + simpleClassName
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
        val message: Any = "Fragment onStop: " + simpleClassName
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

    open fun show(manager: FragmentManager) {
        // Any exception in this reflection block is printed and swallowed, so the transaction
        // below runs either way.
        try {
            val fragmentManagerClass = Class.forName("androidx.fragment.app.DialogFragment")
            val fragmentManagerInstance = fragmentManagerClass.getConstructor().newInstance()
            
            // 重置mDismissed字段
            val mDismissedField = fragmentManagerClass.getDeclaredField("mDismissed")
            mDismissedField.isAccessible = true
            mDismissedField.set(fragmentManagerInstance, false)
            
            // 重置mShownByMe字段
            val mShownByMeField = fragmentManagerClass.getDeclaredField("mShownByMe")
            mShownByMeField.isAccessible = true
            mShownByMeField.set(fragmentManagerInstance, false)
            
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
        val transaction = manager.beginTransaction()
        // Uses the runtime class name as the tag, so manager.findFragmentByTag can locate the
        // dialog.
        transaction.add(this, javaClass.simpleName)
        // Lets show run after the host saved its state without IllegalStateException, though the
        // transaction may be lost on restore; the commit runs asynchronously.
        transaction.commitAllowingStateLoss()
    }


}
