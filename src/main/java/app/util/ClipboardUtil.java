package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Copies text to the clipboard and says so; copy and copyText are the same call.
 */
public final class ClipboardUtil {
    public static final ClipboardUtil INSTANCE = new ClipboardUtil();
    /**
     * Both names hold the same object.
     */
    public static final ClipboardUtil instance = INSTANCE;

    public void copy(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is the clip's label, not its content.
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtil.show("复制成功", context);
    }

    public void copyText(Context context, String text) {
        copy(context, text);
    }
}
