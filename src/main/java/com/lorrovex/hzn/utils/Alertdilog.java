/*
 * Builds and shows platform AlertDialog instances with two buttons and reports the user's choice
 * asynchronously through small callback interfaces. showalert shows a title and a message, while
 * showEditDialog replaces the message with an inflated layout holding a text field and also
 * returns the typed text. Both return as soon as the dialog is shown, so callers must act inside
 * the callback rather than after the call.
 */
package com.lorrovex.hzn.utils;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.lorrovex.hzn.R;

/**
 * 系统对话框
 *
 */
public class Alertdilog {
	
	
	/**
	 * Receives true when the left (positive) button is tapped and false for the right (negative)
	 * button.
	 */
	public interface Recall{
		void mycall(Boolean key);
	}
	
	public interface Recalledit{
		void mycall(Boolean key, String strtext);
	}
	
	/** 显示提示对话框
	 * @param context : 界面对象
	 * @param mytitle : 标题
	 * @param mymsg : 内容
	 * @param myleft : 左侧按钮内容
     * @param myright : 右侧按钮内容
     * @param recall : 回调函数
	 */
	public static void showalert(Context context, String mytitle, String mymsg, String myleft, String myright, final Recall recall){
		AlertDialog.Builder builder=new AlertDialog.Builder(context);
		builder.setTitle(mytitle);
		builder.setMessage(mymsg);
		builder.setPositiveButton(myleft, new DialogInterface.OnClickListener(){
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// A null callback is accepted; the dialog then simply closes on either button.
				if (recall != null) {
					recall.mycall(true);
				}
			}
		} );
		builder.setNegativeButton(myright, new DialogInterface.OnClickListener(){
			   public void onClick(DialogInterface dialog, int which) {
				   if (recall != null) {
					   recall.mycall(false);
				   }
			   }
		});
		AlertDialog dlg=builder.create();
		dlg.show();
	}
	
	/** 显示输入对话框
	 * @param context : 界面对象
	 * @param mytitle : 标题
	 * @param mymsg : 内容
	 * @param myleft : 左侧按钮内容
     * @param myright : 右侧按钮内容
     * @param recall : 回调函数
	 */
	@SuppressLint("InflateParams")
	public static void showEditDialog(Context context, String mytitle, String mymsg, String myleft, String myright, final Recalledit recall){
		AlertDialog.Builder builder=new AlertDialog.Builder(context);
		builder.setTitle(mytitle);  
		// Inflated with a null parent because the builder attaches the view itself, which is why
		// the InflateParams lint warning is suppressed.
		View view = LayoutInflater.from(context).inflate(R.layout.edit_name_dialog, null);  
        final EditText edit = (EditText) view.findViewById(R.id.etUsername);  
        builder.setView(view);
		builder.setPositiveButton(myleft, new DialogInterface.OnClickListener(){

			@Override
			public void onClick(DialogInterface dialog, int which) {
				String strtrxt; 
				// The text is read at click time, so it reflects whatever the user typed last.
				strtrxt = edit.getText().toString(); 
				if (recall != null) {
					recall.mycall(true, strtrxt);;
				}
			}
		} );
		builder.setNegativeButton(myright, new DialogInterface.OnClickListener(){
			
			@Override
			   public void onClick(DialogInterface dialog, int which) {
				   if (recall != null) {
					   // The right-hand button reports false and discards anything typed into the
					   // field.
					   recall.mycall(false, "");
				   }
			   }
		});
		AlertDialog dlg=builder.create();
		dlg.show();
	}
}
