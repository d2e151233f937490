/*
 * Stand-in for enviews (moe.codeest.enviews, used in GSYVideoPlayer's control layouts): ENDownloadView, the
 * animated loading indicator of the player overlay. The app only binds it from a layout; the stand-in is a plain
 * view that draws nothing.
 */
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {

    public ENDownloadView(Context context) {
        super(context);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
