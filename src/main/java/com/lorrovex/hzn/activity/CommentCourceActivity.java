package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.fragment.CommentMytoFragment;
import com.lorrovex.hzn.fragment.CommentTomyFragment;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;

public class CommentCourceActivity extends BaseActivity {

    /**
     * The single container both fragments are added into.
     */
    private final int ContentID=R.id.comment_course_content;

    Context context;
    UserInfor userInfor;
    Intent intent;
    FunctionInfor func;
    private RadioButton tomy;
    private RadioButton myto;
    private TextView addComment;
    /**
     * The fragment on screen now; swicthfragmnet hides it before showing another.
     */
    private Fragment Mfragmnet;
    private Fragment mytofragment;
    private Fragment tomyfragment;
    private FragmentTransaction ft;
    private FragmentManager fm;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_cource);
        context=this;
        intent=getIntent();
        func=(FunctionInfor)intent.getParcelableExtra("func");

        // Uses the first UserInfor row stored in the GreenDao database. Without it or the func
        // extra, initview never runs and the views stay unbound.
        if(GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size()>0){
            userInfor=GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        }
        if (func!=null&&userInfor!=null){
            setGoneAdd(false,false,"");
            setTitle(func.getModuleTitle());
            setback(new Onbacklistener() {
                @Override
                public void onback() {
                    CommentCourceActivity.this.finish();;
                }
            });
            initview();
        }
    }

    private void initview(){
        tomy=findViewById(R.id.comment_course_tomy);
        myto=findViewById(R.id.comment_course_myto);
        addComment=findViewById(R.id.comment_course_add);
        tomy.setOnClickListener(listener);
        myto.setOnClickListener(listener);
        addComment.setOnClickListener(listener);
        mytofragment=CommentMytoFragment.GetInstance(func);
        tomyfragment= CommentTomyFragment.GetInstance(func);
        fm=getSupportFragmentManager();
        ft= fm.beginTransaction();
        // Only the to-me fragment is added at start; the other is added on its first switch.
        ft.add(ContentID,tomyfragment);
        ft.commit();
        Mfragmnet = tomyfragment;

    }

    View.OnClickListener listener=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.comment_course_tomy:
                    tomy.setChecked(true);
                    myto.setChecked(false);
                    swicthfragmnet(tomyfragment);
                    break;
                case R.id.comment_course_myto:
                    tomy.setChecked(false);
                    myto.setChecked(true);
                    swicthfragmnet(mytofragment);
                    break;
                case R.id.comment_course_add:
                    Intent intent=new Intent(context,AddComentCourseActivity.class);
                    intent.putExtra("func",func);
                    startActivityForResult(intent,666);
                    break;
            }

        }
    };

    public void swicthfragmnet(Fragment fragment){
        // Choosing the fragment already shown does nothing; otherwise the current one is hidden
        // and the chosen one is added if needed, then shown.
        if (fragment!=Mfragmnet){
            ft=getSupportFragmentManager().beginTransaction();
            if (!fragment.isAdded()){
                ft.hide(Mfragmnet);
                ft.add(ContentID,fragment);
                ft.show(fragment);
            }else{
                if (!fragment.isAdded()){
                    ft.hide(Mfragmnet);
                    ft.add(ContentID,fragment);
                    ft.show(fragment);
                }else{
                    ft.hide(Mfragmnet);
                    ft.show(fragment);
                }
            }
            // Allows the commit even after the activity's state has been saved, at the cost of
            // that change possibly not being restored.
            ft.commitAllowingStateLoss();
        }
        Mfragmnet=fragment;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 666 is started by the activity, so its result is passed to the my-comments
        // fragment by hand, and only once that fragment has been added.
        if (mytofragment.isAdded()){
            mytofragment.onActivityResult(requestCode,resultCode,data);
        }
    }
}
