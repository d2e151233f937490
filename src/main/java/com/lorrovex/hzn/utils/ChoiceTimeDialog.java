/*
 * Shows date and time picker dialogs built with AlertDialog and passes the user's choice to
 * callbacks. One lazily created instance is shared through getInstance. Each method inflates a
 * picker layout and sets its starting value. It then wires a positive button that reads the picker
 * and hands the result on before the dialog closes, and a negative button that only cancels, so
 * nothing is delivered on cancel. Dates come out as year-MM-dd with a one-based month, and times
 * as zero-padded 24-hour HH:mm.
 */
package com.lorrovex.hzn.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import com.lorrovex.hzn.R;

import java.util.Calendar;
import java.util.Date;

public class ChoiceTimeDialog {
    static ChoiceTimeDialog choiceTimeDialog;
    /**
     * Returns the one shared instance and creates it on the first call; the instance carries no
     * per-dialog state.
     */
    static public  ChoiceTimeDialog getInstance(){
        if(choiceTimeDialog==null){
            choiceTimeDialog=new ChoiceTimeDialog();
        }
        return choiceTimeDialog;
    }

    /**
     * Receives the chosen value as a formatted string.
     */
    public  interface GetTime{
        public void gettime(String time);
    }
    /**
     * Opens a date picker on today's date. On confirm it hands the raw DatePicker to the listener,
     * which reads and formats the date itself before the dialog is cancelled.
     */
    public void GetDate(final Context context, final DateDialogListener dateDialogListener, String title,String postion,String negative){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        View dialogview = LayoutInflater.from(context).inflate(R.layout.choice_date, null);
        builder.setView(dialogview);
        final  DatePicker datePicker=dialogview.findViewById(R.id.choice_date);
        Date date=new Date();
        Calendar calendar=Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.MONTH is zero-based, which is what DatePicker.init expects, so no shift is
        // needed; the null listener means the value is only read on confirm.
        datePicker.init(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DATE),null);
        builder.setPositiveButton(postion, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dateDialogListener.setDateDialogListener(datePicker,dialog,which);
                dialog.cancel();
            }
        });
        builder.setNegativeButton(negative, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }
    /**
     * Gets the live DatePicker, the dialog and the button code.
     */
    public interface DateDialogListener{
        public void setDateDialogListener(DatePicker datePicker, DialogInterface dialogInterface, int which);
    }
    /**
     * Same dialog as GetDate, but it formats the chosen date itself.
     */
    public void GetDate2(final Context context,final GetTime getTime,String title,String postion,String negative){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        View dialogview = LayoutInflater.from(context).inflate(R.layout.choice_date, null);
        builder.setView(dialogview);
        final  DatePicker datePicker=dialogview.findViewById(R.id.choice_date);
        Date date=new Date();
        Calendar calendar=Calendar.getInstance();
        calendar.setTime(date);
        datePicker.init(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DATE),null);
        builder.setPositiveButton(postion, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                StringBuffer sp = new StringBuffer();
                // DatePicker months are zero-based, hence +1: month index 2 and day 5 give the
                // suffix -03-05, and %d leaves the year unpadded.
                sp.append(String.format("%d-%02d-%02d",datePicker.getYear(),datePicker.getMonth()+1,datePicker.getDayOfMonth()));
                getTime.gettime(sp.toString());
                dialog.cancel();
            }
        });
        builder.setNegativeButton(negative, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create().show();

    }
    /**
     * Works like GetDate2 but starts on yesterday and caps selection there, so today and later
     * days cannot be chosen.
     */
    public void loadMaxDayBefore(final Context context,final GetTime getTime,String title,String postion,String negative){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        View dialogview = LayoutInflater.from(context).inflate(R.layout.choice_date, null);
        builder.setView(dialogview);
        final  DatePicker datePicker=dialogview.findViewById(R.id.choice_date);
        Calendar calendar=Calendar.getInstance();
        // Calendar.add rolls across month and year ends, so on the first of a month this lands on
        // the last day of the previous month.
        calendar.add(Calendar.DATE,-1);
        datePicker.init(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DATE),null);
        // setMaxDate takes epoch milliseconds. The Calendar still holds the current time of day,
        // so yesterday stays selectable and is the last day allowed.
        datePicker.setMaxDate(calendar.getTimeInMillis());
        builder.setPositiveButton(postion, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                StringBuffer sp = new StringBuffer();
                sp.append(String.format("%d-%02d-%02d",datePicker.getYear(),datePicker.getMonth()+1,datePicker.getDayOfMonth()));
                getTime.gettime(sp.toString());
                dialog.cancel();
            }
        });
        builder.setNegativeButton(negative, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }
    /**
     * Shows a 24-hour time picker and returns the choice as HH:mm.
     */
    public void gettime(Context context, final GetTime getTime, String title, String postion, String negative){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View timedialog;
        final TimePicker timePicker;
        if(Build.MODEL.equals("")){
          timedialog= View.inflate(context,R.layout.choice_time1,null);
            timePicker=timedialog.findViewById(R.id.timepicker1);
        }else {
            timedialog= View.inflate(context,R.layout.choice_time,null);
            timePicker=timedialog.findViewById(R.id.timepicker);
        }
        builder.setView(timedialog);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        timePicker.setIs24HourView(true);
        // The picker opens at 00:00 whatever the current time is.
        timePicker.setCurrentHour(0);
        timePicker.setCurrentMinute(00);
        builder.setTitle(title);
        builder.setPositiveButton(postion, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                StringBuffer sp = new StringBuffer();
                // Hours and minutes below 10 get a leading zero, so 9 and 5 give 09:05.
                if(timePicker.getCurrentHour()<10){
                    sp.append("0"+timePicker.getCurrentHour());
                }else {
                    sp.append(timePicker.getCurrentHour());
                }
                sp.append(":");
                if(timePicker.getCurrentMinute()<10){
                    sp.append("0"+timePicker.getCurrentMinute());
                }else {
                    sp.append(timePicker.getCurrentMinute());
                }
                // The dialog is cancelled before the callback runs.
                dialog.cancel();
                if(sp.toString().equals("")){
                    return;
                }
                getTime.gettime(sp.toString());

            }
        });
        builder.setNegativeButton(negative, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create().show();

    }
}
