/*
 * Binds the task_deails layout, a LinearLayout root with one public field for each required view
 * inside it. Both inflate overloads inflate the layout and hand its root to bind. Bind looks up
 * each view by ID in the same order as the fields and stops with a NullPointerException at the
 * first one missing. Only rootLine is not looked up, since it is the root itself. The constructor
 * just stores what bind found, so a returned binding has every field non-null and fixed for its
 * lifetime.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class TaskDeailsBinding implements ViewBinding {
    /**
     * Private; callers reach it only through getRoot. It holds the same object as rootLine.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView add;
    @NonNull
    public final ImageView addPingjiaImage;
    @NonNull
    public final TextView addPingjiaNoread;
    @NonNull
    public final RelativeLayout addPingjiaRela;
    @NonNull
    public final TextView addPingjiaType;
    @NonNull
    public final LinearLayout callLine;
    @NonNull
    public final LinearLayout choiceLine;
    @NonNull
    public final TextView comitText;
    @NonNull
    public final EditText edit;
    @NonNull
    public final RecyclerView imageRecy;
    @NonNull
    public final TextView lookSign;
    @NonNull
    public final LinearLayout moreLine;
    @NonNull
    public final LinearLayout photoLine;
    @NonNull
    public final LinearLayout picLine;
    @NonNull
    public final TextView pingjiaCommit;
    @NonNull
    public final RadioGroup pingjiaRa;
    @NonNull
    public final LinearLayout pinjiaLine;
    @NonNull
    public final RelativeLayout pinjiaRelative;
    @NonNull
    public final RecyclerView recy;
    @NonNull
    public final LinearLayout recyLine;
    /**
     * This is not a child view: bind assigns the cast root here, so rootLine, rootView and
     * getRoot() are one object.
     */
    @NonNull
    public final LinearLayout rootLine;
    @NonNull
    public final TextView taskDeailsPersonname;
    @NonNull
    public final LinearLayout taskDeailsPicLine;
    @NonNull
    public final RecyclerView taskDeailsPicrecy;
    @NonNull
    public final TextView taskDeailsText;
    @NonNull
    public final LinearLayout taskDeailsTextLine;
    @NonNull
    public final TextView taskDeailsTime;
    @NonNull
    public final LinearLayout taskDeailsVoice;
    @NonNull
    public final LinearLayout taskDeailsVoiceLine;
    @NonNull
    public final TextView taskDeailsVoicetext;
    @NonNull
    public final LinearLayout videoLine;
    @NonNull
    public final ImageView voice;
    @NonNull
    public final TextView voiceText;

    /**
     * Private, so instances come only from bind, which has already null-checked every view. The
     * constructor therefore does no checks of its own and just assigns.
     */
    private TaskDeailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
                              @NonNull ImageView addPingjiaImage, @NonNull TextView addPingjiaNoread,
                              @NonNull RelativeLayout addPingjiaRela, @NonNull TextView addPingjiaType,
                              @NonNull LinearLayout callLine, @NonNull LinearLayout choiceLine,
                              @NonNull TextView comitText, @NonNull EditText edit,
                              @NonNull RecyclerView imageRecy, @NonNull TextView lookSign,
                              @NonNull LinearLayout moreLine, @NonNull LinearLayout photoLine,
                              @NonNull LinearLayout picLine, @NonNull TextView pingjiaCommit,
                              @NonNull RadioGroup pingjiaRa, @NonNull LinearLayout pinjiaLine,
                              @NonNull RelativeLayout pinjiaRelative, @NonNull RecyclerView recy,
                              @NonNull LinearLayout recyLine, @NonNull LinearLayout rootLine,
                              @NonNull TextView taskDeailsPersonname,
                              @NonNull LinearLayout taskDeailsPicLine,
                              @NonNull RecyclerView taskDeailsPicrecy, @NonNull TextView taskDeailsText,
                              @NonNull LinearLayout taskDeailsTextLine, @NonNull TextView taskDeailsTime,
                              @NonNull LinearLayout taskDeailsVoice,
                              @NonNull LinearLayout taskDeailsVoiceLine,
                              @NonNull TextView taskDeailsVoicetext, @NonNull LinearLayout videoLine,
                              @NonNull ImageView voice, @NonNull TextView voiceText) {
        this.rootView = rootView;
        this.add = add;
        this.addPingjiaImage = addPingjiaImage;
        this.addPingjiaNoread = addPingjiaNoread;
        this.addPingjiaRela = addPingjiaRela;
        this.addPingjiaType = addPingjiaType;
        this.callLine = callLine;
        this.choiceLine = choiceLine;
        this.comitText = comitText;
        this.edit = edit;
        this.imageRecy = imageRecy;
        this.lookSign = lookSign;
        this.moreLine = moreLine;
        this.photoLine = photoLine;
        this.picLine = picLine;
        this.pingjiaCommit = pingjiaCommit;
        this.pingjiaRa = pingjiaRa;
        this.pinjiaLine = pinjiaLine;
        this.pinjiaRelative = pinjiaRelative;
        this.recy = recy;
        this.recyLine = recyLine;
        this.rootLine = rootLine;
        this.taskDeailsPersonname = taskDeailsPersonname;
        this.taskDeailsPicLine = taskDeailsPicLine;
        this.taskDeailsPicrecy = taskDeailsPicrecy;
        this.taskDeailsText = taskDeailsText;
        this.taskDeailsTextLine = taskDeailsTextLine;
        this.taskDeailsTime = taskDeailsTime;
        this.taskDeailsVoice = taskDeailsVoice;
        this.taskDeailsVoiceLine = taskDeailsVoiceLine;
        this.taskDeailsVoicetext = taskDeailsVoicetext;
        this.videoLine = videoLine;
        this.voice = voice;
        this.voiceText = voiceText;
    }

    /**
     * Covariant override of ViewBinding.getRoot that returns LinearLayout, so callers need no
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, the inflater applies no container
     * layout parameters to the root, and nothing is attached.
     */
    @NonNull
    public static TaskDeailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskDeailsBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root rather than parent, which is the
        // view bind expects. Parent still supplies layout parameters for that root.
        View root = inflater.inflate(R.layout.task_deails, parent, false);
        // Attaching happens before bind runs. If bind then throws on a missing ID, root has
        // already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes an already inflated view and does not inflate anything itself. Each lookup searches
     * under rootView, so a view with the same ID elsewhere in the window does not satisfy it.
     */
    @NonNull
    public static TaskDeailsBinding bind(@NonNull View rootView) {
        // Shared by every failure branch, and assigned only immediately before a throw.
        String missingId;

        // First lookup in the chain. If both add and voice are absent, this branch throws and the
        // message names only add, because later IDs are never reached.
        ImageView add = ViewBindings.findChildViewById(rootView, R.id.add);
        if (add == null) {
            // getResourceName turns the integer ID into a readable name such as
            // "com.lorrovex.hzn:id/add". The result is used only in the exception message.
            missingId = rootView.getResources().getResourceName(R.id.add);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        ImageView addPingjiaImage = ViewBindings.findChildViewById(rootView, R.id.add_pingjia_image);
        if (addPingjiaImage == null) {
            missingId = rootView.getResources().getResourceName(R.id.add_pingjia_image);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView addPingjiaNoread = ViewBindings.findChildViewById(rootView, R.id.add_pingjia_noread);
        if (addPingjiaNoread == null) {
            missingId = rootView.getResources().getResourceName(R.id.add_pingjia_noread);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        RelativeLayout addPingjiaRela = ViewBindings.findChildViewById(rootView, R.id.add_pingjia_rela);
        if (addPingjiaRela == null) {
            missingId = rootView.getResources().getResourceName(R.id.add_pingjia_rela);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView addPingjiaType = ViewBindings.findChildViewById(rootView, R.id.add_pingjia_type);
        if (addPingjiaType == null) {
            missingId = rootView.getResources().getResourceName(R.id.add_pingjia_type);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        LinearLayout callLine = ViewBindings.findChildViewById(rootView, R.id.call_line);
        if (callLine == null) {
            missingId = rootView.getResources().getResourceName(R.id.call_line);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        LinearLayout choiceLine = ViewBindings.findChildViewById(rootView, R.id.choice_line);
        if (choiceLine == null) {
            missingId = rootView.getResources().getResourceName(R.id.choice_line);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView comitText = ViewBindings.findChildViewById(rootView, R.id.comit_text);
        if (comitText == null) {
            missingId = rootView.getResources().getResourceName(R.id.comit_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The generic lookup result is cast to EditText on assignment. A view with ID edit of
        // another class, for example a plain TextView, fails with ClassCastException instead of
        // the missing-ID message.
        EditText edit = ViewBindings.findChildViewById(rootView, R.id.edit);
        if (edit == null) {
            missingId = rootView.getResources().getResourceName(R.id.edit);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        RecyclerView imageRecy = ViewBindings.findChildViewById(rootView, R.id.image_recy);
        if (imageRecy == null) {
            missingId = rootView.getResources().getResourceName(R.id.image_recy);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView lookSign = ViewBindings.findChildViewById(rootView, R.id.look_sign);
        if (lookSign == null) {
            missingId = rootView.getResources().getResourceName(R.id.look_sign);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        LinearLayout moreLine = ViewBindings.findChildViewById(rootView, R.id.more_line);
        if (moreLine == null) {
            missingId = rootView.getResources().getResourceName(R.id.more_line);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        LinearLayout photoLine = ViewBindings.findChildViewById(rootView, R.id.photo_line);
        if (photoLine == null) {
            missingId = rootView.getResources().getResourceName(R.id.photo_line);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        LinearLayout picLine = ViewBindings.findChildViewById(rootView, R.id.pic_line);
        if (picLine == null) {
            missingId = rootView.getResources().getResourceName(R.id.pic_line);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView pingjiaCommit = ViewBindings.findChildViewById(rootView, R.id.pingjia_commit);
        if (pingjiaCommit == null) {
            missingId = rootView.getResources().getResourceName(R.id.pingjia_commit);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The same cast rule applies: the view with ID pingja_ra must be a RadioGroup or a
        // subclass, or the assignment throws ClassCastException.
        RadioGroup pingjiaRa = ViewBindings.findChildViewById(rootView, R.id.pingjia_ra);
        if (pingjiaRa == null) {
            missingId = rootView.getResources().getResourceName(R.id.pingjia_ra);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        LinearLayout pinjiaLine = ViewBindings.findChildViewById(rootView, R.id.pinjia_line);
        if (pinjiaLine == null) {
            missingId = rootView.getResources().getResourceName(R.id.pinjia_line);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // pinjiaRelative and addPingjiaRela are both RelativeLayouts but use different IDs, so
        // neither lookup can satisfy the other.
        RelativeLayout pinjiaRelative = ViewBindings.findChildViewById(rootView, R.id.pinjia_relative);
        if (pinjiaRelative == null) {
            missingId = rootView.getResources().getResourceName(R.id.pinjia_relative);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // recy is looked up under R.id.recy. It is unrelated to recyLine, which is a separate
        // LinearLayout with its own ID.
        RecyclerView recy = ViewBindings.findChildViewById(rootView, R.id.recy);
        if (recy == null) {
            missingId = rootView.getResources().getResourceName(R.id.recy);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        LinearLayout recyLine = ViewBindings.findChildViewById(rootView, R.id.recy_line);
        if (recyLine == null) {
            missingId = rootView.getResources().getResourceName(R.id.recy_line);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // There is no lookup or null check here, and this is the first cast of rootView itself. A
        // root that is not a LinearLayout passes every earlier lookup and fails here with
        // ClassCastException.
        LinearLayout rootLine = (LinearLayout) rootView;

        TextView taskDeailsPersonname = ViewBindings.findChildViewById(rootView, R.id.task_deails_personname);
        if (taskDeailsPersonname == null) {
            missingId = rootView.getResources().getResourceName(R.id.task_deails_personname);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        LinearLayout taskDeailsPicLine = ViewBindings.findChildViewById(rootView, R.id.task_deails_pic_line);
        if (taskDeailsPicLine == null) {
            missingId = rootView.getResources().getResourceName(R.id.task_deails_pic_line);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // taskDeailsPicrecy is a third RecyclerView, separate from imageRecy and recy, and is
        // found by its own ID.
        RecyclerView taskDeailsPicrecy = ViewBindings.findChildViewById(rootView, R.id.task_deails_picrecy);
        if (taskDeailsPicrecy == null) {
            missingId = rootView.getResources().getResourceName(R.id.task_deails_picrecy);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView taskDeailsText = ViewBindings.findChildViewById(rootView, R.id.task_deails_text);
        if (taskDeailsText == null) {
            missingId = rootView.getResources().getResourceName(R.id.task_deails_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        LinearLayout taskDeailsTextLine = ViewBindings.findChildViewById(rootView, R.id.task_deails_text_line);
        if (taskDeailsTextLine == null) {
            missingId = rootView.getResources().getResourceName(R.id.task_deails_text_line);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView taskDeailsTime = ViewBindings.findChildViewById(rootView, R.id.task_deails_time);
        if (taskDeailsTime == null) {
            missingId = rootView.getResources().getResourceName(R.id.task_deails_time);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // taskDeailsVoice and taskDeailsVoiceLine are distinct LinearLayouts with distinct IDs,
        // and both must exist for bind to succeed.
        LinearLayout taskDeailsVoice = ViewBindings.findChildViewById(rootView, R.id.task_deails_voice);
        if (taskDeailsVoice == null) {
            missingId = rootView.getResources().getResourceName(R.id.task_deails_voice);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        LinearLayout taskDeailsVoiceLine = ViewBindings.findChildViewById(rootView, R.id.task_deails_voice_line);
        if (taskDeailsVoiceLine == null) {
            missingId = rootView.getResources().getResourceName(R.id.task_deails_voice_line);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView taskDeailsVoicetext = ViewBindings.findChildViewById(rootView, R.id.task_deails_voicetext);
        if (taskDeailsVoicetext == null) {
            missingId = rootView.getResources().getResourceName(R.id.task_deails_voicetext);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        LinearLayout videoLine = ViewBindings.findChildViewById(rootView, R.id.video_line);
        if (videoLine == null) {
            missingId = rootView.getResources().getResourceName(R.id.video_line);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        ImageView voice = ViewBindings.findChildViewById(rootView, R.id.voice);
        if (voice == null) {
            missingId = rootView.getResources().getResourceName(R.id.voice);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Last check in the chain. A layout missing only voice_text runs every earlier lookup
        // before failing here.
        TextView voiceText = ViewBindings.findChildViewById(rootView, R.id.voice_text);
        if (voiceText == null) {
            missingId = rootView.getResources().getResourceName(R.id.voice_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Arguments must follow the constructor's parameter order exactly. Many share a type, such
        // as LinearLayout or TextView, so swapping two would still compile but bind the wrong view
        // to a field.
        return new TaskDeailsBinding((LinearLayout) rootView, add, addPingjiaImage, addPingjiaNoread,
                addPingjiaRela, addPingjiaType, callLine, choiceLine, comitText, edit, imageRecy,
                lookSign, moreLine, photoLine, picLine, pingjiaCommit, pingjiaRa, pinjiaLine,
                pinjiaRelative, recy, recyLine, rootLine, taskDeailsPersonname, taskDeailsPicLine,
                taskDeailsPicrecy, taskDeailsText, taskDeailsTextLine, taskDeailsTime, taskDeailsVoice,
                taskDeailsVoiceLine, taskDeailsVoicetext, videoLine, voice, voiceText);
    }
}
