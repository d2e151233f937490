/*
 * Lists the files attached to a form field, naming each row from its local File or, for server
 * files, from the last path segment of its address. The delete icon removes the CodeFile straight
 * from the list given to the constructor, which is the caller's own list, and then rebinds all
 * rows. setIsdelete(false) hides the icon on every row for read-only display.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeFile;

import java.util.List;

/**
 * The attached files of a form field by file name; while isdelete is true (the default) each row
 * has a delete icon that removes the file from the list.
 */
public class TextCodeFileDeleteAdpter extends RecyclerView.Adapter<TextCodeFileDeleteAdpter.TextCodeFileHolder> {
    Context context;
    List<CodeFile> list;
    /**
     * A boxed Boolean that is unboxed on each bind to choose the icon's visibility.
     */
    Boolean isdelete = true;

    public TextCodeFileDeleteAdpter(Context context, List<CodeFile> list) {
        this.context = context;
        this.list = list;
    }

    public void setIsdelete(Boolean isdelete) {
        this.isdelete = isdelete;
        // Each row reads isdelete when it is bound, so all rows are rebound to apply the change.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TextCodeFileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TextCodeFileHolder(LayoutInflater.from(context).inflate(R.layout.text_huise_delete, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TextCodeFileHolder holder, int position) {
        final CodeFile codeFile = list.get(position);
        // A local File's name comes straight from File.getName().
        if (codeFile.getFile() != null) {
            holder.name.setText(codeFile.getFile().getName());
        } else {
            // Files that came from the server have only their address.
            String uri = codeFile.getUri() == null ? "" : String.valueOf(codeFile.getUri());
            // For "files/2/report.pdf" the last '/' is at index 7, so the row shows "report.pdf".
            // An address with no '/' gives lastIndexOf -1, so the whole string is shown, and a
            // null address gives an empty name.
            holder.name.setText(uri.substring(uri.lastIndexOf('/') + 1));
        }
        holder.delete.setVisibility(isdelete ? View.VISIBLE : View.GONE);
        holder.delete.setOnClickListener(v -> {
            // List.remove(Object) drops the first entry equal to codeFile; because the list is
            // shared, the caller sees the removal without any callback.
            list.remove(codeFile);
            // A full rebind, rather than notifyItemRemoved, keeps every row's text and listener in
            // step with the shortened list.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // Reads the shared list, so a deletion shrinks the count at once; the list must be
        // non-null.
        return list.size();
    }

    static class TextCodeFileHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView delete;

        TextCodeFileHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            delete = itemView.findViewById(R.id.delete);
        }
    }
}
