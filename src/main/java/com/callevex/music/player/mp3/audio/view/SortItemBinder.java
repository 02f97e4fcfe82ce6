/*
 * When a sort type is picked, the callback marks that type as selected in the adapter. If the
 * popup's selection listener is set, it passes the type to it together with an order taken from
 * the order item's current selected state. It then closes the popup in both cases.
 */
package com.callevex.music.player.mp3.audio.view;

import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterSortType;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogSortSelect;

public final class SortItemBinder extends LambdaBase implements TwoArgFunction {
    public final RvAdapterSortType sortType;
    public final PopDialogSortSelect popup;

    public SortItemBinder(RvAdapterSortType rvAdapterSortType, PopDialogSortSelect popDialogSortSelect) {
        super(2);
        this.sortType = rvAdapterSortType;
        this.popup = popDialogSortSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SortType sortType = (SortType) obj;
        RvAdapterSortType.ViewHolder holder = (RvAdapterSortType.ViewHolder) obj2;
        NullChecks.checkParameterNotNull(sortType, "dataItem");
        NullChecks.checkParameterNotNull(holder, "viewHolder");
        this.sortType.selectType(sortType);
        PopDialogSortSelect p = this.popup;
        SortSelectionCallback callback = p.onSortSelected;
        if (callback != null) {
            // The order is read from whether the order item's view is selected at the moment of
            // the click.
            callback.invoke(sortType, p.toSortOrder(p.orderItemHolder.itemView.isSelected()));
        }
        p.closeDialog();
        return UnitValue.INSTANCE;
    }
}
