/*
 * Binds an included survey layout to a title and a list of reason strings, and tracks whether the
 * survey is shown. Each row shows one reason. A row tap counts the chosen reason under eventId
 * through StatService and then hides the survey. A click on rootCollection also hides it. showView
 * is the only place where visibility and the showing flag change, and it runs onClose only when
 * the survey goes from shown to hidden.
 */
package com.dravenix.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.baidu.mobstat.StatService;
import com.dravenix.databinding.GiveupPayCollectionBinding;
import com.dravenix.databinding.GiveupPayListItemBinding;

import java.util.List;

/**
 * The survey shown when the user leaves an order unpaid, in the page's included
 * giveup_pay_collection layout: the title and the reasons. A tapped reason is counted under the
 * page's event id and closes the survey, as does the close image; onClose runs when it closes.
 */
public class GiveupPayCollectionView {

    private final View root;
    private final Runnable onClose;
    /**
     * Starts false and the constructor never touches root's visibility, so this reads false until
     * showView(true) is called, whatever the layout shows.
     */
    private boolean showing;

    public GiveupPayCollectionView(final Context context, View root, final String eventId, String title,
                                   final List<String> reasons, Runnable onClose) {
        this.root = root;
        this.onClose = onClose;
        GiveupPayCollectionBinding binding = GiveupPayCollectionBinding.bind(root);
        binding.collectionLabel.setText(title);
        // Resource id 0 is passed because getView below always inflates or rebinds the item layout
        // itself, so ArrayAdapter never inflates a row of its own.
        binding.collectionList.setAdapter(new ArrayAdapter<String>(context, 0, reasons) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is rebound rather than inflated again; inflate with attach false
                // leaves adding the row to parent to the list.
                GiveupPayListItemBinding item = convertView == null
                        ? GiveupPayListItemBinding.inflate(LayoutInflater.from(context), parent, false)
                        : GiveupPayListItemBinding.bind(convertView);
                item.collectionContent.setText(getItem(position));
                return item.getRoot();
            }
        });
        binding.collectionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes reasons directly, which matches the adapter's rows as long as
                // the list has no header views.
                StatService.onEvent(context, eventId, reasons.get(position));
                showView(false);
            }
        });
        binding.rootCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showView(false);
            }
        });
    }

    public void showView(boolean show) {
        // The old flag is read first so onClose runs only on a shown-to-hidden step; hiding a
        // survey already hidden runs nothing.
        boolean wasShowing = showing;
        showing = show;
        root.setVisibility(show ? View.VISIBLE : View.GONE);
        if (wasShowing && !show && onClose != null) {
            onClose.run();
        }
    }

    public boolean isShowing() {
        return showing;
    }
}
