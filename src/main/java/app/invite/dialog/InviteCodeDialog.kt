/*
 * Shows an image file in a dialog that requests Gravity.CENTER, with a close button and a long
 * press that copies the file to the album. The File comes in through the constructor, and initView
 * loads it with Glide at its full size. The listener then sizes the view from the drawable's
 * proportions and sets the drawable itself. The long press saves the File, not the drawn drawable.
 */
package app.invite.dialog

import android.graphics.drawable.Drawable
import android.view.Gravity
import app.base.BaseDialogFragment
import app.density.DensityUtil
import app.files.FileUtils
import app.screen.ScreenUtil
import app.util.ToastUtil
import app.emptystate.ViewUtils
import com.bumptech.glide.Glide
import com.galvano.digital.databinding.DialogInviteCodeBinding
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException

class InviteCodeDialog(private val image: File) : BaseDialogFragment<DialogInviteCodeBinding>() {

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them, and
     * this one delegates to the primary constructor.
     */
    constructor() : this(File(""))

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun initView() {
        // Int.MIN_VALUE keeps the original image size
        Glide.with(binding.imageCode)
            .load(image)
            .override(Int.MIN_VALUE, Int.MIN_VALUE).listener(object : RequestListener<Drawable> {
                // Returning true tells Glide that the failure is handled, so the target gets no
                // error callback.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    return true
                }

                // Returning true keeps Glide from setting the resource on the target, so the view
                // is sized before the drawable is set.
                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    resource?.let {
                        // Fit the width to the screen minus margins and keep the aspect ratio
                        binding.imageCode.layoutParams.width = ScreenUtil.screenWidth(binding.imageCode.context) - DensityUtil.dp(80)
                        // For example, a width of 1080 - 240 = 840 and a 600×900 image give a
                        // height of 900 / 600 × 840 = 1260.
                        binding.imageCode.layoutParams.height =
                            (it.intrinsicHeight * 1.0f / it.intrinsicWidth * binding.imageCode.layoutParams.width).toInt()
                        binding.imageCode.setImageDrawable(it)
                    }
                    return true
                }

            }).into(binding.imageCode)

        ViewUtils.setOnClick(binding.imageClose, false) {
            dismiss()
        }
        ViewUtils.setOnLongClick(binding.imageCode) {
            // The millisecond prefix gives each save its own name.
            val fileName = System.currentTimeMillis().toString() + "_invite.png"
            FileUtils.saveToAlbum(
                binding.imageCode.context,
                image,
                fileName,
                "this is " + fileName + " des"
            )
            ToastUtil.show("图片已经保存到相册", binding.imageCode.context)
            true
        }
    }
}
