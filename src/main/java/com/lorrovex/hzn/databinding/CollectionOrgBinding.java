/*
 * Binds the collection_org layout, a LinearLayout root with eleven required children: three
 * ImageViews, an EditText, two TextViews, two RecyclerViews, a CheckBox and two layouts. Callers
 * get the binding from either inflate overload or from bind on an existing root, and all three
 * routes run the same eleven lookups. The first lookup that comes back null stops the search and
 * raises a NullPointerException naming that view. No binding is ever built with a missing child.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;

public final class CollectionOrgBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView collectOrgBack;

  public final EditText collectOrgEdit;

  public final LinearLayout collectOrgEditLine;

  public final ImageView collectOrgSousou1;

  public final ImageView collectOrgSousou2;

  public final TextView collectOrgTitle;

  /**
   * Nothing in this class sets an adapter or layout manager on either RecyclerView; they are only
   * stored.
   */
  public final RecyclerView collectionOrgRecy1;

  public final RecyclerView collectionOrgRecy2;

  public final CheckBox colletionOrgCheck;

  public final TextView colletionOrgCommit;

  public final RelativeLayout colletionOrgRe;

  /**
   * Takes the root plus eleven children in the same order bind finds them, and stores each
   * argument unchanged in its final field.
   */
  private CollectionOrgBinding(LinearLayout rootView, ImageView collectOrgBack,
      EditText collectOrgEdit, LinearLayout collectOrgEditLine, ImageView collectOrgSousou1,
      ImageView collectOrgSousou2, TextView collectOrgTitle, RecyclerView collectionOrgRecy1,
      RecyclerView collectionOrgRecy2, CheckBox colletionOrgCheck, TextView colletionOrgCommit,
      RelativeLayout colletionOrgRe) {
    this.rootView = rootView;
    this.collectOrgBack = collectOrgBack;
    this.collectOrgEdit = collectOrgEdit;
    this.collectOrgEditLine = collectOrgEditLine;
    this.collectOrgSousou1 = collectOrgSousou1;
    this.collectOrgSousou2 = collectOrgSousou2;
    this.collectOrgTitle = collectOrgTitle;
    this.collectionOrgRecy1 = collectionOrgRecy1;
    this.collectionOrgRecy2 = collectionOrgRecy2;
    this.colletionOrgCheck = colletionOrgCheck;
    this.colletionOrgCommit = colletionOrgCommit;
    this.colletionOrgRe = colletionOrgRe;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CollectionOrgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it. Passing a
   * parent with false still lets the inflater build the root's layout params from it.
   */
  public static CollectionOrgBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.collection_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The eleven lookups run in declaration order. For instance, a layout lacking both
   * collect_org_sousou2 and colletion_org_re reports only collect_org_sousou2, because the block
   * is left at the first null.
   */
  public static CollectionOrgBinding bind(View rootView) {
    // The first missing view's id is kept and reported after the block.
    int id;
    missingId: {
      ImageView collectOrgBack = (ImageView) rootView.findViewById(R.id.collect_org_back);
      if (collectOrgBack == null) {
        id = R.id.collect_org_back;
        break missingId;
      }
      EditText collectOrgEdit = (EditText) rootView.findViewById(R.id.collect_org_edit);
      if (collectOrgEdit == null) {
        id = R.id.collect_org_edit;
        break missingId;
      }
      LinearLayout collectOrgEditLine = (LinearLayout) rootView.findViewById(R.id.collect_org_edit_line);
      if (collectOrgEditLine == null) {
        id = R.id.collect_org_edit_line;
        break missingId;
      }
      ImageView collectOrgSousou1 = (ImageView) rootView.findViewById(R.id.collect_org_sousou1);
      if (collectOrgSousou1 == null) {
        id = R.id.collect_org_sousou1;
        break missingId;
      }
      ImageView collectOrgSousou2 = (ImageView) rootView.findViewById(R.id.collect_org_sousou2);
      if (collectOrgSousou2 == null) {
        id = R.id.collect_org_sousou2;
        break missingId;
      }
      TextView collectOrgTitle = (TextView) rootView.findViewById(R.id.collect_org_title);
      if (collectOrgTitle == null) {
        id = R.id.collect_org_title;
        break missingId;
      }
      RecyclerView collectionOrgRecy1 = (RecyclerView) rootView.findViewById(R.id.collection_org_recy1);
      if (collectionOrgRecy1 == null) {
        id = R.id.collection_org_recy1;
        break missingId;
      }
      RecyclerView collectionOrgRecy2 = (RecyclerView) rootView.findViewById(R.id.collection_org_recy2);
      if (collectionOrgRecy2 == null) {
        id = R.id.collection_org_recy2;
        break missingId;
      }
      CheckBox colletionOrgCheck = (CheckBox) rootView.findViewById(R.id.colletion_org_check);
      if (colletionOrgCheck == null) {
        id = R.id.colletion_org_check;
        break missingId;
      }
      TextView colletionOrgCommit = (TextView) rootView.findViewById(R.id.colletion_org_commit);
      if (colletionOrgCommit == null) {
        id = R.id.colletion_org_commit;
        break missingId;
      }
      // This is the last check: once colletion_org_re is found, every field is known to be
      // non-null and the binding is built.
      RelativeLayout colletionOrgRe = (RelativeLayout) rootView.findViewById(R.id.colletion_org_re);
      if (colletionOrgRe == null) {
        id = R.id.colletion_org_re;
        break missingId;
      }
      // The root cast assumes a LinearLayout root; any other root type fails here with
      // ClassCastException.
      return new CollectionOrgBinding((LinearLayout) rootView, collectOrgBack, collectOrgEdit,
          collectOrgEditLine, collectOrgSousou1, collectOrgSousou2, collectOrgTitle,
          collectionOrgRecy1, collectionOrgRecy2, colletionOrgCheck, colletionOrgCommit,
          colletionOrgRe);
    }
    // Resolves the saved id to its full resource name so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
