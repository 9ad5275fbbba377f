/*
 * Keeps the signed-in user's token and uid in the MMKV store "digital" and the profile only in
 * memory, copying each new token into ServiceLocator. Login state is read back from the stored
 * token, and logout clears both stored values before announcing it.
 */
package auth

import com.galvano.digital.bean.UserInfoEntity
import com.galvano.digital.bean.event.LoginOutEvent
import com.tencent.mmkv.MMKV
import app.network.ServiceLocator
import org.greenrobot.eventbus.EventBus

class UserSession private constructor() {
    companion object {
        @JvmField
        val instance: UserSession = UserSession()
        // the same session under the names the other callers use
        @JvmField
        val INSTANCE: UserSession = instance
        fun getToken(): String = instance.getToken()
        fun setToken(token: String) = instance.setToken(token)
        fun isLoggedIn(): Boolean = instance.isLoggedIn()
        var uid: String
            get() = instance.getUid()
            set(value) = instance.setUid(value)
        /**
         * Held in the companion, in memory only, so it is gone after a process restart while token
         * and uid remain, and logout leaves it set.
         */
        var userInfo: UserInfoEntity? = null
    }


    fun logout() {
        setToken("")
        setUid("")
        ServiceLocator.INSTANCE.setToken("")
        // Posted after the token is cleared, so subscribers checking isLoggedIn already see false.
        EventBus.getDefault().post(LoginOutEvent())
    }

    fun isLoggedIn(): Boolean {
        // A missing key decodes to "", so it counts as logged out.
        return getToken().isNotEmpty()
    }

    fun getToken(): String {
        return MMKV.mmkvWithID("digital", 1).decodeString(
            "KEY_TOKEN",
            ""
        ) as String
    }

    fun getUid(): String {
        return MMKV.mmkvWithID("digital", 1).decodeString("KEY_UID", "") as String
    }

    fun getUserInfo(): UserInfoEntity? {
        return userInfo
    }

    fun setToken(token: String) {
        MMKV.mmkvWithID("digital", 1).encode("KEY_TOKEN", token)
        ServiceLocator.INSTANCE.setToken(token)
    }

    fun setUid(uid: String) {
        MMKV.mmkvWithID("digital", 1).encode("KEY_UID", uid)
    }

    fun setUserInfo(userInfoEntity: UserInfoEntity) {
        userInfo = userInfoEntity
    }


}
