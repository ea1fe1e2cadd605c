/*
 * Renders one page of a card's detail as a single block of text. newInstance stores the card and
 * the page index in the arguments. onViewCreated reads them back and picks the lens or the
 * warranty builder. Each builder pairs a string-array resource of labels with values listed in the
 * same order, and lines joins them into "label: value" rows.
 */
package pager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torneno.sales.R;
import com.torneno.sales.model.WarrantyCard;

/**
 * One page of the warranty card detail pager: the lens data of both eyes (page 0) or the warranty
 * and purchase data (page 1) of one card, one labelled line per value.
 */
public class WarrantyDetailPageFragment extends Fragment {

    /**
     * These are page indexes as the pager passes them. Any index other than PAGE_LENS shows the
     * warranty page, so PAGE_COUNT, which the adapter returns as its count, must stay in step with
     * them.
     */
    static final int PAGE_LENS = 0;
    static final int PAGE_WARRANTY = 1;
    static final int PAGE_COUNT = 2;

    private static final String ARG_CARD = "card";
    private static final String ARG_PAGE = "page";

    public static WarrantyDetailPageFragment newInstance(WarrantyCard card, int page) {
        WarrantyDetailPageFragment fragment = new WarrantyDetailPageFragment();
        Bundle args = new Bundle(2);
        args.putSerializable(ARG_CARD, card);
        args.putInt(ARG_PAGE, page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_warranty_detail_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WarrantyCard card = (WarrantyCard) requireArguments().getSerializable(ARG_CARD);
        int page = requireArguments().getInt(ARG_PAGE);
        TextView text = view.findViewById(R.id.warranty_detail_text);
        text.setText(page == PAGE_LENS ? lensText(card) : warrantyText(card));
    }

    private CharSequence lensText(WarrantyCard card) {
        String[] labels = getResources().getStringArray(R.array.warranty_detail_lens_labels);
        // The order of these values must match the order of the lens label array, because lines
        // pairs labels and values by index.
        String[] values = {
                rightLeft(card.lens_name_right, card.lens_name_left),
                rightLeft(card.sph_right, card.sph_left),
                rightLeft(card.cyl_right, card.cyl_left),
                rightLeft(card.axis_right, card.axis_left),
                rightLeft(card.add_right, card.add_left),
                rightLeft(card.pd_right, card.pd_left),
                rightLeft(card.ep_right, card.ep_left),
                rightLeft(join(card.prism_horizontal_right, card.prism_horizontal_right_type),
                        join(card.prism_horizontal_left, card.prism_horizontal_left_type)),
                rightLeft(join(card.prism_vertical_right, card.prism_vertical_right_type),
                        join(card.prism_vertical_left, card.prism_vertical_left_type)),
                rightLeft(text(card.dia_right), text(card.dia_left)),
                card.perspective_type == null ? "" : card.perspective_type.label.trim(),
                text(card.vision),
        };
        return lines(labels, values);
    }

    private CharSequence warrantyText(WarrantyCard card) {
        String[] labels = getResources().getStringArray(R.array.warranty_detail_card_labels);
        String[] values = {
                text(card.receipt_no),
                text(card.purchase_date),
                text(card.warranty_from),
                text(card.warranty_items),
                text(card.exchanged_count),
                text(card.frame_code),
                text(card.lens_coating),
                text(card.lens_color_code),
                text(card.lens_exchange),
                text(card.retail_store_name),
                text(card.retail_store_tel),
        };
        return lines(labels, values);
    }

    private String rightLeft(String right, String left) {
        // Formats the right and left values into the resource's pattern; null values become empty
        // strings first.
        return getString(R.string.warranty_detail_right_left, text(right), text(left));
    }

    private static String join(String value, String type) {
        // Without a type, the value alone is shown. For example, value "1.5" with type "X" gives
        // "1.5 X", and value "1.5" with no type gives "1.5".
        if (type == null || type.isEmpty()) {
            return text(value);
        }
        return text(value) + " " + type;
    }

    /**
     * Null becomes an empty string, so a missing field shows as a bare label; fields that are not
     * strings use their toString.
     */
    private static String text(Object value) {
        return value == null ? "" : value.toString();
    }

    private static CharSequence lines(String[] labels, String[] values) {
        StringBuilder builder = new StringBuilder();
        // Stops at the shorter array, so a label without a value, or a value without a label, is
        // dropped instead of throwing. For example, 12 labels and 11 values give 11 lines.
        for (int i = 0; i < labels.length && i < values.length; i++) {
            // A newline goes before every row except the first, so the text has no trailing line
            // break.
            if (builder.length() > 0) {
                builder.append('\n');
            }
            builder.append(labels[i]).append(": ").append(values[i]);
        }
        return builder.toString();
    }
}
