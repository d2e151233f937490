/*
 * Hosts three notice tabs (all, mine and approval) that share a single container and swap
 * fragments when a tab is tapped. The function descriptor comes from the "func" extra, the notice
 * type from "type", and the user from GetUser, and all three fragments are built from these same
 * three values. The screen is set up only when both func and the user are non-null; otherwise the
 * layout stays empty. The header image button opens AddNoiceNewActivty with RelshData, and any
 * result is forwarded to whichever fragments have been added so far.
 */
package com.lorrovex.hzn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.fragment.NoiceAllShowFragmnet;
import com.lorrovex.hzn.fragment.NoiceMyShowFragmnet;
import com.lorrovex.hzn.fragment.NoticeShenPiFragment;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GetUser;

public class NoiceNewsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.noicenews_layout);
        func = (FunctionInfor) getIntent().getParcelableExtra("func");
        notice_type = getIntent().getStringExtra("type");
        // userinfor is filled only when GetUser already holds a user; otherwise it stays null.
        if (GetUser.getinstans().getuserinfor() != null) {
            userinfor = GetUser.getinstans().getuserinfor();
        }
        // If either value is missing, initview and setmyhead are skipped, so the fragments and
        // click listeners are never created; onActivityResult null-checks the fragments for this
        // reason.
        if (func != null && userinfor != null) {
            initview();
            setmyhead();
        }
    }

    private void setmyhead() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle(func.getModuleTitle());
        setGoneAdd(true, false, "");
        setaddImage(R.mipmap.person_set_1);
        setaddImagelistener(new OnaddImagelistener() {
            @Override
            public void onaddImage() {
                Intent intent=new Intent(NoiceNewsActivity.this,AddNoiceNewActivty.class);
                intent.putExtra("func", func);
                intent.putExtra("type", notice_type);
                intent.putExtra("userinfor", userinfor);
                // The result for RelshData (201) is handled in onActivityResult, which passes it
                // to the added fragments.
                startActivityForResult(intent,RelshData);
            }
        });
    }

    private void initview() {
        allshow = (TextView) findViewById(R.id.noicenews_allshow_text);
        allshow_line = (LinearLayout) findViewById(R.id.noicenews_allshow_line);
        allshow_image = (ImageView) findViewById(R.id.noicenews_allshow_image);

        myshow_line = (LinearLayout) findViewById(R.id.noicenews_myshow_line);
        myshow_image = (ImageView) findViewById(R.id.noicenews_myshow_image);
        myshow = (TextView) findViewById(R.id.noicenews_myshow_text);

        shenpi_re = (RelativeLayout) findViewById(R.id.noicenews_myshenpi_line);
        shenpi_text = (TextView) findViewById(R.id.noicenews_myshenpi_text);
        shenpi_image = (ImageView) findViewById(R.id.noicenews_myshenpi_image);

        allshow_fragment = NoiceAllShowFragmnet.Getinstans(func, userinfor, notice_type);
        myshow_fragment=  NoiceMyShowFragmnet.Getinstans(func, userinfor, notice_type);
        shenpi_Fragment=NoticeShenPiFragment.Getinstans(func, userinfor, notice_type);

        //初始化fragmnet为显示全部公告的fragmnet
        fm = getSupportFragmentManager();
        ft = fm.beginTransaction();
        // After the activity is recreated, the FragmentManager brings back fragments that were in
        // the container. Removing them here keeps a restored copy from lying under the new
        // all-notices fragment.
        for (Fragment restored : fm.getFragments()) {
            if (restored != null && restored.getId() == ContentID) {
                ft.remove(restored);
            }
        }
        ft.add(ContentID, allshow_fragment);
        // A plain commit is used because this runs from onCreate, before the activity has saved
        // its state.
        ft.commit();
        // This must be set here, because swicthfragmnet hides mFraemnt and would fail if it were
        // null.
        mFraemnt = allshow_fragment;

        myshow_line.setOnClickListener(oncliklistener);
        allshow_line.setOnClickListener(oncliklistener);
        shenpi_re.setOnClickListener(oncliklistener);

    }


    String notice_type;
    FunctionInfor func;
    TextView allshow, myshow,shenpi_text;

    LinearLayout allshow_line, myshow_line;
    ImageView allshow_image, myshow_image,shenpi_image;
    UserInfor userinfor;
    RelativeLayout shenpi_re;

    Fragment allshow_fragment, myshow_fragment,shenpi_Fragment;
    /**
     * The fragment currently shown in the container. swicthfragmnet reads it to decide what to
     * hide and then replaces it.
     */
    Fragment mFraemnt;
    FragmentManager fm;
    /**
     * Shared and reassigned for each switch; every transaction is committed as soon as it is
     * built.
     */
    FragmentTransaction ft;
    /**
     * The single container that all three tab fragments are added to.
     */
    int ContentID = R.id.noicenews_content;
    /**
     * Each case restyles all three tabs before switching. The chosen tab gets blue text (or, for
     * approval, white text on bulueyuan_biankuang) and the xian11 underline; the others get grey
     * text (or, for approval, blue text on school_bulueyuan_biankuang) and the xian22 underline.
     */
    View.OnClickListener oncliklistener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.noicenews_myshow_line:
                    myshow.setTextColor(getResources().getColor(R.color.bulue));
                    myshow_image.setBackgroundResource(R.mipmap.noicenew_xian11);

                    allshow.setTextColor(getResources().getColor(R.color.ziticolor_huise));
                    allshow_image.setBackgroundResource(R.mipmap.noicenew_xian22);

                    shenpi_image.setBackgroundResource(R.mipmap.noicenew_xian22);
                    shenpi_text.setTextColor(getResources().getColor(R.color.bulue));
                    shenpi_text.setBackgroundResource(R.drawable.school_bulueyuan_biankuang);
                    swicthfragmnet(myshow_fragment);
                    break;

                case R.id.noicenews_allshow_line:
                    myshow.setTextColor(getResources().getColor(R.color.ziticolor_huise));
                    myshow_image.setBackgroundResource(R.mipmap.noicenew_xian22);

                    allshow.setTextColor(getResources().getColor(R.color.bulue));
                    allshow_image.setBackgroundResource(R.mipmap.noicenew_xian11);

                    shenpi_image.setBackgroundResource(R.mipmap.noicenew_xian22);
                    shenpi_text.setTextColor(getResources().getColor(R.color.bulue));
                    shenpi_text.setBackgroundResource(R.drawable.school_bulueyuan_biankuang);
                    swicthfragmnet(allshow_fragment);
                    break;

                case R.id.noicenews_myshenpi_line:
                    myshow.setTextColor(getResources().getColor(R.color.ziticolor_huise));
                    myshow_image.setBackgroundResource(R.mipmap.noicenew_xian22);

                    allshow.setTextColor(getResources().getColor(R.color.ziticolor_huise));
                    allshow_image.setBackgroundResource(R.mipmap.noicenew_xian22);

                    shenpi_image.setBackgroundResource(R.mipmap.noicenew_xian11);
                    shenpi_text.setTextColor(getResources().getColor(R.color.white));
                    shenpi_text.setBackgroundResource(R.drawable.bulueyuan_biankuang);
                    swicthfragmnet(shenpi_Fragment);
                    break;
            }
        }
    };

    /**
     * Request code for the add-notice screen, shared by the launch in setmyhead and the forwarding
     * in onActivityResult.
     */
    public static final int RelshData=201;
    /**
     * The current fragment is hidden, not removed, so its views and loaded data survive. A
     * fragment is added to the container only on its first visit. For example, the first tap on
     * "mine" adds myshow_fragment and hides allshow_fragment; tapping "all" later only swaps
     * visibility. Tapping the tab that is already shown commits nothing.
     */
    public void swicthfragmnet(Fragment nextfragmnet) {
        if (nextfragmnet != mFraemnt) {
            ft = getSupportFragmentManager().beginTransaction();
            if (nextfragmnet.isAdded()) {
                ft.hide(mFraemnt);
                ft.show(nextfragmnet);
            } else if (!nextfragmnet.isAdded()) {
                ft.hide(mFraemnt);
                ft.add(ContentID, nextfragmnet);
                ft.show(nextfragmnet);
            }
           // commitAllowingStateLoss lets a tap that arrives after state saving still switch tabs
           // instead of throwing.
           ft.commitAllowingStateLoss();
        }
        mFraemnt = nextfragmnet;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Tabs never opened have not been added, so they do not get the result; if the user never
        // left the first tab, only allshow_fragment sees it.
        if(allshow_fragment!=null&&allshow_fragment.isAdded()){
            allshow_fragment.onActivityResult(requestCode,resultCode,data);
        }
        if (myshow_fragment!=null&&myshow_fragment.isAdded()){
            myshow_fragment.onActivityResult(requestCode,resultCode,data);
        }
        if (shenpi_Fragment!=null&&shenpi_Fragment.isAdded()){
            shenpi_Fragment.onActivityResult(requestCode,resultCode,data);
        }
    }
}
