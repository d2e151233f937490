/*
 * Stand-in for enviews (moe.codeest.enviews, used in GSYVideoPlayer's control layouts): ENPlayView, the animated
 * play/pause button of the player overlay. The app only binds it from a layout; the stand-in is a plain view that
 * draws nothing.
 */
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {

    public ENPlayView(Context context) {
        super(context);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
