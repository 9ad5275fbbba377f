/*
 * Shares an image or a web link into a WeChat chat through the WeChat open SDK, via the single
 * shared INSTANCE. Each share creates an API handle, shows a toast and stops when WeChat is not
 * installed, then sends a SendMessageToWX request tagged with an id from createTransaction and
 * aimed at the chat-session scene.
 */
package wechatshare;

import app.base.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.ToastUtil;

import app.bitmap.BitmapUtils;

public final class WeChatShare {

    public static final WeChatShare INSTANCE = new WeChatShare();

    /**
     * Concatenates the type with the current time in milliseconds: "img" at 123456 ms gives
     * "img123456"; the same type within one millisecond repeats an id.
     */
    public final String createTransaction(String type) {
        return Intrinsics.stringPlus(type, System.currentTimeMillis());
    }

    public void shareImage(Context context, byte[] bytes) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bytes, "bytes");

        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);

        // When WeChat is missing nothing is built or sent; the user sees only the toast.
        if (!api.isWXAppInstalled()) {
            ToastUtil.show("请先安装微信", context);
            return;
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = INSTANCE.createTransaction("img");

        // The bytes become the image payload; unlike the webpage share, no thumbnail is set.
        WXMediaMessage wxMediaMessage = new WXMediaMessage(new WXImageObject(bytes));
        req.message = wxMediaMessage;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        api.sendReq(req);
    }

    public void shareWebpage(Context context, String webpageUrl, String title, String description) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(webpageUrl, "webpageUrl");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");

        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);

        if (!api.isWXAppInstalled()) {
            ToastUtil.show("请先安装微信", context);
            return;
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = INSTANCE.createTransaction("webpage");

        WXWebpageObject webpageObject = new WXWebpageObject(webpageUrl);
        WXMediaMessage wxMediaMessage = new WXMediaMessage(webpageObject);
        wxMediaMessage.title = title;
        wxMediaMessage.description = description;
        // The thumbnail comes from share_icon; checkNotNull throws if it cannot be loaded, before
        // any request is sent.
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.share_icon);
        Intrinsics.checkNotNull(drawable);
        Bitmap bitmap = BitmapUtils.INSTANCE.toBitmap(drawable);
        // thumbData takes the PNG bytes of that icon.
        wxMediaMessage.thumbData = BitmapUtils.INSTANCE.toPngBytes(bitmap, true);
        req.message = wxMediaMessage;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        api.sendReq(req);
    }
}
