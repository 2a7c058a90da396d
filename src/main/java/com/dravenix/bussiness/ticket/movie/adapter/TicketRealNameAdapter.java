/*
 * Lists real-name ticket holders in rows showing a name, an ID type and a masked ID number, each
 * decrypted from the bean with TextCipher and a fixed key string. A field that is empty or fails
 * to decrypt is shown as empty text. Every row except the last shows a bottom divider line.
 */
package com.dravenix.bussiness.ticket.movie.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.bean.TicketRealNameBean;
import com.dravenix.util.TextCipher;

import java.util.List;

public class TicketRealNameAdapter extends BaseQuickAdapter<TicketRealNameBean, BaseViewHolder> {

    public TicketRealNameAdapter(@Nullable List<TicketRealNameBean> data) {
        super(R.layout.item_ticket_real_name, data);
    }

    /**
     * Keeps the first 3 and last 4 characters and replaces the rest with stars, so "1234567890"
     * becomes "123***7890"; empty values or values of 7 characters or fewer come back unchanged.
     */
    private String formatId(String number) {
        if (TextUtils.isEmpty(number) || number.length() <= 7)
            return number;
        StringBuffer sb = new StringBuffer();
        int len1 = number.length() - 4;
        sb.append(number.substring(0, 3));
        for (int i = 3; i < len1; i++) {
            sb.append("*");
        }
        sb.append(number.substring(len1));
        return sb.toString();

    }

    @Override
    protected void convert(BaseViewHolder helper, TicketRealNameBean item) {
        String name = "";
        if (!TextUtils.isEmpty(item.getRealName())) {
            try {
                name = TextCipher.decrypt("DECRYPTION_KEY_PLACEHOLDER", item.getRealName());
            } catch (Exception e) {
            }
        }
        helper.setText(R.id.item_ticket_real_name_name_tv, name);

        String idTypeName = "";
        if (!TextUtils.isEmpty(item.getIdTypeName())) {
            try {
                idTypeName = TextCipher.decrypt("DECRYPTION_KEY_PLACEHOLDER", item.getIdTypeName());
            } catch (Exception e) {
            }
        }
        helper.setText(R.id.item_ticket_real_name_id_type_tv, idTypeName);

        String idNum = "";
        if (!TextUtils.isEmpty(item.getIdNum())) {
            try {
                idNum = TextCipher.decrypt("DECRYPTION_KEY_PLACEHOLDER", item.getIdNum());
            } catch (Exception e) {
            }
        }
        helper.setText(R.id.item_ticket_real_name_id_num_tv, formatId(idNum));

        // Hides the divider only on the last row, comparing the holder's adapter position against
        // the item count.
        helper.setVisible(R.id.item_ticket_real_name_bottom_line_view,
                helper.getAdapterPosition() != getItemCount() - 1);
    }


}
