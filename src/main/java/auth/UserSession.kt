package auth

import com.galvano.digital.bean.UserInfoEntity
import com.galvano.digital.bean.event.LoginOutEvent
import com.tencent.mmkv.MMKV
import events.EventDispatcher
import service.ServiceLocator

class UserSession private constructor() {
    companion object {
        @JvmStatic
        val instance: UserSession = UserSession()
        /**
         * Held in memory only, unlike token and uid, so it is null after a process restart until
         * setUserInfo runs again.
         */
        private var userInfo: UserInfoEntity? = null
    }


    fun logout() {
        setToken("")
        setUid("")
        // setToken already pushed an empty token to ServiceLocator, so this second push changes
        // nothing; the LoginOutEvent goes out only after storage is cleared.
        ServiceLocator.putString("")
        EventDispatcher.getDefault().post(LoginOutEvent())
    }

    fun isLoggedIn(): Boolean {
        // Login state depends only on the stored token, so a cleared uid or a null userInfo still
        // counts as logged in while a token exists.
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
        ServiceLocator.putString(token)
    }

    fun setUid(uid: String) {
        MMKV.mmkvWithID("digital", 1).encode("KEY_UID", uid)
    }

    fun setUserInfo(userInfoEntity: UserInfoEntity) {
        userInfo = userInfoEntity
    }


}
