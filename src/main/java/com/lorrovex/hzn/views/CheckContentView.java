/*
 * Shows a selectable row, an inflated layout with a text label, an image and a container whose
 * look switches between a checked and an unchecked style. Callers set the label with setstr and
 * the state with setCheck, and each state change reapplies the background, text colour and image
 * visibility together.
 */
package com.lorrovex.hzn.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrovex.hzn.R;

public class CheckContentView extends LinearLayout {

    TextView textView;
    ImageView imageView;
    Context context;
    RelativeLayout relativeLayout;
    /**
     * Starts unchecked, so every new view shows the unchecked style until setCheck is called.
     */
    Boolean check = false;


    public CheckContentView(Context context) {
        super(context);
        initview(context);
    }

    public CheckContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initview(context);
    }

    public CheckContentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initview(context);
    }

    private  void initview(Context context)
    {
        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        View view =  inflater.inflate(R.layout.layout_check_text,this,true);

        textView = view.findViewById(R.id.content_ra);
        imageView = view.findViewById(R.id.image);
        relativeLayout = view.findViewById(R.id.relative);
        // Runs only after the three views are found, because it touches all of them; it gives the
        // view its unchecked look at construction.
        setcheckUI();

    }

    public void setCheck(Boolean check)
    {
        this.check = check;
        setcheckUI();
    }

    public void setstr(String str)
    {
        textView.setText(str);
    }

    /**
     * Checked uses the biankuang_blue_ra8 background, bulue text and a visible image; unchecked
     * uses biankuang_huise_ra8 and ziticolor_black, and hides the image with GONE so it takes no
     * room.
     */
    private void setcheckUI()
    {
        if(check)
        {
            relativeLayout.setBackgroundResource(R.drawable.biankuang_blue_ra8);
            textView.setTextColor(context.getResources().getColor(R.color.bulue));
            imageView.setVisibility(VISIBLE);
        }
        else
        {
            relativeLayout.setBackgroundResource(R.drawable.biankuang_huise_ra8);
            textView.setTextColor(context.getResources().getColor(R.color.ziticolor_black));
            imageView.setVisibility(GONE);
        }
    }
}
