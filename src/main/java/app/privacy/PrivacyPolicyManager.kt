/*
 * Runs a callback behind a one-time privacy consent kept as a boolean in the "digital" MMKV store.
 * Once the flag is set, checkPrivacy calls the callback at once. Otherwise it shows PrivacyDialog,
 * whose lambda sets the flag and then calls the callback.
 */
package app.privacy

import androidx.fragment.app.FragmentManager
import com.tencent.mmkv.MMKV

class PrivacyPolicyManager {
    companion object {
        private fun isShowPrivacy(): Boolean {
            // A missing key reads as false, so on a fresh store the dialog is shown.
            return MMKV.mmkvWithID("digital", 1).decodeBool("SP_SHOW_PRIVACY", false)
        }

        private fun setShowPrivacyFlag() {
            MMKV.mmkvWithID("digital", 1).encode("SP_SHOW_PRIVACY", true)
        }

        fun checkPrivacy(fragmentManager: FragmentManager, callback: () -> Unit) {
            if (isShowPrivacy()) {
                callback()
            } else {
                // Once the dialog is confirmed, remember it and continue
                PrivacyDialog {
                    setShowPrivacyFlag()
                    callback()
                }.show(fragmentManager)
            }
        }
    }
}
