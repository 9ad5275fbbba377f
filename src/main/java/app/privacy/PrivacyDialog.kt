package app.privacy

import app.base.BaseDialogFragment2
import com.galvano.digital.databinding.DialogPrivacyLayoutBinding

/**
 * 隐私政策弹窗：同意后关闭并回调 [onConfirm]；不同意只关闭弹窗，回调不执行。
 * Back and taps outside do not close it, so the user has to choose.
 */
class PrivacyDialog(private val onConfirm: () -> Unit) : BaseDialogFragment2<DialogPrivacyLayoutBinding>() {

    /**
     * No-argument form for recreation by the fragment manager. A recreated dialog's confirm runs
     * an empty callback.
     */
    constructor() : this({})

    override fun initView() {
        isCancelable = false
        binding.confirm.setOnClickListener {
            dismiss()
            onConfirm()
        }
        binding.reject.setOnClickListener {
            dismiss()
        }
    }
}
