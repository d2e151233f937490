/*
 * Builds form rows inside a LinearLayout from a list of field descriptor maps (keys such as
 * FieldType, FieldId, TABLEID, FieldName, FieldShow, FieldNull, ISMultiple and SelectBS), and
 * keeps every entered value in one shared map keyed by TABLEID plus FieldId, with a second "Text"
 * key holding display names for fields that have a SelectBS. editDynamicView draws editable rows,
 * while showDynamicView and showDynamicView1 draw read-only ones from the same map. Picker screens
 * return through the host's result callback, which must hand the data to refreshBSList or
 * refreshFileList and then redraw, because those two only update the map. convertToInsert finally
 * checks required fields and splits the map into plain form values and local files to upload.
 */
package com.lorrovex.hzn.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.UriUtils;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Base.BaseFragment;
import com.example.skapplication.Bean.FlagDataBean;
import com.example.skapplication.Bean.ImageInfo;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.DateUtils;
import com.example.skapplication.Utils.FileUtils;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonBottomSheet;
import com.example.skapplication.Weight.CommonPopUpWindow;
import com.example.skapplication.Weight.ImagePreviewLoader;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.ChoiceOrgUtisActivity;
import com.lorrovex.hzn.activity.WebViewActivity;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.submitFileBean;
import com.luck.picture.lib.entity.LocalMedia;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;

import network.Network;
import network.ServerAddress;

/**
 * One instance serves one form; exactly one of activity or fragment is set, chosen by the
 * constructor, and later code branches on whether activity is null.
 */
public class DynamicViewHelper
{
	/**
	 * Static, so it is shared by all instances; getCodeData assigns it and the confirm button
	 * built in initOptionBottomSheet dismisses whichever sheet it last held.
	 */
	private static CommonBottomSheet bottomSheet;

	/**
	 * Only DIRECT_RIGHT gets an initializer, so DIRECT_LEFT holds the int default 0;
	 * showDynamicView1 compares its direction argument against these two values.
	 */
	public static int DIRECT_LEFT, DIRECT_RIGHT = 1;

	/**
	 * Parameter names sent with getFlagData; Network.setParam pairs them by position with the
	 * object array built in getCodeData and getCodeData2, which is {relKey, SelectBS, modelKey}.
	 */
	private final String[] key = new String[]{"relkey", "flag", "model"};
	private       BaseActivity  activity;
	private       BaseFragment  fragment;
	private final Context       context;
	/**
	 * Each map describes one form field; list order is row order, and setValue and getValue
	 * address fields by index into this list.
	 */
	private final List<Map<String , String>> fields;
	/**
	 * Values are mostly Strings, with lists stored as comma-joined text; several readers cast
	 * straight to String, so putting another type under a field key makes those casts throw.
	 */
	private       Map<String , Object>       value;

	/**
	 * The activity doubles as the Context used for inflating rows and showing toasts.
	 */
	public DynamicViewHelper(BaseActivity activity, Map<String , Object> value, List<Map<String , String>> fields)
	{
		this.activity = activity;
		this.context  = activity;
		this.value    = value;
		this.fields   = fields;
		// Runs last so that the seeding can read both value and fields.
		assignmentValue();
	}

	/**
	 * Context comes from fragment.getContext(), so the fragment should already be attached when
	 * this runs, or context is null.
	 */
	public DynamicViewHelper(BaseFragment fragment, Map<String , Object> value, List<Map<String , String>> fields)
	{
		this.fragment = fragment;
		this.context  = fragment.getContext();
		this.value    = value;
		this.fields   = fields;
		assignmentValue();
	}

	/**
	 * Seeds the map only when it is null or empty; a non-empty map is kept untouched, so any field
	 * key it lacks stays absent. Seeding gives each field an empty string, plus an empty "Text"
	 * key for fields with a SelectBS; for example TABLEID "T1" and FieldId "5" yield "T15" and
	 * "T15Text". An empty map passed in is replaced by a new one, so the caller's map does not see
	 * later edits.
	 */
	public void assignmentValue()
	{
		if (value == null || value.isEmpty())
		{
			value = new HashMap<>();
		}
		else
		{
			return;
		}
		if (fields != null && fields.size() > 0)
		{
			for (int i = 0 ; i < fields.size() ; i++)
			{
				Map<String , String> map = fields.get(i);
				value.put(getFieldName(map), "");
				if (judgeBS(map))
				{
					value.put(getFieldName2(map), "");
				}
			}
		}
		// Seeded so that convertToInsert can copy it into "Id" without requireNonNull throwing.
		value.put("JHXKEYA", "");
	}

	/**
	 * Clears the container and inflates one row per visible field, dispatching on FieldType; a
	 * type not matched by any branch produces no row. Image edits and the bottom-sheet confirm
	 * call this again to redraw every row from the map, so the map, not the views, is the source
	 * of truth. modelKey and relKey are only forwarded to the code lookups.
	 */
	public void editDynamicView(final String modelKey, final String relKey, final LinearLayout content)
	{
		if (fields != null && fields.size() > 0)
		{
			content.removeAllViews();
			for (int i = 0 ; i < fields.size() ; i++)
			{
				final Map<String , String> field = fields.get(i);
				if (judgeShow(field))
				{
					if (getFieldType(field).equals("IMAGE"))
					{
						View         view   = LayoutInflater.from(context).inflate(R.layout.item_dynamic_list, null);
						ImageView    star   = view.findViewById(R.id.iv_d_star);
						TextView     title  = view.findViewById(R.id.tv_d_title);
						ImageView    add    = view.findViewById(R.id.iv_d_add);
						RecyclerView recycl = view.findViewById(R.id.rv_d_list);

						showOrHideStar(field, star);
						// The add icon is hidden here because adding images is done through the
						// extra last grid cell instead.
						add.setVisibility(View.GONE);
						title.setText(getFieldTitle(field) + "：");
						// A fresh list parsed from the map; the adapter and all click handlers
						// below share this list.
						final List<String> imgs = getItem(field);
						recycl.setLayoutManager(new GridLayoutManager(context, 4));
						recycl.setAdapter(new CommonRecyclerAdapter(imgs, R.layout.item_dynamic_imageitem, new int[]{R.id.iv_i_picture, R.id.iv_i_delete})
						{
							@Override
							public int getItemCount()
							{
								// One cell more than there are images; the cell at position
								// imgs.size() is the add tile, handled in the else branch below.
								return imgs.size() + 1;
							}

							@Override
							protected void initItemView(final CommonRecyclerAdapter.ViewHolder holder, final int position)
							{
								ImageView picture = (ImageView) holder.views[0];
								ImageView delete  = (ImageView) holder.views[1];
								if (position < imgs.size())
								{
									LoadImageUtils.LoadImage(context, imgs.get(position), picture, R.mipmap.pic);
									delete.setOnClickListener(v -> {
										// Removing then rejoining keeps the map in step with the
										// list; substring drops the trailing comma, e.g. [a, b]
										// becomes "a,b", and an emptied list stores "". A full
										// redraw follows because every handler captured its
										// position, which a removal shifts.
										imgs.remove(position);
										StringBuilder builder = new StringBuilder();
										if (imgs.size() > 0)
										{
											for (String path : imgs)
											{
												builder.append(path).append(",");
											}
											value.put(getFieldName(field), builder.substring(0, builder.toString().length() - 1));
										}
										else
										{
											value.put(getFieldName(field), "");
										}
										editDynamicView(modelKey, relKey, content);
									});
									// Previews just the tapped image as a one-item gallery
									// starting at index 0.
									picture.setOnClickListener(v -> {
										List<ImageInfo> list = new ArrayList<>();
										list.add(new ImageInfo(imgs.get(position)));
										GPreviewBuilder.from(activity).setData(list).setCurrentIndex(0).setSingleFling(true).isDisableDrag(true).setType(GPreviewBuilder.IndicatorType.Number).start();
									});
								}
								else
								{
									delete.setVisibility(View.GONE);
									picture.setImageResource(R.mipmap.icon_pic_add);
									picture.setOnClickListener(v -> {
										// Camera and storage permissions are requested first; only
										// when granted does the picker open.
										PermissionHelper.request(activity, new PermissionHelper.Permissions[]{PermissionHelper.Permissions.CAMERA, PermissionHelper.Permissions.STORAGE}, () -> {
											ImageCameraHelper
													.openSelectImageJava(activity,
														list -> {
															// New picks are appended after the images already
															// present, then the whole list is rejoined and the
															// form redrawn so the grid and add tile reflect the
															// new count.
															for (LocalMedia localMedia : list)
															{
																imgs.add(ImageCameraHelper.INSTANCE.getPathByLocalMedia(localMedia));
															}
															StringBuilder builder = new StringBuilder();
															for (String path : imgs)
															{
																builder.append(path).append(",");
															}
															value.put(getFieldName(field), builder.substring(0, builder.toString().length() - 1));
															editDynamicView(modelKey, relKey, content);
															// The picker callback is a Kotlin function type
															// returning Unit, so the Java lambda must return
															// Unit.INSTANCE.
															return Unit.INSTANCE;
														},
														9
													);
										});
									});
								}
							}
						});
						content.addView(view);
					}
					else if (getFieldType(field).equals("FILE"))
					{
						View         view   = LayoutInflater.from(context).inflate(R.layout.item_dynamic_list, null);
						ImageView    star   = view.findViewById(R.id.iv_d_star);
						TextView     title  = view.findViewById(R.id.tv_d_title);
						ImageView    add    = view.findViewById(R.id.iv_d_add);
						RecyclerView recycl = view.findViewById(R.id.rv_d_list);
						showOrHideStar(field, star);
						// Unlike the image row, files are added through the header add icon,
						// handled below.
						add.setVisibility(View.VISIBLE);
						title.setText(getFieldTitle(field) + "：");
						final List<String> files = getItem(field);
						recycl.setLayoutManager(new GridLayoutManager(context, 4));
						recycl.setAdapter(new CommonRecyclerAdapter(files, R.layout.item_dynamic_fileitem, new int[]{R.id.iv_d_picture, R.id.tv_d_text, R.id.iv_d_delete})
						{
							@Override
							protected void initItemView(CommonRecyclerAdapter.ViewHolder holder, final int position)
							{
								ImageView   picture = (ImageView) holder.views[0];
								TextView    text    = (TextView) holder.views[1];
								ImageView   delete  = (ImageView) holder.views[2];
								// Each entry is treated as a path; the display name and the icon
								// choice both come from the file name.
								final File  file    = new File(files.get(position));
								final String name   = FileUtils.getFileName(file);
								text.setText(name);
								picture.setScaleType(ImageView.ScaleType.FIT_CENTER);
								// Icons are chosen by substring tests on the name, and the first
								// matching branch wins; for example "notes.txt.zip" contains "txt"
								// and gets the text icon before the zip test is reached, and
								// "report.docx" matches through "doc".
								if (name.contains("jpg") || name.contains("jpeg") || name.contains("png") || name.contains("gif") || name.contains("bmp"))
								{
									picture.setScaleType(ImageView.ScaleType.FIT_XY);
									LoadImageUtils.LoadImage(context, file.getPath(), picture, R.mipmap.icon_file_pic);
								} else if (name.contains("mp3") || name.contains("wav") || name.contains("wma") || name.contains("aac") || name.contains("flac")) {
									LoadImageUtils.LoadImage(context, R.mipmap.icon_file_music, picture, R.mipmap.icon_file_unknow);
								} else if (name.contains("avi") || name.contains("mpg") || name.contains("mov") || name.contains("swf") || name.contains("rmvb") || name.contains("mp4")) {
									LoadImageUtils.LoadImage(context, R.mipmap.icon_file_video, picture, R.mipmap.icon_file_unknow);
								} else if (name.contains("txt")) {
									LoadImageUtils.LoadImage(context, R.mipmap.icon_file_text, picture, R.mipmap.icon_file_unknow);
								} else if (name.contains("doc") || name.contains("docx") || name.contains("wps")) {
									LoadImageUtils.LoadImage(context, R.mipmap.icon_file_word, picture, R.mipmap.icon_file_unknow);
								} else if (name.contains("excel")) {
									LoadImageUtils.LoadImage(context, R.mipmap.icon_file_excel, picture, R.mipmap.icon_file_unknow);
								} else if (name.contains("pdf")) {
									LoadImageUtils.LoadImage(context, R.mipmap.icon_file_pdf, picture, R.mipmap.icon_file_unknow);
								}else if (name.contains("ppt")) {
									LoadImageUtils.LoadImage(context, R.mipmap.icon_file_ppt, picture, R.mipmap.icon_file_unknow);
								} else if (name.contains("zip") || name.contains("rar")) {
									LoadImageUtils.LoadImage(context, R.mipmap.icon_file_zip, picture, R.mipmap.icon_file_unknow);
								} else {
									LoadImageUtils.LoadImage(context, R.mipmap.icon_file, picture, R.mipmap.icon_file_unknow);
								}
								// Tapping opens a preview only for remote entries, because show
								// ignores paths without "http".
								holder.itemView.setOnClickListener(v -> show(file.getPath(),FileUtils.getFileSuffix(file),FileUtils.getFileName(file)));
								// Rejoins the remaining paths; when none remain the builder is
								// still empty, so "" is stored. Here the adapter is refreshed in
								// place instead of redrawing the form.
								delete.setOnClickListener(v -> {
									files.remove(position);
									StringBuilder builder = new StringBuilder();
									if (files.size() > 0)
									{
										for (String path : files)
										{
											builder.append(path).append(",");
										}
										value.put(getFieldName(field), builder.substring(0, builder.toString().length() - 1));
									}
									else
									{
										value.put(getFieldName(field), builder.toString());
									}
									notifyDataSetChanged();
								});
							}
						});
						// The picked file comes back with request code 100 to the activity, or with
						// no activity to the fragment, which is expected to hand the Intent to
						// refreshFileList.
						add.setOnClickListener(v -> PermissionHelper.request(activity != null ? activity : fragment.getActivity(), PermissionHelper.Permissions.STORAGE, () -> {
							Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
							intent.addCategory(Intent.CATEGORY_OPENABLE);
							intent.setType("*/*");
							if (activity != null)
							{
								activity.startActivityForResult(intent, 100);
							}
							else
							{
								fragment.startActivityForResult(intent, 100);
							}
						}));
						content.addView(view);
					}
					else if (getFieldType(field).equals("C") || getFieldType(field).equals("M"))
					{
						// Types C and M share this branch and differ only in the layout and the
						// EditText id, single-line versus multiline.
						final View     view  = LayoutInflater.from(context).inflate(getFieldType(field).equals("C") ? R.layout.item_dynamic_edit_text : R.layout.item_dynamic_edit_multiline, null);
						final ImageView star  = view.findViewById(R.id.iv_d_star);
						final TextView  title = view.findViewById(R.id.tv_d_title);
						final EditText  text  = view.findViewById(getFieldType(field).equals("C") ? R.id.et_d_text : R.id.et_d_multiText);
						showOrHideStar(field, star);
						title.setText(field.get("FieldName") + "：");
						// The text is filled before the watcher is attached, so this initial fill
						// is not written back into the map.
						text.setText((String) value.get(getFieldName(field)));
						text.addTextChangedListener(new TextWatcher()
						{
							@Override
							public void beforeTextChanged(CharSequence s, int start, int count, int after)
							{

							}

							@Override
							public void onTextChanged(CharSequence s, int start, int before, int count)
							{

							}

							@Override
							public void afterTextChanged(Editable s)
							{
								// Every edit is copied straight into the map, so the map always
								// holds the current text.
								value.put(getFieldName(field), s.toString());
							}
						});
						content.addView(view);
					}
					else if (getFieldType(field).equals("S") || getFieldType(field).equals("D") || getFieldType(field).equals("DT"))
					{
						View     view  = LayoutInflater.from(context).inflate(R.layout.item_dynamic_text_datetime, null);
						ImageView star  = view.findViewById(R.id.iv_d_star);
						TextView  title = view.findViewById(R.id.tv_d_title);
						TextView  date  = view.findViewById(R.id.tv_d_datetime);
						showOrHideStar(field, star);
						title.setText(field.get("FieldName") + "：");
						date.setText((String) value.get(getFieldName(field)));
						// D picks a date only, while S and DT chain a date picker into a time
						// picker and store "date time" joined by one space.
						date.setOnClickListener(v -> {
							if (getFieldType(field).equals("D"))
							{
								Calendar ca = Calendar.getInstance();
								// The picker starts on today; Calendar.MONTH is zero-based, so
								// adding 1 gives the usual month number passed to datePicker.
								DateUtils.datePicker(context, ca.get(Calendar.YEAR), ca.get(Calendar.MONTH) + 1, ca.get(Calendar.DATE), date1 -> {
									date.setText(date1);
									value.put(getFieldName(field), date1);
								});
							}
							else if (getFieldType(field).equals("S") || getFieldType(field).equals("DT"))
							{
								Calendar ca = Calendar.getInstance();
								DateUtils.datePicker(context, ca.get(Calendar.YEAR), ca.get(Calendar.MONTH) + 1, ca.get(Calendar.DATE), date1 -> DateUtils.timePicker(context, 0, 0, true, time -> {
									date.setText(date1 + " " + time);
									value.put(getFieldName(field), date1 + " " + time);
								}));
							}
						});
						content.addView(view);
					}
					else if (getFieldType(field).equals("T"))
					{
						final View     view  = LayoutInflater.from(context).inflate(R.layout.item_dynamic_text_time, null);
						final ImageView star  = view.findViewById(R.id.iv_d_star);
						final TextView  title = view.findViewById(R.id.tv_d_title);
						final TextView  text  = view.findViewById(R.id.tv_d_time);
						showOrHideStar(field, star);
						title.setText(field.get("FieldName") + "：");
						text.setText((String) value.get(getFieldName(field)));

						text.setOnClickListener(v -> {
							DateUtils.timePicker(context, 0, 0, true, time -> {
								// Map.replace is only available from API 24, so on older devices a
								// picked time neither shows nor is stored; replace also writes
								// only when the key already exists, which the seeding ensures.
								if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
								{
									text.setText(time);
									value.replace(getFieldName(field), time);
								}
							});
						});
						content.addView(view);
					}
					else if (getFieldType(field).equals("N") || getFieldType(field).equals("F"))
					{
						View     view  = LayoutInflater.from(context).inflate(getFieldType(field).equals("N") ? R.layout.item_dynamic_edit_integer : R.layout.item_dynamic_edit_float, null);
						ImageView star  = view.findViewById(R.id.iv_d_star);
						TextView  title = view.findViewById(R.id.tv_d_title);
						EditText  text  = view.findViewById(getFieldType(field).equals("N") ? R.id.et_d_integer : R.id.et_d_float);
						// A missing or empty value leaves the field blank rather than writing
						// anything.
						if (value.get(getFieldName(field)) != null && !Objects.equals(value.get(getFieldName(field)), ""))
						{
							if(getFieldType(field).equals("N")){
								// Integers are parsed as a double and truncated, then stored back
								// as text; "12.0" becomes "12" and "12.7" becomes "12", so the
								// later Integer.parseInt in convertToInsert gets plain digits.
								// Text that is not numeric throws here.
								int num = Double.valueOf(String.valueOf(value.get(getFieldName(field)))).intValue();
								value.put(getFieldName(field), num+"");
								text.setText(num+"");
							}else {
								text.setText(String.valueOf(value.get(getFieldName(field))));
							}

						}
						showOrHideStar(field, star);
						title.setText(field.get("FieldName") + "：");
						// Attached after the initial fill, so only user edits reach the map.
						text.addTextChangedListener(new TextWatcher()
						{
							@Override
							public void beforeTextChanged(CharSequence s, int start, int count, int after)
							{

							}

							@Override
							public void onTextChanged(CharSequence s, int start, int before, int count)
							{

							}

							@Override
							public void afterTextChanged(Editable s)
							{
								value.put(getFieldName(field), s.toString());
							}
						});
						content.addView(view);
					}
					else if (getFieldType(field).equals("B"))
					{
						final View     view  = LayoutInflater.from(context).inflate(R.layout.item_dynamic_boolean, null);
						final ImageView star  = view.findViewById(R.id.iv_d_star);
						final TextView  title = view.findViewById(R.id.tv_d_title);
						final Switch    bs    = view.findViewById(R.id.s_d_bool);
						showOrHideStar(field, star);
						title.setText(field.get("FieldName") + "：");
						// Null or "" and "0" or "false" leave the switch off, "1" or "true" turn
						// it on; any other stored value leaves the switch in its layout default.
						if (value.get(getFieldName(field)) == null || Objects.equals(value.get(getFieldName(field)), ""))
						{
							bs.setChecked(false);
						}
						else if (Objects.equals(value.get(getFieldName(field)), "0") || String.valueOf(value.get(getFieldName(field))).equals("false"))
						{
							bs.setChecked(false);
						}
						else if (Objects.equals(value.get(getFieldName(field)), "1") || String.valueOf(value.get(getFieldName(field))).equals("true"))
						{
							bs.setChecked(true);
						}
						// The switch always writes "1" or "0", whatever form the original value
						// had.
						bs.setOnCheckedChangeListener((buttonView, isChecked) -> {
							if (isChecked)
							{
								value.put(getFieldName(field), "1");
							}
							else
							{
								value.put(getFieldName(field), "0");
							}
						});
						content.addView(view);
					}
					else if (getFieldType(field).equals("UX") || getFieldType(field).equals("UXB") || getFieldType(field).equals("UJ") || getFieldType(field).equals("UJB") || getFieldType(field).equals("UALL"))
					{
						final View         view   = LayoutInflater.from(context).inflate(R.layout.item_dynamic_list, null);
						final ImageView    star   = view.findViewById(R.id.iv_d_star);
						final TextView     title  = view.findViewById(R.id.tv_d_title);
						final ImageView    add    = view.findViewById(R.id.iv_d_add);
						final RecyclerView recycl = view.findViewById(R.id.rv_d_list);
						showOrHideStar(field, star);
						title.setText(field.get("FieldName") + "：");
						add.setVisibility(View.VISIBLE);
						add.setImageResource(R.mipmap.sale_person_func);
						// For fields with a SelectBS this list holds display names from the Text
						// key, while the map's field key holds the matching ids in the same order.
						final List<String> uList = getItem(field);
						recycl.setLayoutManager(new GridLayoutManager(context, 4));
						recycl.setAdapter(new CommonRecyclerAdapter(uList, R.layout.item_dynamic_textitem, new int[]{R.id.iv_t_icon, R.id.tv_t_text})
						{
							@Override
							protected void initItemView(ViewHolder holder, final int position)
							{
								ImageView icon  = (ImageView) holder.views[0];
								TextView  label = (TextView) holder.views[1];
								icon.setImageResource(R.mipmap.delete4);
								label.setText(uList.get(position));
								icon.setOnClickListener(v -> {
									uList.remove(position);
									// Ids and names are split in parallel and the entry at the
									// tapped position is skipped in both, so the two strings must
									// keep the same count and order. Each kept entry still ends
									// with a comma; for example "HYBM|a,HYBM|b," with position 0
									// removed becomes "HYBM|b,".
									String[] ids   = ((String) Objects.requireNonNull(value.get(getFieldName(field)))).split(",");
									String[] texts = ((String) Objects.requireNonNull(value.get(getFieldName2(field)))).split(",");
									StringBuilder id   = new StringBuilder();
									StringBuilder name = new StringBuilder();
									for (int i1 = 0 ; i1 < ids.length ; i1++)
									{
										if (i1 != position)
										{
											id.append(ids[i1]).append(",");
											name.append(texts[i1]).append(",");
										}
									}
									value.put(getFieldName(field), id.toString());
									// Field name plus "Text" is the same key getFieldName2
									// returns.
									value.put(getFieldName(field) + "Text", name.toString());
									notifyDataSetChanged();
								});
							}
						});
						// The request code is FieldId plus 100, so FieldId "7" gives 107; the host
						// can subtract 100 to get back the id that refreshBSList matches against
						// FieldId. check_count is "all" for multi-select fields and "one"
						// otherwise.
						add.setOnClickListener(v -> {
							Intent intent = new Intent(context, ChoiceOrgUtisActivity.class);
							if (getFieldType(field).equals("UX"))
							{
								// UX asks for orgtype S with check_type p.
								intent.putExtra("orgtype", "S");
								intent.putExtra("check_type", "p");
								if (judgeMultiple(field))
								{
									intent.putExtra("check_count", "all");
								}
								else
								{
									intent.putExtra("check_count", "one");
								}
								if (activity != null)
								{
									activity.startActivityForResult(intent, Integer.parseInt(Objects.requireNonNull(field.get("FieldId"))) + 100);
								}
								else
								{
									fragment.startActivityForResult(intent, Integer.parseInt(Objects.requireNonNull(field.get("FieldId"))) + 100);
								}
							}
							else if (getFieldType(field).equals("UXB"))
							{
								// UXB asks for orgtype S with check_type all.
								intent.putExtra("orgtype", "S");
								intent.putExtra("check_type", "all");
								if (judgeMultiple(field))
								{
									intent.putExtra("check_count", "all");
								}
								else
								{
									intent.putExtra("check_count", "one");
								}
								if (activity != null)
								{
									activity.startActivityForResult(intent, Integer.parseInt(Objects.requireNonNull(field.get("FieldId"))) + 100);
								}
								else
								{
									fragment.startActivityForResult(intent, Integer.parseInt(Objects.requireNonNull(field.get("FieldId"))) + 100);
								}
							}
							else if (getFieldType(field).equals("UJ"))
							{
								// UJ asks for orgtype T with check_type p.
								intent.putExtra("orgtype", "T");
								intent.putExtra("check_type", "p");
								if (judgeMultiple(field))
								{
									intent.putExtra("check_count", "all");
								}
								else
								{
									intent.putExtra("check_count", "one");
								}
								if (activity != null)
								{
									activity.startActivityForResult(intent, Integer.parseInt(Objects.requireNonNull(field.get("FieldId"))) + 100);
								}
								else
								{
									fragment.startActivityForResult(intent, Integer.parseInt(Objects.requireNonNull(field.get("FieldId"))) + 100);
								}
							}
							else if (getFieldType(field).equals("UJB"))
							{
								// UJB asks for orgtype G with check_type all.
								intent.putExtra("orgtype", "G");
								intent.putExtra("check_type", "all");
								if (judgeMultiple(field))
								{
									intent.putExtra("check_count", "all");
								}
								else
								{
									intent.putExtra("check_count", "one");
								}
								if (activity != null)
								{
									activity.startActivityForResult(intent, Integer.parseInt(Objects.requireNonNull(field.get("FieldId"))) + 100);
								}
								else
								{
									fragment.startActivityForResult(intent, Integer.parseInt(Objects.requireNonNull(field.get("FieldId"))) + 100);
								}
							}
							else if (getFieldType(field).equals("UALL"))
							{
								// UALL asks for orgtype all with check_type all.
								intent.putExtra("orgtype", "all");
								intent.putExtra("check_type", "all");
								if (judgeMultiple(field))
								{
									intent.putExtra("check_count", "all");
								}
								else
								{
									intent.putExtra("check_count", "one");
								}
								if (activity != null)
								{
									activity.startActivityForResult(intent, Integer.parseInt(Objects.requireNonNull(field.get("FieldId"))) + 100);
								}
								else
								{
									fragment.startActivityForResult(intent, Integer.parseInt(Objects.requireNonNull(field.get("FieldId"))) + 100);
								}
							}
						});
						content.addView(view);
					}
					else if (getFieldType(field).equals("Code"))
					{
						// Multi-select codes show as removable chips with a bottom-sheet picker;
						// single-select codes show one tappable text that opens a popup list.
						if (judgeMultiple(field))
						{
							final View         view   = LayoutInflater.from(context).inflate(R.layout.item_dynamic_list, null);
							final ImageView    star   = view.findViewById(R.id.iv_d_star);
							final TextView     title  = view.findViewById(R.id.tv_d_title);
							final ImageView    add    = view.findViewById(R.id.iv_d_add);
							final RecyclerView recycl = view.findViewById(R.id.rv_d_list);

							showOrHideStar(field, star);
							title.setText(field.get("FieldName") + "：");
							add.setVisibility(View.VISIBLE);
							// The add icon is swapped for an arrow here, and tapping it fetches
							// the code list before showing the sheet.
							add.setImageResource(R.mipmap.jiantou_xia);
							final List<String> codeList = getItem(field);
							recycl.setLayoutManager(new GridLayoutManager(context, 4));
							recycl.setAdapter(new CommonRecyclerAdapter(codeList, R.layout.item_dynamic_textitem, new int[]{R.id.iv_t_icon, R.id.tv_t_text})
							{

								@Override
								protected void initItemView(ViewHolder holder, final int position)
								{
									ImageView icon  = (ImageView) holder.views[0];
									TextView  label = (TextView) holder.views[1];
									icon.setImageResource(R.mipmap.delete4);
									label.setText(codeList.get(position));

									icon.setOnClickListener(v -> {
										codeList.remove(position);
										// Only the id string is rebuilt here, skipping the tapped
										// position; the trailing comma is then stripped, and an
										// empty result stores "".
										String[]  ids   = ((String) Objects.requireNonNull(value.get(getFieldName(field)))).split(",");
										StringBuilder builder1 = new StringBuilder();
										for (int j = 0 ; j < ids.length ; j++)
										{
											if (j != position)
											{
												builder1.append(ids[j]).append(",");
											}
										}
										// replace needs API 24, so older devices keep the old
										// value even though the chip disappears.
										if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
										{
											if (builder1.length() == 0)
											{
												value.replace(getFieldName(field), builder1.toString());
											}
											else
											{
												String text = builder1.substring(0, builder1.toString().length() - 1);
												value.replace(getFieldName(field), text);
											}
										}
										notifyDataSetChanged();
									});
								}
							});
							add.setOnClickListener(v -> getCodeData(modelKey, relKey, content, field));
							content.addView(view);
						}
						else
						{
							View               view  = LayoutInflater.from(context).inflate(R.layout.item_dynamic_text_popup, null);
							ImageView star  = view.findViewById(R.id.iv_d_star);
							TextView  title = view.findViewById(R.id.tv_d_title);
							TextView  text  = view.findViewById(R.id.tv_d_popuptext);
							showOrHideStar(field, star);
							title.setText(field.get("FieldName") + "：");
							// Shows the stored display name; a single trailing comma is cut off,
							// so "Red," shows "Red", while "A,B," shows "A,B".
							String codeName = String.valueOf(value.get(getFieldName2(field)));
							if(codeName.contains(",")){
								codeName = codeName.substring(0,codeName.length()-1);
							}
							text.setText(codeName);

							// The popup writes the chosen id and name straight into the map and
							// label, so no redraw is needed.
							text.setOnClickListener(v -> getCodeData2(modelKey, relKey, field, text));
							content.addView(view);
						}
					}
				}
			}
		}
	}

	/**
	 * Read-only counterpart of editDynamicView: images and files keep their grids without add or
	 * delete, and every other type becomes one label row.
	 */
	public void showDynamicView(LinearLayout content)
	{
		// The preview library needs its image loader set before any GPreviewBuilder gallery is
		// started from these rows.
		ZoomMediaLoader.getInstance().init(new ImagePreviewLoader());

		if (fields != null && fields.size() > 0)
		{
			content.removeAllViews();
			for (int i = 0 ; i < fields.size() ; i++)
			{
				Map<String , String> field = fields.get(i);
				if (judgeShow(field))
				{
					if (getFieldType(field).equals("IMAGE"))
					{
						View         view   = LayoutInflater.from(context).inflate(R.layout.item_dynamic_list, null);
						ImageView    star   = view.findViewById(R.id.iv_d_star);
						TextView     title  = view.findViewById(R.id.tv_d_title);
						ImageView    add    = view.findViewById(R.id.iv_d_add);
						RecyclerView recycl = view.findViewById(R.id.rv_d_list);
						showOrHideStar(field, star);
						add.setVisibility(View.GONE);
						title.setText(getFieldTitle(field) + "：");
						final List<String> imgs = getItem(field);
						recycl.setLayoutManager(new GridLayoutManager(context, 4));
						recycl.setAdapter(new CommonRecyclerAdapter(imgs, R.layout.item_dynamic_imageitem, new int[]{R.id.iv_i_picture, R.id.iv_i_delete})
						{
							@Override
							protected void initItemView(final CommonRecyclerAdapter.ViewHolder holder, final int position)
							{
								ImageView picture = (ImageView) holder.views[0];
								ImageView delete  = (ImageView) holder.views[1];
								// The click handler is only attached once the image loads, so an
								// image that fails to load cannot be opened in the gallery.
								LoadImageUtils.LoadImage(context, imgs.get(position), picture, R.mipmap.pic, new LoadImageUtils.LoadListener()
								{
									@Override
									public void loadSuccess()
									{
										holder.itemView.setOnClickListener(v -> {
											List<ImageInfo> list = new ArrayList<>();
											list.add(new ImageInfo(imgs.get(position)));
											GPreviewBuilder.from(activity).setData(list).setCurrentIndex(0).setSingleFling(true).isDisableDrag(true).setType(GPreviewBuilder.IndicatorType.Number).start();
										});
									}
								});
								delete.setVisibility(View.GONE);
							}
						});
						content.addView(view);
					}
					else if (getFieldType(field).equals("FILE"))
					{
						View         view   = LayoutInflater.from(context).inflate(R.layout.item_dynamic_list, null);
						ImageView    star   = view.findViewById(R.id.iv_d_star);
						TextView     title  = view.findViewById(R.id.tv_d_title);
						ImageView    add    = view.findViewById(R.id.iv_d_add);
						RecyclerView recycl = view.findViewById(R.id.rv_d_list);
						showOrHideStar(field, star);
						add.setVisibility(View.GONE);
						title.setText(getFieldTitle(field) + "：");
						final List<String> files = getItem(field);
						recycl.setLayoutManager(new GridLayoutManager(context, 4));
						recycl.setAdapter(new CommonRecyclerAdapter(files, R.layout.item_dynamic_fileitem, new int[]{R.id.iv_d_picture, R.id.tv_d_text, R.id.iv_d_delete})
						{
							@Override
							protected void initItemView(CommonRecyclerAdapter.ViewHolder holder, final int position)
							{
								ImageView picture = (ImageView) holder.views[0];
								TextView  text    = (TextView) holder.views[1];
								ImageView delete  = (ImageView) holder.views[2];
								delete.setImageResource(R.mipmap.arrow_down);
								String path = files.get(position);
								final File file = new File(files.get(position));
								delete.setVisibility(View.GONE);
								// Files are labelled with the field title and a one-based index,
								// e.g. "Attachment1", "Attachment2", not with their file names.
								text.setText(getFieldTitle(field) + (position + 1));
								picture.setScaleType(ImageView.ScaleType.FIT_CENTER);
								// Same first-match icon choice as the edit view, tested on the
								// whole path and also counting "tif" as an image.
								if (path.contains("jpg") || path.contains("jpeg") || path.contains("png") || path.contains("gif") || path.contains("bmp") || path.contains("tif"))
								{
									picture.setScaleType(ImageView.ScaleType.FIT_XY);
									LoadImageUtils.LoadImage(activity, path, picture, R.mipmap.icon_file_unknow);
								} else if (path.contains("mp3") || path.contains("wav") || path.contains("wma") || path.contains("aac") || path.contains("flac")) {
									LoadImageUtils.LoadImage(activity, R.mipmap.icon_file_music, picture, R.mipmap.icon_file_unknow);
								} else if (path.contains("avi") || path.contains("mpg") || path.contains("mov") || path.contains("swf") || path.contains("rmvb") || path.contains("mp4")) {
									LoadImageUtils.LoadImage(activity, R.mipmap.icon_file_video, picture, R.mipmap.icon_file_unknow);
								} else if (path.contains("txt")) {
									LoadImageUtils.LoadImage(activity, R.mipmap.icon_file_text, picture, R.mipmap.icon_file_unknow);
								} else if (path.contains("doc") || path.contains("docx") || path.contains("wps")) {
									LoadImageUtils.LoadImage(activity, R.mipmap.icon_file_word, picture, R.mipmap.icon_file_unknow);
								} else if (path.contains("excel")) {
									LoadImageUtils.LoadImage(activity, R.mipmap.icon_file_excel, picture, R.mipmap.icon_file_unknow);
								} else if (path.contains("pdf")) {
									LoadImageUtils.LoadImage(activity, R.mipmap.icon_file_pdf,   picture, R.mipmap.icon_file_unknow);
								}else if (path.contains("ppt")) {
									LoadImageUtils.LoadImage(activity, R.mipmap.icon_file_ppt, picture, R.mipmap.icon_file_unknow);
								} else if (path.contains("zip") || path.contains("rar")) {
									LoadImageUtils.LoadImage(activity, R.mipmap.icon_file_zip, picture, R.mipmap.icon_file_unknow);
								}else {
									LoadImageUtils.LoadImage(activity,R.mipmap.icon_file , picture, R.mipmap.icon_file_unknow);
								}
								holder.itemView.setOnClickListener(v -> show(file.getPath(),FileUtils.getFileSuffix(file),file.getName()));
							}
						});
						content.addView(view);
					}
					else
					{
						// Any other type shows text: fields with a SelectBS show their Text key, B
						// fields show a yes or no label, and everything else shows its stored
						// value as a string.
						View     view   = LayoutInflater.from(context).inflate(R.layout.item_dynamic_text_show, null);
						ImageView star   = view.findViewById(R.id.iv_d_star);
						TextView  title  = view.findViewById(R.id.tv_d_title);
						TextView  text   = view.findViewById(R.id.tv_d_content);
						showOrHideStar(field, star);
						title.setText(getFieldTitle(field) + "：");
						if (!judgeBS(field))
						{
							if(value.get(getFieldName(field))!=null && !String.valueOf(value.get(getFieldName(field))).equals("")) {
								if (getFieldType(field).equals("B")) {
									// A B value other than 1, 0, true or false leaves the label
									// unset.
									if (String.valueOf(value.get(getFieldName(field))).equals("1") || String.valueOf(value.get(getFieldName(field))).equals("true")) {
										text.setText("是");
									} else if (String.valueOf(value.get(getFieldName(field))).equals("0") || String.valueOf(value.get(getFieldName(field))).equals("false")) {
										text.setText("否");
									}
								} else {
									text.setText(String.valueOf(value.get(getFieldName(field))));
								}
							}else{
								text.setText("");
							}
						} else {
							// The id key decides emptiness, but the shown text comes from the Text
							// key.
							if(value.get(getFieldName(field))!=null && !String.valueOf(value.get(getFieldName(field))).equals("")) {
								text.setText(String.valueOf(value.get(getFieldName2(field))));
							}else{
								text.setText("");
							}
						}
						content.addView(view);
					}
				}
			}
		}
	}

	/**
	 * Compact read-only list with one title and text pair per visible field and no required star;
	 * empty values show a not-filled placeholder instead of a blank.
	 */
	public void showDynamicView1(LinearLayout content, int direction)
	{
		ZoomMediaLoader.getInstance().init(new ImagePreviewLoader());

		if (fields != null && fields.size() > 0)
		{
			content.removeAllViews();
			for (int i = 0 ; i < fields.size() ; i++)
			{
				Map<String , String> field = fields.get(i);
				if (judgeShow(field))
				{
					View view = LayoutInflater.from(context).inflate(R.layout.item_dynamic_text, null);
					TextView title = view.findViewById(R.id.tv_d_title);
					TextView  text  = view.findViewById(R.id.tv_d_text);
					// With the default DIRECT_LEFT of 0, passing 0 aligns left and 1 aligns right;
					// other values keep the layout's gravity.
					if (direction == DIRECT_LEFT)
					{
						text.setGravity(Gravity.LEFT);
					}
					else if (direction == DIRECT_RIGHT)
					{
						text.setGravity(Gravity.RIGHT);
					}
					title.setText(getFieldTitle(field) + "：");
					if (!judgeBS(field))
					{
						if (value.get(getFieldName(field)) != null && !String.valueOf(value.get(getFieldName(field))).equals(""))
						{
							if (getFieldType(field).equals("B"))
							{
								if (String.valueOf(value.get(getFieldName(field))).equals("1") || String.valueOf(value.get(getFieldName(field))).equals("true"))
								{
									text.setText("是");
								}
								else if (String.valueOf(value.get(getFieldName(field))).equals("0") || String.valueOf(value.get(getFieldName(field))).equals("false"))
								{
									text.setText("否");
								}
							}
							else
							{
								text.setText(String.valueOf(value.get(getFieldName(field))));
							}
						} else {
							text.setText("未填写");
						}
					}
					else
					{
						if (value.get(getFieldName(field)) != null && !String.valueOf(value.get(getFieldName(field))).equals(""))
						{
							text.setText(String.valueOf(value.get(getFieldName2(field))));
						}else{
							text.setText("未填写");
						}
					}
					content.addView(view);

				}
			}
		}
	}

	/**
	 * Only entries containing "http" open anything: a WebViewActivity loads a preview page whose
	 * address is built by ServerAddress.of and gets the suffix, file name and path appended as
	 * given. Local paths do nothing.
	 */
	public void show(String path , String suffix ,  String name){
		if (path.contains("http"))
		{
			Intent intent =new Intent(context, WebViewActivity.class);
			intent.putExtra("uri",ServerAddress.of("http://203.0.113.10:21003/filePreview?type=")+suffix+"&fileName="+name+"&url="+path);
			intent.putExtra("name", name);
			context.startActivity(intent);
		}
	}

	/**
	 * Applies the org picker result to the field whose FieldId equals id, stopping at the first
	 * match. Both the id and Text keys must already hold Strings, or requireNonNull throws. An
	 * empty list changes nothing, and nothing is redrawn, so the caller must call editDynamicView
	 * afterwards.
	 */
	public void refreshBSList(List<CodeInfor> list , int id)
	{
		List<Map<String , String>> fields = this.fields;
		for (int i = 0 ; i < fields.size() ; i++)
		{
			Map<String , String> field = fields.get(i);
			if (Integer.parseInt(Objects.requireNonNull(field.get("FieldId"))) == id)
			{
				StringBuilder builder = new StringBuilder((String) Objects.requireNonNull(value.get(getFieldName(field))));
				StringBuilder text    = new StringBuilder((String) Objects.requireNonNull(value.get(getFieldName2(field))));
				if (list.size() > 0)
				{
					// Multi-select appends to what is already stored, each entry ending with a
					// comma; on an empty UX field picks 3 and 9 give "HYBM|3,HYBM|9,". UX and UXB
					// use the HYBM| prefix, every other type uses BMXX|.
					if (judgeMultiple(field))
					{
						for (CodeInfor infor : list)
						{
							if (getFieldType(field).equals("UX") || getFieldType(field).equals("UXB"))
							{
								if (builder.toString().equals(""))
								{
									builder = new StringBuilder("HYBM|" + infor.getCodeALLID() + ",");
								}
								else
								{
									builder.append("HYBM|").append(infor.getCodeALLID()).append(",");
								}
							}
							else
							{
								if (builder.toString().equals(""))
								{
									builder = new StringBuilder("BMXX|" + infor.getCodeALLID() + ",");
								}
								else
								{
									builder.append("BMXX|").append(infor.getCodeALLID()).append(",");
								}
							}
							if (text.toString().equals(""))
							{
								text = new StringBuilder(infor.getCodeName() + ",");
							}
							else
							{
								text.append(infor.getCodeName()).append(",");
							}
						}
					}
					else
					{
						// Single select replaces the stored value with the first pick only,
						// without a trailing comma.
						if (getFieldType(field).equals("UX") || getFieldType(field).equals("UXB"))
						{
							builder = new StringBuilder("HYBM|" + list.get(0).getCodeALLID());
						}
						else
						{
							builder = new StringBuilder("BMXX|" + list.get(0).getCodeALLID());
						}
						text = new StringBuilder(list.get(0).getCodeName());
					}
					value.put(getFieldName(field), builder.toString());
					value.put(getFieldName2(field), text.toString());
				}
				break;
			}
		}
	}

	/**
	 * Adds the file returned by the system picker to the first FILE field in field order; other
	 * FILE fields never receive it. A missing Uri shows a toast and returns. Like refreshBSList,
	 * it only updates the map, so the caller must redraw.
	 */
	public void refreshFileList(Context context , Intent data1)
	{
		Uri path = data1.getData();
		if (path == null)
		{
			ToastUtils.show(context, "读取文件失败，未知文件路径");
			return;
		}
		for (int i = 0 ; i < fields.size() ; i++)
		{
			Map<String , String> field = fields.get(i);
			if (getFieldType(field).equals("FILE"))
			{
				try {
					// This local shadows the field, which is why the map is reached through
					// this.value below.
					String value = null;
					if (this.value.get(getFieldName(field)) != null && !Objects.equals(this.value.get(getFieldName(field)), "")) {
						// Existing paths are kept and the new path is appended after a comma;
						// conversion errors from uri2File are caught and reported in a toast.
						value = this.value.get(getFieldName(field)) + "," + UriUtils.uri2File(path).getPath();
					} else {
						value =  UriUtils.uri2File(path).getPath();
					}
					this.value.put(getFieldName(field), value);
				} catch (Exception e) {
					e.printStackTrace();
					Toasty.error(context, "获取文件失败: "+ e.getClass().getSimpleName()).show();
				}
				break;
			}
		}
	}

	/**
	 * 将信息隐射成可用于修改的信息
	 */
	public boolean convertToInsert(Context context , List<submitFileBean> files, List<submitFileBean> attachs, Map<String , Object> fromInf)
	{
		List<Map<String , String>> fields = this.fields;
		for (int i = 0 ; i < fields.size() ; i++)
		{
			Map<String , String> field = fields.get(i);
			// Stops at the first required field that is empty and returns false; by then fromInf,
			// files and attachs may already hold entries from earlier fields.
			if (judgeFill(field) && (value.get(getFieldName(field)) == null || Objects.equals(value.get(getFieldName(field)), "")))
			{
				ToastUtils.show(context, "请填写" + getFieldTitle(field));
				return false;
			}
			if (getFieldType(field).equals("IMAGE"))
			{
				List<String> imgs = new ArrayList<>();
				if (value.get(getFieldName(field)) != null && !Objects.equals(value.get(getFieldName(field)), ""))
				{
					String[] imgItems = ((String) Objects.requireNonNull(value.get(getFieldName(field)))).split(",");
					for (String imgItem : imgItems)
					{
						// Entries containing "http" are treated as already uploaded and stay in
						// the form value; every other non-empty entry becomes a local File for
						// upload under the field name plus "_1". A value with one remote entry and
						// one local path thus sends the remote entry in fromInf and adds one item
						// to files.
						if (imgItem.contains("http"))
						{
							imgs.add(imgItem);
						}
						else if (!imgItem.equals(""))
						{
							File file = new File(imgItem);
							files.add(new submitFileBean(getFieldName(field) + "_1", file));
						}
					}
				}
				if (imgs.size() > 0)
				{

					StringBuilder builder = new StringBuilder();
					for (String path : imgs)
					{
						builder.append(path).append(",");
					}
					fromInf.put(getFieldName(field), builder.substring(0, builder.toString().length() - 1));
				}
				else
				{
					fromInf.put(getFieldName(field), "");
				}
			}
			else if (getFieldType(field).equals("FILE"))
			{
				// Same split as images, but local files go to attachs rather than files.
				List<String> files1 = new ArrayList<>();
				if (value.get(getFieldName(field)) != null && !Objects.equals(value.get(getFieldName(field)), ""))
				{
					String[] fileItems = ((String) Objects.requireNonNull(value.get(getFieldName(field)))).split(",");
					for (String imgItem : fileItems)
					{
						if (imgItem.contains("http"))
						{
							files1.add(imgItem);
						}
						else if (!imgItem.equals(""))
						{
							File file = new File(imgItem);
							attachs.add(new submitFileBean(getFieldName(field) + "_1", file));
						}
					}
				}
				if (files1.size() > 0)
				{
					StringBuilder builder = new StringBuilder();
					for (String path : files1)
					{
						builder.append(path).append(",");
					}
					fromInf.put(getFieldName(field), builder.substring(0, builder.toString().length() - 1));
				}
				else
				{
					fromInf.put(getFieldName(field), "");
				}
			}
			else if (getFieldType(field).equals("F") || getFieldType(field).equals("N"))
			{
				// Empty numeric fields are sent as the Integer 0; F values are parsed with
				// Float.valueOf and N values with Integer.parseInt, which only accepts
				// whole-number text.
				if (value.get(getFieldName(field)) == null || Objects.equals(value.get(getFieldName(field)), ""))
				{
					fromInf.put(getFieldName(field), 0);
				}
				else
				{
					if (getFieldType(field).equals("F"))
					{
						fromInf.put(getFieldName(field), Float.valueOf(Objects.requireNonNull(value.get(getFieldName(field))).toString()));
					}
					else if (getFieldType(field).equals("N"))
					{
						fromInf.put(getFieldName(field), Integer.parseInt(Objects.requireNonNull(value.get(getFieldName(field))).toString()));
					}
				}
			}
			else
			{
				// All remaining types are copied unchanged, including comma-joined id lists with
				// their trailing comma.
				if (value.get(getFieldName(field)) != null)
				{
					fromInf.put(getFieldName(field), Objects.requireNonNull(value.get(getFieldName(field))));
				}
				else
				{
					fromInf.put(getFieldName(field), "");
				}
			}
		}
		// requireNonNull throws when a caller-supplied map lacks JHXKEYA; a map seeded by
		// assignmentValue holds "".
		fromInf.put("Id", Objects.requireNonNull(value.get("JHXKEYA")));
		return true;
	}

	/**
	 * i indexes fields, so the key is derived from that field's TABLEID and FieldId.
	 */
	public void setValue(int i , String value1){
		value.put(getFieldName(fields.get(i)),value1);
	}

	public Object getValue(int i){
		return value.get(getFieldName(fields.get(i)));
	}

	/**
	 * A missing FieldShow hides the field; any value except "0" shows it.
	 */
	public boolean judgeShow(Map<String , String> map)
	{
		String show = map.get("FieldShow");
		if (show != null)
		{
			return !show.equals("0");
		}
		return false;
	}

	/**
	 * INVISIBLE rather than GONE keeps the star's space, so titles line up across required and
	 * optional rows.
	 */
	public void showOrHideStar(Map<String , String> map, ImageView star)
	{
		if (judgeFill(map))
			star.setVisibility(View.VISIBLE);
		else
			star.setVisibility(View.INVISIBLE);
	}

	/**
	 * A non-empty SelectBS marks a field whose display names live under a separate "Text" key.
	 */
	public boolean judgeBS(Map<String , String> map)
	{
		String bs = map.get("SelectBS");
		return bs != null && !bs.equals("");
	}

	/**
	 * FieldNull other than "0" marks the field as required; a missing FieldNull means optional.
	 */
	public boolean judgeFill(Map<String , String> map)
	{
		String fill = map.get("FieldNull");
		if (fill != null)
		{
			return !fill.equals("0");
		}
		return false;
	}

	/**
	 * ISMultiple other than "0" allows several selections; a missing value means single selection.
	 */
	public boolean judgeMultiple(Map<String , String> map)
	{
		String multiple = map.get("ISMultiple");
		if (multiple != null)
		{
			return !multiple.equals("0");
		}
		return false;
	}

	public String getFieldTitle(Map<String , String> map)
	{
		return map.get("FieldName");
	}

	/**
	 * Plain string concatenation, so TABLEID "A" and FieldId "12" give "A12", and a missing part
	 * turns into "null".
	 */
	public String getFieldName(Map<String , String> map)
	{
		return map.get("TABLEID") + map.get("FieldId");
	}

	public String getFieldName2(Map<String , String> map)
	{
		return map.get("TABLEID") + map.get("FieldId") + "Text";
	}

	public String getFieldType(Map<String , String> map)
	{
		return map.get("FieldType");
	}

	/**
	 * Emptiness is judged on the id key, but fields with a SelectBS return names from the Text
	 * key. Empty pieces are dropped, so "a,b," gives [a, b].
	 */
	public List<String> getItem(Map<String , String> map)
	{
		List<String> list = new ArrayList<>();
		if (value.get(getFieldName(map)) != null && !Objects.equals(value.get(getFieldName(map)), ""))
		{
			String[] items;
			if (judgeBS(map))
			{

				items = ((String) Objects.requireNonNull(value.get(getFieldName2(map)))).split(",");
			}
			else
			{
				items = ((String) Objects.requireNonNull(value.get(getFieldName(map)))).split(",");
			}
			for (String item : items)
			{
				if (!item.equals(""))
					list.add(item);
			}
		}
		return list;
	}

	/**
	 * Builds the code list for the bottom sheet: multi-select fields toggle single rows, while
	 * single-select fields clear every row before selecting the tapped one, and tapping the
	 * selected row clears it.
	 */
	public View initOptionBottomSheet(final String modelKey, final String relKey, final LinearLayout content, final Map<String , String> field, final List<FlagDataBean.List> list)
	{
		View               root   = LayoutInflater.from(context).inflate(R.layout.bottomsheet_list, null);
		RecyclerView recycl = root.findViewById(R.id.rv_l_list);
		TextView     tv_add = root.findViewById(R.id.tv_l_add);

		recycl.setLayoutManager(new LinearLayoutManager(context));
		recycl.setAdapter(new CommonRecyclerAdapter(list, R.layout.item_dynamic_codeitem, new int[]{R.id.tv_d_text, R.id.iv_d_check})
		{
			@Override
			protected void initItemView(CommonRecyclerAdapter.ViewHolder holder, final int position)
			{
				TextView  text  = (TextView) holder.views[0];
				ImageView check = (ImageView) holder.views[1];
				text.setText(list.get(position).getCodeName());
				text.setTextSize(20);
				if (list.get(position).isSelect())
					check.setImageResource(R.mipmap.sale_yescheck);
				else
					check.setImageResource(R.mipmap.sale_nocheck);
				holder.itemView.setOnClickListener(v -> {
					if (judgeMultiple(field))
					{
						list.get(position).setSelect(!list.get(position).isSelect());
						notifyItemChanged(position);
					}
					else
					{
						if (list.get(position).isSelect())
						{
							list.get(position).setSelect(false);
						}
						else
						{
							for (FlagDataBean.List code : list)
								code.setSelect(false);
							list.get(position).setSelect(true);
						}
						notifyDataSetChanged();
					}
				});
			}
		});
		// The confirm button joins the selected ids and names without trailing commas, writes both
		// keys and redraws the form; with nothing selected the stored values are kept. It
		// dismisses the static sheet, which getCodeData assigns right after this view is built.
		tv_add.setOnClickListener(v -> {
			StringBuilder ids   = new StringBuilder();
			StringBuilder texts = new StringBuilder();
			for (FlagDataBean.List code : list)
			{
				if (code.isSelect())
				{
					ids.append(code.getCodeID()).append(",");
					texts.append(code.getCodeName()).append(",");
				}
			}
			if (ids.length() != 0)
			{
				String id   = ids.substring(0, ids.toString().length() - 1);
				String text = texts.substring(0, texts.toString().length() - 1);
				value.put(getFieldName(field), id);
				value.put(getFieldName2(field), text);
				editDynamicView(modelKey, relKey, content);
			}
			bottomSheet.dismiss();
		});
		return root;
	}

	/**
	 * Fetches the code list for the field's SelectBS and shows it in a bottom sheet. On a zero
	 * response code, entries whose names match the current comma-joined display names are
	 * preselected, and duplicate names are all marked. Any other code or a failure shows the
	 * message in a toast.
	 */
	public void getCodeData(final String modelKey, final String relKey, final LinearLayout content, final Map<String , String> field)
	{
		Object[] obj = new Object[]{relKey, field.get("SelectBS"), modelKey};
		NetWorkManager.getRequest().getFlagData(Network.setParam(key, obj,0)).compose(RxUtils.rxSchedulerHelper(activity, true)).subscribe(new BaseObserver<ResponseBean>()
		{
			@Override
			protected void onSuccess(ResponseBean responseBean)
			{
				if (responseBean.getCode() == 0)
				{
					JSONObject      object     = responseBean.getData();
					// The response data is a fastjson object, so it is turned into a string and
					// parsed again with Gson into the typed bean.
					FlagDataBean    flagData   = new Gson().fromJson(object.toString(), FlagDataBean.class);
					List<FlagDataBean.List> lists = new ArrayList<>(flagData.getList());
					String[]     codes    = ((String) Objects.requireNonNull(value.get(getFieldName2(field)))).split(",");
					if (codes.length > 0)
					{
						for (String code : codes)
						{
							for (FlagDataBean.List list : lists)
							{
								if (list.getCodeName().equals(code))
								{
									list.setSelect(true);
								}
							}
						}
					}
					View root = initOptionBottomSheet(modelKey, relKey, content, field, lists);
					bottomSheet = new CommonBottomSheet(context, "#ffffff", 1000, true, root);
					bottomSheet.show();
				}
				else
				{
					ToastUtils.show(context, responseBean.getMessage());
				}
			}

			@Override
			protected void onFailure(Throwable e, boolean isNetWorkError)
			{
				ToastUtils.show(context, e.getMessage());
			}
		});
	}

	/**
	 * Same fetch and preselection as getCodeData, but the list opens in a popup anchored to the
	 * text view and as wide as it. Choosing an entry stores its id and name, with no trailing
	 * comma, and updates the label directly.
	 */
	public void getCodeData2(final String modelKey, final String relKey, final Map<String , String> field, final TextView textView)
	{
		Object[] obj = new Object[]{relKey, field.get("SelectBS"), modelKey};
		NetWorkManager.getRequest().getFlagData(Network.setParam(key, obj,0)).compose(RxUtils.rxSchedulerHelper(activity, true)).subscribe(new BaseObserver<ResponseBean>()
		{
			@Override
			protected void onSuccess(ResponseBean responseBean)
			{
				if (responseBean.getCode() == 0)
				{
					JSONObject      object     = responseBean.getData();
					FlagDataBean    flagData   = new Gson().fromJson(object.toString(), FlagDataBean.class);
					List<FlagDataBean.List> lists = new ArrayList<>(flagData.getList());
					String[]     codes    = ((String) Objects.requireNonNull(value.get(getFieldName2(field)))).split(",");
					if (codes.length > 0)
					{
						for (String code : codes)
						{
							for (FlagDataBean.List list : lists)
							{
								if (list.getCodeName().equals(code))
								{
									list.setSelect(true);
								}
							}
						}
					}
					// The popup needs a host window, taken from the activity or from the
					// fragment's activity.
					CommonPopUpWindow<FlagDataBean.List> popUpWindow = new CommonPopUpWindow<>(context, activity != null ? activity.getWindow() : fragment.getActivity().getWindow());
					popUpWindow.startSimplePopUpWindow(textView, lists, textView.getWidth());
					popUpWindow.setListener((window, view, position) -> {
						value.put(getFieldName(field), lists.get(position).getCodeID());
						value.put(getFieldName2(field), lists.get(position).getCodeName());
						textView.setText(lists.get(position).getCodeName());
						window.dismiss();
					});
				}
				else
				{
					ToastUtils.show(context, responseBean.getMessage());
				}
			}

			@Override
			protected void onFailure(Throwable e, boolean isNetWorkError)
			{
				ToastUtils.show(context, e.getMessage());
			}
		});
	}
}
